/*
 * A source of pixels at integer image offsets; EyeDropperViewData treats a null result as no
 * sample.
 */
package app.eyedropper;

import geometry.Offset;

import altezo.image.Pixel;

public interface PixelSampler {
    Pixel sample(Offset offset);

    void release();
}
