/*
 * Function type with no arguments, implemented by ConfigValueSupplier and LazyScopeSupplier.
 */
package app.function;

import core.FunctionBase;

public interface NullaryFunction extends FunctionBase {
    Object invoke();
}
