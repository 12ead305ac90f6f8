package sketchbook.shadows;

/**
 * The pixel work of the fill natives, on ARGB int arrays (android.graphics.Bitmap.getPixels order,
 * unpremultiplied), for the stand-ins of:
 *  - altezo/filltool/FindDistances.kt  nativeMakeFindDistancesShader(image, seedColor): a shader whose
 *    red channel is each pixel's colour distance to the seed colour ({@link #distances});
 *  - altezo/filltool/FillTool.kt       nativeFill(buffer, w, h, seedX, seedY, tolerance): flood fill
 *    over that distance map, marking the filled pixels in the green channel ({@link #fill});
 *  - altezo/filltool/FillToolShader.kt nativeMakeBroadcastGreenShader(image): green copied to every
 *    channel, i.e. the fill mask as alpha ({@link #broadcastGreen});
 *  - com/altezo/filltool/FindFloodFillThresholds.kt nativeFindFloodFillThresholds(texture, w, h, x, y):
 *    each pixel's least tolerance at which the fill reaches it, in place ({@link #thresholds});
 *  - altezo/fill/renderer/DrawingRenderer.kt renderFillResult(...): the layer with the fill content
 *    painted through the mask ({@link #fillResult}).
 */
public final class FloodFill {
    private FloodFill() {}

    /** Largest difference of the four channels: 0 for the same colour, 255 for opposite ones. */
    public static int distance(int a, int b) {
        int d = Math.abs((a >>> 24) - (b >>> 24));
        d = Math.max(d, Math.abs(((a >> 16) & 255) - ((b >> 16) & 255)));
        d = Math.max(d, Math.abs(((a >> 8) & 255) - ((b >> 8) & 255)));
        return Math.max(d, Math.abs((a & 255) - (b & 255)));
    }

    /** out[i] = opaque pixel whose red is the distance of src[i] to seedColor (green, blue 0). */
    public static void distances(int[] src, int seedColor, int[] out) {
        for (int i = 0; i < src.length; i++) {
            out[i] = 0xFF000000 | (distance(src[i], seedColor) << 16);
        }
    }

    /**
     * Scanline flood fill from (seedX, seedY) over the pixels of buf (a distance map: red = distance)
     * whose distance is at most tolerance, 4-connected. Filled pixels get green 255 (and alpha 255), every other
     * pixel green 0 (so a refill with another tolerance starts clean). Returns the filled count;
     * a seed outside the buffer fills nothing.
     */
    public static int fill(int[] buf, int width, int height, int seedX, int seedY, int tolerance) {
        for (int i = 0; i < buf.length; i++) buf[i] &= 0xFFFF00FF;
        if (seedX < 0 || seedY < 0 || seedX >= width || seedY >= height) return 0;
        if (((buf[seedY * width + seedX] >> 16) & 255) > tolerance) return 0;
        int count = 0;
        int[] stack = new int[Math.max(16, width + height)];
        int sp = 0;
        stack[sp++] = seedY * width + seedX;
        while (sp > 0) {
            int p = stack[--sp];
            int y = p / width;
            int x = p % width;
            if (!open(buf, y * width + x, tolerance)) continue;
            int left = x;
            while (left > 0 && open(buf, y * width + left - 1, tolerance)) left--;
            int right = x;
            while (right < width - 1 && open(buf, y * width + right + 1, tolerance)) right++;
            boolean upRun = false, downRun = false;
            for (int i = left; i <= right; i++) {
                // Opaque as well: the buffer is a premultiplied Bitmap, which would drop the green of
                // an alpha-0 pixel (the seed, cleared by findDistances) on the way back.
                buf[y * width + i] |= 0xFF00FF00;
                count++;
                if (y > 0) {
                    boolean o = open(buf, (y - 1) * width + i, tolerance);
                    if (o && !upRun) {
                        if (sp == stack.length) stack = java.util.Arrays.copyOf(stack, sp * 2);
                        stack[sp++] = (y - 1) * width + i;
                    }
                    upRun = o;
                }
                if (y < height - 1) {
                    boolean o = open(buf, (y + 1) * width + i, tolerance);
                    if (o && !downRun) {
                        if (sp == stack.length) stack = java.util.Arrays.copyOf(stack, sp * 2);
                        stack[sp++] = (y + 1) * width + i;
                    }
                    downRun = o;
                }
            }
        }
        return count;
    }

