package texture;

import app.image.GpuTextureImage;

import geometry.ContainerSize;
import geometry.Offset;
import geometry.Offsets;

/**
 * The pixels of a drawing layer: a texture placed at offset inside a canvas of the given size.
 * The texture covers only the painted part of the layer; a layer nothing was painted on has no
 * texture (image null).
 */
public final class TextureRegion {
    public final ContainerSize size;
    public GpuTextureImage image;
    public Offset offset;

    public TextureRegion(ContainerSize size, GpuTextureImage image, Offset offset) {
        this.size = size;
        this.image = image;
        this.offset = offset;
    }

    /** An empty layer of that size. */
    public TextureRegion(ContainerSize size) {
        this(size, null, Offsets.DEFAULT);
    }

    /**
     * Puts image at offset in place of the current texture, which is released when release is
     * true (it belongs to the region).
     */
    public final void reset(GpuTextureImage image, Offset offset, boolean release) {
        GpuTextureImage previous = this.image;
        if (release && previous != null && previous != image) {
            previous.release();
        }
        this.image = image;
        this.offset = offset;
    }

    public final GpuTextureImage getImage() {
        return image;
    }

    public final Offset getOffset() {
        return offset;
    }

    public final ContainerSize getSize() {
        return size;
    }

    /** size, under the name altezo/image/ktx/Copy.kt reads. */
    public final ContainerSize getIntendedSize() {
        return size;
    }

    /** image, under the name app/galderio/LayerTransformationKt.kt reads. */
    public final GpuTextureImage getTexture() {
        return image;
    }
}
