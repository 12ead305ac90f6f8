/*
 * Runs one of three bodies, and classId is fixed by which constructor built the instance. The
 * OneTimePurchase constructor sets 0, the boolean/i0.a_2 constructor sets 1, and the z_2
 * constructor sets 2. Bodies 0 and 1 pass the held object and the flag on to d_2.k or
 * ConditionalContent, with W(1) or W(49). Body 2 is one step of a fold over I9.h and I9.f_2
 * values. It adds each element to the accumulator and pairs any w_2 element with the entry that
 * has the same key in the shared ref.a, removing that entry as it merges.
 */
package app.ui.premium;

import kotlin.Unit;

import U9.z_2;

import app.sessions.coroutines.p_2;

import billing.OneTimePurchase;

import ob.w_2;

import ui.ConditionalContentKt;

public final class ContextFoldLambda implements T9.n_2 {
    public final boolean $allowOwnContext;
    /**
     * Holds a OneTimePurchase, an i0.a_2 or a z_2. Each body casts it to the type its own
     * constructor stored, so classId and the stored type must stay in step.
     */
    public final Object $fold;
    // Selects which of the merged lambda bodies invoke runs
    public final int classId;

    public ContextFoldLambda(z_2 fold, boolean allowOwnContext) {
        this.classId = 2;
        this.$fold = fold;
        this.$allowOwnContext = allowOwnContext;
    }

    @Override // T9.n_2
    public final Object invoke(Object p1, Object p2) {
        Object purchaseState;
        switch (this.classId) {
            case 0: {
                p_2 composer = (p_2) p1;
                ((Number) p2).getClass();
                int i = a0.d_2.W(1);
                com.bumptech.glide.d_2.k((OneTimePurchase) this.$fold, this.$allowOwnContext, composer, i);
                return Unit.INSTANCE;
            }
            case 1: {
                p_2 composer = (p_2) p1;
                ((Number) p2).getClass();
                int i = a0.d_2.W(49);
                ConditionalContentKt.ConditionalContent(this.$allowOwnContext, (i0.a_2) this.$fold, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                z_2 ref = (z_2) this.$fold;
                I9.h acc = (I9.h) p1;
                I9.f_2 element = (I9.f_2) p2;
                // Any element that is not a w_2 is added to the accumulator unchanged, and ref.a
                // is not touched.
                if (!(element instanceof w_2)) {
                    purchaseState = acc.plus(element);
                } else {
                    // ref.a is state shared across fold steps. After a match its key is removed,
                    // so a later element with the same key finds null and takes the copy path.
                    // When the fold ends, ref.a holds only the keys that were never matched.
                    I9.f_2 existing = ((I9.h) ref.a).get(element.getKey());
                    if (existing == null) {
                        w_2 copyable = (w_2) element;
                        // When allowOwnContext is false the w_2 is added as it is. copyForChild
                        // runs only when the flag is true.
                        if (this.$allowOwnContext) {
                            copyable = copyable.copyForChild();
                        }
                        return acc.plus(copyable);
                    }
                    ref.a = ((I9.h) ref.a).minusKey(element.getKey());
                    purchaseState = acc.plus(((w_2) element).mergeForChild(existing));
                }
                return purchaseState;
            }
        }
    }

    public ContextFoldLambda(OneTimePurchase fold, boolean allowOwnContext, int changed) {
        this.classId = 0;
        this.$fold = fold;
        this.$allowOwnContext = allowOwnContext;
    }

    public ContextFoldLambda(boolean allowOwnContext, i0.a_2 fold, int changed) {
        this.classId = 1;
        this.$allowOwnContext = allowOwnContext;
        this.$fold = fold;
    }
}
