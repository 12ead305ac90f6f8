package transform;

import android.graphics.RectF;

import geometry.ContainerSize;
import geometry.Size2;

/**
 * What keeps the drawing under the view's centre during canvas gestures: the drawing's size, the
 * view's size, the transformation, and a scratch rect for the drawing's bounds in the view. (The
 * shrinker merged this into TaggedHolder, tag 12.)
 */
public final class PictureBounds {
    public final Size2 pictureSize;
    public final ContainerSize containerSize;
    public final Transformation transformation;
    public final RectF rectOfImage = new RectF();

    public PictureBounds(Size2 pictureSize, ContainerSize containerSize, Transformation transformation) {
        this.pictureSize = pictureSize;
        this.containerSize = containerSize;
        this.transformation = transformation;
    }
}
