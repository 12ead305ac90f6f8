/*
 * Draws an image through one of two objects, chosen once when the instance is built. When
 * useSurface is set, a TextureSurface is created and drawn onto the canvas. Otherwise a cached
 * TextureImage is drawn at the origin. Both paths use the default sampling and the given paint.
 * release frees whichever of the two exists and then invokes the cache function.
 */
package renderer;

import checks.NullChecks;
import context.RenderContexts;
import app.dispatch.ProviderSwitch;
import app.function.NullaryFunction;
import graphics.DrawCanvas;
import graphics.PaintHandle;
import graphics.Sampling;
import graphics.SamplingOptions;
import graphics.TextureImage;
import graphics.TextureSurface;
import imagedata.ImageSource;
import support.IntUtils;
import texture.TextureRef;
import app.util.AppUtils;

import com.dalnono.skia.core.SkSurfaceKt;

public final class ImageRenderer implements Renderer {
    public final PaintHandle paint;
    public final boolean useSurface;
    public final NullaryFunction cache;
    public final TextureImage picture;
    public final TextureSurface surface;

    // Bit 4 of defaults marks useSurface as left out, which then falls back to false.
    public ImageRenderer(TextureRef imageRef, PaintHandle paint, boolean useSurface, int defaults) {
        // For example, defaults 5 has the 4 bit set, so a passed true becomes false.
        if ((defaults & 4) != 0) {
            useSurface = false;
        }
        NullChecks.checkNotNullParameter(imageRef, "image");
        ImageSource source = imageRef.image;
        this.paint = paint;
        this.useSurface = useSurface;

        ProviderSwitch cache = new ProviderSwitch(25);
        this.cache = cache;

        // Only one of picture and surface is set; the other stays null, and draw and release
        // branch on that.
        this.picture = useSurface ? null : AppUtils.getCachedTexture(RenderContexts.imageContext(), source);
        this.surface = useSurface ? IntUtils.createSurface(RenderContexts.surfaceContext(), source) : null;
    }

    @Override
    public final void draw(DrawCanvas canvas) {
        NullChecks.checkNotNullParameter(canvas, "canvas");
        if (this.useSurface) {
            TextureSurface surface = this.surface;
            // This relies on the constructor having created the surface whenever useSurface is
            // true.
            NullChecks.checkNotNull(surface);
            SamplingOptions samplingOptions = Sampling.defaultOptions;
            NullChecks.checkNotNullParameter(samplingOptions, "samplingOptions");
            // The paint's handle is read here and in the image branch, so paint must be non-null
            // for draw.
            SkSurfaceKt.draw(surface.handle, canvas.handle, samplingOptions.nativeValue(), this.paint.handle);
            return;
        }
        TextureImage picture = this.picture;
        NullChecks.checkNotNull(picture);
        canvas.drawImage(picture, 0.0f, 0.0f, Sampling.defaultOptions, this.paint);
    }

    @Override
    public final void release() {
        TextureImage picture = this.picture;
        if (picture != null) {
            AppUtils.releaseDrawingContext(picture);
        }
        TextureSurface surface = this.surface;
        if (surface != null) {
            IntUtils.releaseSurface(surface);
        }
        // The cache function is invoked after the picture and surface are freed.
        this.cache.invoke();
    }
}
