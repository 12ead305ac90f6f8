/*
 * Defers work to a wrapped supplier and picks the handling by kind. Kind 0 calls it and unwraps a
 * ScopeWrapper result one level; any other kind passes the Iterable it returns to
 * IterableOps.snapshot.
 */
package app.scope;

import app.function.NullaryFunction;

import collect.IterableOps;

public final class LazyScopeSupplier implements NullaryFunction {
    public final int kind;
    public final NullaryFunction supplier;

    public LazyScopeSupplier(int kind, NullaryFunction supplier) {
        this.kind = kind;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MemberScope memberScope = (MemberScope) this.supplier.invoke();
                // Only one level is unwrapped; whatever unwrap returns is handed back as it is.
                return memberScope instanceof ScopeWrapper ? ((ScopeWrapper) memberScope).unwrap() : memberScope;
            }
            default:
                return IterableOps.snapshot((Iterable) this.supplier.invoke());
        }
    }
}
