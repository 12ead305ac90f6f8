package app.math;

import app.geometry.TransformationValues;

import geometry.FloatSize;

import transform.FitAnimation;
import transform.Transformation;

/** A transformation's translation, scale and rotation (transform.FitAnimation.extractValues of its matrix values). */
public abstract class MathUtils {
    public static TransformationValues extractValues(Transformation transformation, FloatSize size) {
        return FitAnimation.extractValues(transformation.getValues());
    }
}
