/*
 * Pairs a GPU texture image with a transformation; both are set once and never change.
 */
package app.drawing2;

import app.image.GpuTextureImage;
import transform.Transformation;

public final class ImageFilterContent {
    public final Transformation filter;
    public final GpuTextureImage image;

    public ImageFilterContent(GpuTextureImage gpuTextureImage, Transformation transformation) {
        this.image = gpuTextureImage;
        this.filter = transformation;
    }
}
