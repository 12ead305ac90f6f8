package lantalio.ui;

import D9.A_2;

import aa.H_2;

import android.view.View;

import com.google.android.gms.internal.measurement.d2_2;

/**
 * Zero-argument action: {@code kind} 0 and 1 pass {@code arg} to a callback,
 * any other kind adds up a width from a view.
 */
public final class DelegatingAction implements S9.a_2 {

    public final int kind;

    public final Object target;

    public final int arg;

    public DelegatingAction(Object target, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 behave identically: target must be an S9.k and receives arg. Any other
        // kind casts target to View, so a mismatched target throws.
        switch (kind) {
            case 0:
                ((S9.k) target).invoke(arg);
                return A_2.a;
            case 1:
                ((S9.k) target).invoke(arg);
                return A_2.a;
            default:
                View view = (View) target;
                return ((d2_2.H(view).a)) + H_2.A(arg) + view.getWidth();
        }
    }

}
