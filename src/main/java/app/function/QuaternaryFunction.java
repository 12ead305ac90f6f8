/*
 * Declares f, which takes four objects and returns one object.
 */
package app.function;

import core.FunctionBase;

public interface QuaternaryFunction extends FunctionBase {
    Object f(Object obj, Object obj2, Object obj3, Object obj4);
}
