/*
 * Declares invoke, which takes two objects and returns one object.
 */
package app.function;

import core.FunctionBase;

public interface BinaryFunction extends FunctionBase {
    Object invoke(Object obj, Object obj2);
}
