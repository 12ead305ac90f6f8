/*
 * Renders each layer of a drawing into a small thumbnail and caches the results as Android bitmaps
 * keyed by layer. Every render draws into one shared GPU texture of the cache size, then copies
 * its pixels into a new ARGB_8888 Bitmap, so the texture is reused while each cached bitmap is its
 * own copy. getBitmap renders a layer on first request only, and syncBitmaps brings the map in
 * line with the drawing's current layer list.
 */
package app.render.layer;

import app.cache.CacheHolder;

import collections.ListExtensions;
import collections.MapExtensions;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.B1_2;
import com.dalnono.skia.core.SkCanvasKt;
import com.dalnono.skia.core.SkPaintKt;
import com.dalnono.skia.utils.SkTextUtilsKt;

import drawing.BitmapLayer;
import drawing.Drawing;
import com.dalnono.rasm.model.Font;
import drawing.Layer;
import drawing.ResourceLayer;
import drawing.StudioLayer;

import kotlin.NoWhenBranchMatchedException;

import geometry.FloatSize;
import geometry.Size2;

import app.util2.UiHelpers;

import app.image.GpuTextureImage;
import app.image.PixelFormat;

import skia.wrapper.Canvas2;
import skia.wrapper.Image;
import skia.wrapper.LinearSamplingHolder;
import skia.wrapper.NativeResource;
import skia.wrapper.Paint2;
import skia.wrapper.TextureSurface;
import skia.wrapper.Path2;

import text.Typefaces;

import kotlin.jvm.internal.Intrinsics;

import app.ui.AppUtils;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import altezo.image.ktx.CopyKt;

public final class LayerBitmapCache {
    /**
     * Shared render target, overwritten by every renderBitmap call; cached bitmaps survive this
     * because their pixels were copied out.
     */
    public final GpuTextureImage target;
    public final Size2 size;
    /**
     * Font for text layers; its size is both the text size and the baseline offset from the top.
     */
    public final Font paint;
    /**
     * Layer to Bitmap map; lookups use the layers' equals and hashCode.
     */
    public final LinkedHashMap bitmaps;
    public final NativeResource typeface;
    public final Drawing scene;

    public LayerBitmapCache(Drawing drawing, Size2 size) {
        this.scene = drawing;
        this.size = size;
        this.bitmaps = new LinkedHashMap();
        this.target = new GpuTextureImage(size, null, false, 30);
        this.paint = new Font(B1_2.t(12.0f), Font.Style.Normal, Font.Family.Serif);
        // Typeface derived once from the font above and reused for every text layer.
        this.typeface = Typefaces.toTypeface(this.paint);
    }

    /**
     * Draws bmp scaled to fit inside the cache size, keeping its aspect ratio and centering it; a
     * null bmp leaves the target cleared.
     */
    public final void drawImage(Canvas2 canvas2, GpuTextureImage bmp) {
        Size2 size = this.size;
        int bh = size.height;
        int bw = size.width;
        // Cleared before the null check, so a null image leaves a transparent thumbnail instead of
        // the previous layer's pixels.
        canvas2.clear(0);
        long handle = canvas2.handle;
        if (bmp == null) {
            return;
        }
        Image drawingImpl = UiHelpers.applyTexture(CacheHolder.getFirstCache(), bmp.backendTexture);
        // Uniform fit scale, the smaller of the two axis ratios: a 100x50 cache and a 200x200
        // image give min(0.5, 0.25) = 0.25, a 50x50 result, and a translate of (25, 0).
        float scale = Math.min(((float) bw) / ((float) ((Size2) bmp.getSize()).width), ((float) bh) / ((float) ((Size2) bmp.getSize()).height));
        FloatSize destRect = AppUtils.scaleSize(scale, bmp.getSize());
        // Paired with restore below so the translate and scale do not carry over to later draws on
        // the shared canvas.
        canvas2.save();
        // Center the image and scale it to fit the target size.
        SkCanvasKt.translate(handle, (((float) bw) - destRect.width) / 2.0f, (((float) bh) - destRect.height) / 2.0f);
        SkCanvasKt.scale(handle, scale, scale);
        Paint2 paint = new Paint2();
        paint.reset();
        canvas2.drawImage(drawingImpl, 0.0f, 0.0f, LinearSamplingHolder.instance, paint);
        paint.release();
        canvas2.restore();
        UiHelpers.flushGpuContext(drawingImpl);
    }

