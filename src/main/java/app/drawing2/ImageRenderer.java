/*
 * Draws a GPU texture either as a Skia image or through a texture surface, choosing one of the two
 * at construction. The constructor fills exactly one of picture and surface, leaving the other
 * null, and draw and release branch on useSurface or on nullness to reach the filled one. Release
 * frees whichever backing exists and then runs an InitTask callback.
 */
package app.drawing2;

import app.editor.InitTask;

import gpu.BackendTexture;

import kotlin.jvm.functions.Function0;

import skia.wrapper.Canvas2;
import skia.wrapper.Image;
import skia.wrapper.LinearSamplingHolder;
import skia.wrapper.Paint2;
import skia.wrapper.TextureSurface;

import app.cache.CacheHolder;
import app.image.GpuTextureImage;
import app.util2.UiHelpers;

import com.dalnono.skia.core.SkSurfaceKt;

public final class ImageRenderer implements Renderer {
    public final Paint2 paint;
    public final boolean useSurface;
    public final Function0 onRelease;
    public final Image picture;
    public final TextureSurface surface;

    public ImageRenderer(GpuTextureImage gpuTextureImage, Paint2 paint2, boolean useSurface, int defaults) {
        // bit 4 of defaults marks useSurface as omitted
        if ((defaults & 4) != 0) {
            useSurface = false;
        }
        InitTask indexedAction = new InitTask(26);
        BackendTexture imageHandle = gpuTextureImage.backendTexture;
        this.paint = paint2;
        this.useSurface = useSurface;
        this.onRelease = indexedAction;
        // The image comes from the first cache and the surface from the second, both built from
        // the same backend texture.
        this.picture = !useSurface ? UiHelpers.applyTexture(CacheHolder.getFirstCache(), imageHandle) : null;
        this.surface = useSurface ? com.bumptech.glide.c_2.e(CacheHolder.getSecondCache(), imageHandle) : null;
    }

    @Override
    public void draw(Canvas2 canvas2) {
        if (this.useSurface) {
            TextureSurface textureSurface = this.surface;
            // Both paths use the shared linear sampling instance and this renderer's paint; the
            // image path places the image at the canvas origin.
            SkSurfaceKt.draw(textureSurface.handle, canvas2.handle, LinearSamplingHolder.instance.getNativeValue(), this.paint.handle);
            return;
        }
        Image image = this.picture;
        canvas2.drawImage(image, 0.0f, 0.0f, LinearSamplingHolder.instance, this.paint);
    }

    @Override
    public void release() {
        Image image = this.picture;
        if (image != null) {
            UiHelpers.flushGpuContext(image);
        }
        TextureSurface textureSurface = this.surface;
        if (textureSurface != null) {
            com.bumptech.glide.c_2.I(textureSurface);
        }
        // The callback runs last, after the image or surface has been handled.
        this.onRelease.invoke();
    }
}
