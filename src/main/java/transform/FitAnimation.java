package transform;

import app.geometry.TransformationValues;

import geometry.FloatSize;

import kotlin.jvm.functions.Function0;

/**
 * The animated fit of the drawing into the view (reset view): the drawing point under the view's
 * centre (pivot) moves to the centre of the fitted drawing while scale and rotation go from the
 * current values (startValues, translation = the view centre) to the fitted ones (targetValues).
 * A frame at fraction t is: identity, translate(-pivot), scale, rotate, translate — each value
 * interpolated; onUpdate runs after each frame. (The shrinker merged this into TaggedHolder, tag 11.)
 */
public final class FitAnimation {
    public final Transformation transformation;
    public final Function0 onUpdate;
    public final float[] pivot;
    public final TransformationValues startValues;
    public final TransformationValues targetValues;

    public FitAnimation(Transformation transformation, FloatSize contentSize, FloatSize containerSize, Function0 onUpdate, float anchorX, float anchorY) {
        this.transformation = transformation;
        this.onUpdate = onUpdate;
        // The drawing point under the anchor (the view centre).
        float[] mapped = {anchorX, anchorY};
        android.graphics.Matrix inverse = new android.graphics.Matrix();
        transformation.toAndroidMatrix().invert(inverse);
        inverse.mapPoints(mapped);
        this.pivot = mapped;
        this.startValues = TransformationValues.withTranslation(extractValues(transformation.getValues()), anchorX, anchorY);
        // The fitted transformation, rebuilt around the pivot with only its scale and rotation.
        Transformation fitted = new Transformation();
        app.ui.helpers.SharedUtils.setSourceAndTargetSizes(fitted, contentSize, containerSize);
        TransformationValues fittedValues = extractValues(fitted.getValues());
        android.graphics.Matrix rebuilt = new android.graphics.Matrix();
        rebuilt.postTranslate(-mapped[0], -mapped[1]);
        rebuilt.postScale(fittedValues.sx, fittedValues.sy);
        rebuilt.postRotate(fittedValues.degrees);
        float[] origin = {0f, 0f};
        rebuilt.mapPoints(origin);
        fitted.release();
        // The translation that puts the pivot where the fit puts it.
        this.targetValues = TransformationValues.withTranslation(fittedValues, fittedValues.dx - origin[0], fittedValues.dy - origin[1]);
    }

    /** Translation, scale (length of each axis) and rotation (degrees) of a 3x3 matrix's values. */
    public static TransformationValues extractValues(float[] values) {
        float sx = (float) Math.hypot(values[0], values[3]);
        float sy = (float) Math.hypot(values[1], values[4]);
        float degrees = (float) Math.toDegrees(Math.atan2(values[3], values[0]));
        return new TransformationValues(values[2], values[5], sx, sy, degrees);
    }

    /** start + (end - start) * t. */
    public static float lerp(float end, float start, float t) {
        return start + (end - start) * t;
    }

    /** Sets the transformation to the frame at fraction t (0 to 1) and runs onUpdate. */
    public final void apply(float t) {
        android.graphics.Matrix frame = new android.graphics.Matrix();
        frame.postTranslate(-pivot[0], -pivot[1]);
        frame.postScale(lerp(targetValues.sx, startValues.sx, t), lerp(targetValues.sy, startValues.sy, t));
        frame.postRotate(lerp(targetValues.degrees, startValues.degrees, t));
        frame.postTranslate(lerp(targetValues.dx, startValues.dx, t), lerp(targetValues.dy, startValues.dy, t));
        float[] values = new float[9];
        frame.getValues(values);
        transformation.setValues(values);
        onUpdate.invoke();
    }
}
