/*
 * Names a no-argument Kotlin function type used to supply a result.
 */
package brush.tool.core;

import kotlin.jvm.functions.Function0;

public interface ResultSupplier extends Function0 {
}
