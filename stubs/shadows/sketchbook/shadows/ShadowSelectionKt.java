package sketchbook.shadows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Region;

import java.util.ArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-ins for the selection natives (libselection), on the Bitmaps behind the GL texture names
 * (SkiaHandles.textureByGlId):
 *  - com/altezo/selection/SelectionState.kt: the pixels of a rect of a texture kept under a handle
 *    and written back;
 *  - com/altezo/selection/utils/FindSelectionBoundaryPath.kt: the boundary of a selection mask
 *    (the pixels at least half covered) as a path, computed for real ({@link #boundary}).
 */
public final class ShadowSelectionKt {
    private ShadowSelectionKt() {
    }

    static Bitmap textureBitmap(int textureName) {
        SkiaHandles.TextureObj texture = SkiaHandles.textureByGlId(textureName);
        if (texture == null) {
            throw new IllegalArgumentException("no texture named " + textureName);
        }
        return texture.bitmap;
    }

    /** The map buffer of createMapBuffer: one entry per pixel, selected or not. */
    static final class MapBuffer {
        final int width;
        final int height;
        final boolean[] selected;

        MapBuffer(int width, int height) {
            this.width = width;
            this.height = height;
            this.selected = new boolean[width * height];
        }
    }

    /**
     * Writes into path the boundary of the selected pixels of map (width x height), outer edges and
     * holes: each closed outline is walked and a vertex put every step pixels along it (outlines
     * shorter than four steps keep their exact corners, so no small part is lost). Returns the
     * number of closed outlines (0: nothing selected).
     */
    static int boundary(boolean[] map, int width, int height, int step, Path path) {
        // Each row's runs of selected pixels, then the rows united pairwise into one region.
        ArrayList<Region> rows = new ArrayList<>();
        for (int y = 0; y < height; y++) {
            Region row = null;
            int x = 0;
            while (x < width) {
                if (!map[y * width + x]) {
                    x++;
                    continue;
                }
                int start = x;
                while (x < width && map[y * width + x]) x++;
                if (row == null) row = new Region();
                row.op(start, y, x, y + 1, Region.Op.UNION);
            }
            if (row != null) rows.add(row);
        }
        while (rows.size() > 1) {
            ArrayList<Region> merged = new ArrayList<>();
            for (int i = 0; i < rows.size(); i += 2) {
                Region a = rows.get(i);
                if (i + 1 < rows.size()) a.op(rows.get(i + 1), Region.Op.UNION);
                merged.add(a);
            }
            rows = merged;
        }
        if (rows.isEmpty()) return 0;
        Path exact = rows.get(0).getBoundaryPath();
        PathMeasure measure = new PathMeasure(exact, true);
        Path contour = new Path();
        float[] pos = new float[2];
        int count = 0;
        do {
            float length = measure.getLength();
            if (length <= 0f) continue;
            count++;
            if (step <= 0 || length < 4f * step) {
                contour.reset();
                measure.getSegment(0f, length, contour, true);
                contour.close();
                path.addPath(contour);
                continue;
            }
            measure.getPosTan(0f, pos, null);
            path.moveTo(pos[0], pos[1]);
            for (float d = step; d < length; d += step) {
                measure.getPosTan(d, pos, null);
                path.lineTo(pos[0], pos[1]);
            }
            path.close();
        } while (measure.nextContour());
        return count;
    }

    @Implements(className = "com.altezo.selection.SelectionStateKt", isInAndroidSdk = false)
    public static class ShadowSelectionStateKt {
        /** A copy of the texture's pixels in [left, right) x [top, bottom). */
        @Implementation protected static long readSelection(int textureName, int left, int top, int right, int bottom) {
            Bitmap texture = textureBitmap(textureName);
            Bitmap copy = Bitmap.createBitmap(texture, left, top, right - left, bottom - top).copy(Bitmap.Config.ARGB_8888, true);
            return SkiaHandles.put(new SkiaHandles.PixelsObj(copy));
        }

        /** The kept pixels written back over the texture's rect (replacing what is there). */
        @Implementation protected static void writeSelection(long selection, int textureName, int left, int top, int right, int bottom) {
            Bitmap pixels = ((SkiaHandles.PixelsObj) SkiaHandles.get(selection)).bitmap;
            Canvas canvas = new Canvas(textureBitmap(textureName));
            canvas.save();
            canvas.clipRect(new Rect(left, top, right, bottom));
            Paint copy = new Paint();
            copy.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            canvas.drawBitmap(pixels, left, top, copy);
            canvas.restore();
        }

        @Implementation protected static void releaseSelection(long selection) { SkiaHandles.remove(selection); }
    }

    @Implements(className = "com.altezo.selection.utils.FindSelectionBoundaryPathKt", isInAndroidSdk = false)
    public static class ShadowFindSelectionBoundaryPathKt {
        @Implementation protected static long allocateMapBuffer(int width, int height) { return SkiaHandles.put(new MapBuffer(width, height)); }

        @Implementation protected static void releaseMapBuffer(long bufferPtr) { SkiaHandles.remove(bufferPtr); }

        /**
         * The selection texture (a pixel is selected when its alpha is at least half) read into the
         * map buffer, its boundary added to the path (an SkPathBuilder); answers the outline count.
         */
        @Implementation protected static int selectionTextureToPath(int textureName, int width, int height, int step, long bufferPtr, long pathPtr) {
            MapBuffer map = SkiaHandles.get(bufferPtr);
            Bitmap texture = textureBitmap(textureName);
            int w = Math.min(width, Math.min(map.width, texture.getWidth()));
            int h = Math.min(height, Math.min(map.height, texture.getHeight()));
            int[] row = new int[w];
            for (int y = 0; y < h; y++) {
                texture.getPixels(row, 0, w, 0, y, w, 1);
                for (int x = 0; x < w; x++) {
                    map.selected[y * map.width + x] = (row[x] >>> 24) >= 128;
                }
            }
            boolean[] selected = map.selected;
            if (w != map.width) {
                selected = new boolean[w * h];
                for (int y = 0; y < h; y++) System.arraycopy(map.selected, y * map.width, selected, y * w, w);
            }
            return boundary(selected, w, h, step, SkiaHandles.path(pathPtr));
        }
    }
}
