/*
 * Tracks where the eyedropper sits in view space and the color under it. The position starts at
 * the container's centre. updateColor maps the position through the transformation, rounds it to
 * an image pixel and asks the sampler for that pixel. When the sampler returns null, the color
 * keeps its previous value.
 */
package app.eyedropper;

import extensions.ExtensionUtils;

import geometry.ContainerSize;
import geometry.ImageTarget;
import geometry.Location;
import geometry.Offset;

import altezo.image.Pixel;

import transform.MatrixWrapper;
import transform.Transformation;

import ui.AppUtils;

public final class EyeDropperViewData {
    public int color;
    public final PixelSampler sampler;
    public final MatrixWrapper mapper;
    public Location position;

    public EyeDropperViewData(ContainerSize containerSize, PixelSampler sampler, Transformation transformation) {
        this.sampler = sampler;
        this.mapper = new MatrixWrapper(transformation);
        this.position = ExtensionUtils.toLocation(AppUtils.center(containerSize));
        updateColor();
    }

    /**
     * position is public, and changing it does not refresh color until this runs; the renderer
     * only reads color.
     */
    public final void updateColor() {
        ImageTarget mapPoint = this.mapper.mapPoint(this.position);
        // Rounding picks the nearest pixel, so the image point (10.4, 10.6) samples pixel (10,
        // 11).
        Offset offset = new Offset(ExtensionUtils.roundToInt(mapPoint.x), ExtensionUtils.roundToInt(mapPoint.y));
        Pixel pixel = this.sampler.sample(offset);
        if (pixel != null) {
            this.color = pixel.getArgb();
        }
    }
}
