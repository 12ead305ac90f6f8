package render;

import java.util.Objects;

import app.cache.CacheHolder;
import app.drawing2.Renderer;
import app.image.GpuTextureImage;
import geometry.Offset;
import gpu.BackendTexture;
import kotlin.jvm.functions.Function0;
import skia.wrapper.Canvas2;
import skia.wrapper.Image;
import skia.wrapper.LinearSamplingHolder;
import skia.wrapper.Paint2;
import texture.TextureRegion;

/**
 * The pixels of a drawing layer (its TextureRegion) drawn at the region's offset with the layer's
 * paint. The Skia image of the texture is made on the first draw and again whenever the region
 * holds another texture (the merged app.drawing2.ViewRenderer, mode 1).
 */
public final class LayerTextureRenderer implements Renderer {
    public final TextureRegion region;
    public final Paint2 paint;
    public final Function0 onRelease;
    private Image image;
    private BackendTexture imageTexture;

    public LayerTextureRenderer(TextureRegion region, Paint2 paint, Function0 onRelease) {
        this.region = region;
        this.paint = paint;
        this.onRelease = onRelease;
    }

    @Override
    public void draw(Canvas2 canvas) {
        GpuTextureImage texture = (GpuTextureImage) region.image;
        BackendTexture backendTexture = texture != null ? texture.backendTexture : null;
        if (!Objects.equals(imageTexture, backendTexture)) {
            imageTexture = backendTexture;
            if (image != null) {
                CacheHolder.releaseImage(image);
            }
            image = backendTexture != null ? CacheHolder.applyTexture(CacheHolder.getFirstCache(), backendTexture) : null;
        }
        if (image != null) {
            Offset offset = region.offset;
            canvas.drawImage(image, offset.x, offset.y, LinearSamplingHolder.instance, paint);
        }
    }

    @Override
    public void release() {
        if (image != null) {
            CacheHolder.releaseImage(image);
        }
        image = null;
        imageTexture = null;
        if (onRelease != null) {
            onRelease.invoke();
        }
    }
}
