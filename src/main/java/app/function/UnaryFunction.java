/*
 * One-argument function type, implemented by SelectorFilter and passed as nameFilter in scope
 * queries.
 */
package app.function;

import core.FunctionBase;

public interface UnaryFunction extends FunctionBase {
    Object invoke(Object obj);
}
