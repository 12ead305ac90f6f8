/*
 * A stateless zero-argument callback that returns Boolean.TRUE on every call, with TRUE_SUPPLIER
 * as a shared ready-made instance.
 */
package app.ads;

import functions.Action0;

import internal.LambdaBase;

public final class AlwaysTrueSupplier extends LambdaBase implements Action0 {
    public static final AlwaysTrueSupplier TRUE_SUPPLIER = new AlwaysTrueSupplier(0);

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }

    public AlwaysTrueSupplier(int arity) {
        super(arity);
    }
}