    /**
     * The flood fill's thresholds from (seedX, seedY) over a distance map (red = distance): each
     * pixel's red becomes the least tolerance at which the fill from the seed reaches it, i.e. over
     * every 4-connected path from the seed the smallest largest distance on it (so the fill of a
     * tolerance t is the pixels whose threshold is at most t). Pixels come out opaque, green and
     * blue 0. A seed outside the buffer leaves it unchanged.
     */
    public static void thresholds(int[] buf, int width, int height, int seedX, int seedY) {
        if (seedX < 0 || seedY < 0 || seedX >= width || seedY >= height) return;
        int n = width * height;
        int[] best = new int[n];
        java.util.Arrays.fill(best, 256);
        // A bucket queue over the 256 threshold values (a Dijkstra on max instead of sum).
        int[][] buckets = new int[256][];
        int[] sizes = new int[256];
        int seed = seedY * width + seedX;
        best[seed] = (buf[seed] >> 16) & 255;
        buckets[best[seed]] = new int[]{seed};
        sizes[best[seed]] = 1;
        for (int level = 0; level < 256; level++) {
            while (sizes[level] > 0) {
                int p = buckets[level][--sizes[level]];
                if (best[p] != level) continue;
                int x = p % width;
                int y = p / width;
                for (int k = 0; k < 4; k++) {
                    int nx = x + (k == 0 ? -1 : k == 1 ? 1 : 0);
                    int ny = y + (k == 2 ? -1 : k == 3 ? 1 : 0);
                    if (nx < 0 || ny < 0 || nx >= width || ny >= height) continue;
                    int q = ny * width + nx;
                    int t = Math.max(level, (buf[q] >> 16) & 255);
                    if (t >= best[q]) continue;
                    best[q] = t;
                    if (buckets[t] == null) buckets[t] = new int[16];
                    if (sizes[t] == buckets[t].length) buckets[t] = java.util.Arrays.copyOf(buckets[t], sizes[t] * 2);
                    buckets[t][sizes[t]++] = q;
                }
            }
        }
        for (int i = 0; i < n; i++) {
            buf[i] = 0xFF000000 | (Math.min(best[i], 255) << 16);
        }
    }

    /** Within tolerance and not yet filled. */
    private static boolean open(int[] buf, int i, int tolerance) {
        int px = buf[i];
        return ((px >> 8) & 255) == 0 && ((px >> 16) & 255) <= tolerance;
    }

    /** out[i] = (g, g, g, g) of src[i]: the fill mask as white with alpha g. */
    public static void broadcastGreen(int[] src, int[] out) {
        for (int i = 0; i < src.length; i++) {
            int g = (src[i] >> 8) & 255;
            out[i] = (g << 24) | (g << 16) | (g << 8) | g;
        }
    }

    /** The paint of the fill content at a pixel (solid colour or gradient). */
    public interface Paint {
        int colorAt(float x, float y);
    }

    /**
     * The layer with the fill applied. Outside the mask the layer pixel stays. Inside it (mask
     * alpha m): with preserveAlpha and a seed on a painted pixel, the fill colour takes the layer
     * pixel's alpha (the line art's soft edges keep their coverage); otherwise the fill colour is
     * painted over the layer pixel (source-over) with coverage m.
     */
    public static void fillResult(int[] layer, int[] mask, int width, Paint content,
                                  boolean preserveAlpha, boolean startingFromTransparentPixel, int[] out) {
        for (int i = 0; i < layer.length; i++) {
            int m = mask[i] >>> 24;
            int dst = layer[i];
            if (m == 0) {
                out[i] = dst;
                continue;
            }
            int src = content.colorAt(i % width + 0.5f, i / width + 0.5f);
            if (preserveAlpha && !startingFromTransparentPixel) {
                int a = (dst >>> 24);
                int keep = ((src & 0xFFFFFF) | (a << 24));
                out[i] = m == 255 ? keep : ShadowFillContentKt.lerpColor(dst, keep, m / 255f);
            } else {
                int sa = (src >>> 24) * m / 255;
                out[i] = srcOver(src & 0xFFFFFF, sa, dst);
            }
        }
    }

    /** Unpremultiplied source-over of (rgb, alpha sa) onto dst. */
    static int srcOver(int rgb, int sa, int dst) {
        int da = dst >>> 24;
        int oa = sa + da * (255 - sa) / 255;
        if (oa == 0) return 0;
        int r = (((rgb >> 16) & 255) * sa + ((dst >> 16) & 255) * da * (255 - sa) / 255) / oa;
        int g = (((rgb >> 8) & 255) * sa + ((dst >> 8) & 255) * da * (255 - sa) / 255) / oa;
        int b = ((rgb & 255) * sa + (dst & 255) * da * (255 - sa) / 255) / oa;
        return (oa << 24) | (r << 16) | (g << 8) | b;
    }
}
