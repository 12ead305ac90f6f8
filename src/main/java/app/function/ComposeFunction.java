/*
 * Declares h over two Floats, two Vector2 points, a ComposeContext and an Integer.
 */
package app.function;

import core.FunctionBase;

import geometry.Vector2;

import composition.ComposeContext;

public interface ComposeFunction extends FunctionBase {
    Object h(Float startValue, Vector2 startPoint, Vector2 endPoint, Float endValue, ComposeContext context, Integer changed);
}
