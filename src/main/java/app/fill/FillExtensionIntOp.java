/*
 * A one-argument callback that passes an Integer to a static FillExtension method, chosen by the
 * fixed kind.
 */
package app.fill;

import functions.Function1;
import altezo.fill.FillExtension;

public final class FillExtensionIntOp implements Function1 {

    public final FillExtension extension;

    public final int kind;

    public FillExtensionIntOp(FillExtension extension, int kind) {
        this.kind = kind;
        this.extension = extension;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException on a null argument and ClassCastException on a
        // non-Integer.
        int intValue = (Integer) obj;
        // Kind 0 adds a node after the given index; every other kind is handled as a tap on that
        // node.
        switch (this.kind) {
            case 0:
                return FillExtension.addNodeAfter(this.extension, intValue);
            default:
                return FillExtension.onNodeTap(this.extension, intValue);
        }
    }
}
