/*
 * Re-invokes ViewUtils.AddBoxCustomSizeItem for kind 0, or B1_2.e for any other kind. Each call
 * gets the stored action, the caller's composer and a0.d_2.W of the stored flags with bit 1 set.
 */
package app.sketchbook.ui;

import kotlin.Unit;

import app.platform.ViewUtils;

import com.google.android.gms.internal.measurement.B1_2;

public final class ReinvokeLambda implements T9.n_2 {
    public final int kind;
    public final T9.a_2 content;
    public final int changedFlags;

    public ReinvokeLambda(T9.a_2 content, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer is cast before the switch, so a wrong type throws for both kinds; the
        // changed argument is only type-checked.
        a0.p_2 composer = (a0.p_2) composerArg;
        switch (kind) {
            case 0: {
                ((Integer) changedArg).intValue();
                int flags = a0.d_2.W(changedFlags | 1);
                ViewUtils.AddBoxCustomSizeItem(content, composer, flags);
                break;
            }
            default: {
                ((Integer) changedArg).getClass();
                int flags = a0.d_2.W(changedFlags | 1);
                B1_2.e(content, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
