/*
 * Declares invoke, which takes three objects and returns one object.
 */
package app.function;

import core.FunctionBase;

public interface TernaryFunction extends FunctionBase {
    Object invoke(Object obj, Object obj2, Object obj3);
}
