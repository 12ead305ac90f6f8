/*
 * Takes a Purchase2 and starts a LaunchPurchaseBlock on the captured tb.c_2 scope through E_2.y.
 * The four bodies differ only in the last LaunchPurchaseBlock argument. classId 0, 1, 2 and any
 * other value pass 2, 3, 0 and 1 respectively. Each body returns Unit.INSTANCE right after the
 * E_2.y call.
 */
package app.ui.premium;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.app.Activity;

import billing.Purchase2;

import ob.E_2;

public final class PurchaseClickHandler implements T9.k {
    public final Activity $activity;
    public final tb.c_2 $scope;
    // Selects which of the merged lambda bodies invoke runs
    public final int classId;

    /**
     * classId is not passed through as the block's selector. The mapping is 0 to 2, 1 to 3, 2 to
     * 0, and any other value to 1.
     */
    public PurchaseClickHandler(tb.c_2 scope, Activity activity, int classId) {
        this.classId = classId;
        this.$scope = scope;
        this.$activity = activity;
    }

    @Override // T9.k
    public final Object invoke(Object p1) {
        // The cast runs before the switch, so a non-Purchase2 argument throws ClassCastException
        // in every case. A null passes the cast and is then rejected by checkNotNullParameter.
        Purchase2 purchase2 = (Purchase2) p1;
        switch (this.classId) {
            case 0: {
                Intrinsics.checkNotNullParameter(purchase2, "it");
                LaunchPurchaseBlock remote = new LaunchPurchaseBlock(this.$activity, purchase2, null, 2);
                // E_2.y gets null for its second and third arguments and 3 as its last argument.
                // All four cases use this same call shape.
                E_2.y(this.$scope, null, null, remote, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(purchase2, "it");
                LaunchPurchaseBlock remote = new LaunchPurchaseBlock(this.$activity, purchase2, null, 3);
                E_2.y(this.$scope, null, null, remote, 3);
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(purchase2, "it");
                LaunchPurchaseBlock remote = new LaunchPurchaseBlock(this.$activity, purchase2, null, 0);
                E_2.y(this.$scope, null, null, remote, 3);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(purchase2, "it");
                LaunchPurchaseBlock remote = new LaunchPurchaseBlock(this.$activity, purchase2, null, 1);
                E_2.y(this.$scope, null, null, remote, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
