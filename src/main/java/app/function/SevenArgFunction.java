/*
 * Adds nothing to FunctionBase; it exists only as a type.
 */
package app.function;

import core.FunctionBase;

public interface SevenArgFunction extends FunctionBase {
}