    /**
     * Draws the layer into the shared target by type (bitmap and resource layers as fitted images,
     * studio layers as text outlines), then copies it out; any other layer type throws
     * NoWhenBranchMatchedException.
     */
    public final Bitmap renderBitmap(Layer layer) {
        GpuTextureImage image = this.target;
        TextureSurface wrapTexture = c_2.f(image.backendTexture);
        Canvas2 canvas = wrapTexture.getCanvas();
        if (layer instanceof BitmapLayer) {
            drawImage(canvas, (GpuTextureImage) ((BitmapLayer) layer).surface.image);
        } else if (layer instanceof ResourceLayer) {
            drawImage(canvas, ((ResourceLayer) layer).resource);
        } else if (layer instanceof StudioLayer) {
            StudioLayer studioLayer = (StudioLayer) layer;
            String str = studioLayer.text;
            int i = studioLayer.color;
            canvas.clear(0);
            // The canvas's auxiliary paint is reused, so it is reset first to drop state from
            // earlier draws.
            Paint2 paint = canvas.auxiliaryPaint;
            float size = this.paint.size;
            long handle = paint.handle;
            SkPaintKt.reset(handle);
            paint.setColor(i);
            Intrinsics.checkNotNullParameter(str, "text");
            Intrinsics.checkNotNullParameter(this.typeface, "typeface");
            Intrinsics.checkNotNullParameter(paint, "paint");
            // The text's outline at the thumbnail's top left, its baseline one text size down.
            canvas.save();
            SkCanvasKt.translate(canvas.handle, 0.0f, size);
            Path2 path = new Path2();
            SkTextUtilsKt.getTextPath(str, this.typeface.id, size, path.id);
            canvas.drawPath(path, paint);
            path.release();
            canvas.restore();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        c_2.I(wrapTexture);
        // The pixel copy only supports RGBA8 textures; any other format throws after the layer has
        // already been drawn.
        if (image.getFormat() != PixelFormat.RGBA8) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // A fresh bitmap per call, so earlier cached results are never overwritten by later
        // renders.
        Bitmap createBitmap = Bitmap.createBitmap(((Size2) image.getSize()).width, ((Size2) image.getSize()).height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        CopyKt.copyTextureToBitmap(image, createBitmap);
        return createBitmap;
    }

    /**
     * A layer is rendered only on its first request; after that the same bitmap is returned even
     * if the layer's content changes, until the entry is removed.
     */
    public final Bitmap getBitmap(Layer layer) {
        LinkedHashMap cacheMap = this.bitmaps;
        if (!cacheMap.containsKey(layer)) {
            cacheMap.put(layer, renderBitmap(layer));
        }
        return (Bitmap) MapExtensions.getValue(layer, cacheMap);
    }

    public final void syncBitmaps() {
        ArrayList layers = this.scene.layers;
        LinkedHashMap cacheMap = this.bitmaps;
        // Keys are copied to a list first so removing entries does not modify the key set while it
        // is being iterated.
        Iterator<Layer> it = ((List<Layer>) ListExtensions.toList((Iterable) cacheMap.keySet())).iterator();
        while (it.hasNext()) {
            Layer key = it.next();
            if (!layers.contains(key)) {
                Intrinsics.checkNotNull(cacheMap.remove(key));
            }
        }
        // Second pass renders drawing layers that have no entry yet; they are appended after
        // existing entries, so map order need not match layer order.
        Iterator<Layer> it2 = ((ArrayList<Layer>) layers).iterator();
        while (it2.hasNext()) {
            Layer key2 = it2.next();
            if (!cacheMap.keySet().contains(key2)) {
                cacheMap.put(key2, renderBitmap(key2));
            }
        }
    }
}
