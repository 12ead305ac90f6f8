/*
 * A single shared ResultSupplier whose invoke always returns null, for callers that need no
 * result.
 */
package brush.tool.core;

import org.jetbrains.annotations.Nullable;

public final class NullResultSupplier implements ResultSupplier {

    public static final NullResultSupplier INSTANCE = new NullResultSupplier();

    @Override
    public @Nullable Object invoke() {
        return null;
    }
}
