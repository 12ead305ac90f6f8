/*
 * Layer holding a GpuTextureImage and a Transformation; dispose releases the image first, then the
 * transformation.
 */
package drawing;

import app.image.GpuTextureImage;
import transform.Transformation;

public final class ResourceLayer extends Layer {

    @Override
    public void dispose() {
        this.resource.release();
        this.owner.release();
    }

    public final GpuTextureImage resource;

    public final Transformation owner;

    public ResourceLayer(GpuTextureImage resource, Transformation owner) {
        super();
        this.resource = resource;
        this.owner = owner;
    }
}
