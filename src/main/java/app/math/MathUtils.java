package app.math;

import app.geometry.TransformationValues;

import geometry.FloatSize;

import transform.Transformation;

/** A transformation's translation, scale (length of each axis) and rotation (degrees), from its matrix values. */
public abstract class MathUtils {
    public static TransformationValues extractValues(Transformation transformation, FloatSize size) {
        float[] values = transformation.getValues();
        float sx = (float) Math.hypot(values[0], values[3]);
        float sy = (float) Math.hypot(values[1], values[4]);
        float degrees = (float) Math.toDegrees(Math.atan2(values[3], values[0]));
        return new TransformationValues(values[2], values[5], sx, sy, degrees);
    }
}
