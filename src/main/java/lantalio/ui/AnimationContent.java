/*
 * Forwards the two stored S9.a_2 values and the composer to a target picked by kind. Values 0 to 4
 * each map to one fixed call, and every other value goes to j6.b_2.c.
 */
package lantalio.ui;

import D9.A_2;

import a0.p_2;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.D1;
import com.google.android.gms.internal.play_billing.p0_2;

/**
 * Composable content that passes two callbacks to one of several composables, chosen by {@code kind}.
 */
public final class AnimationContent implements S9.n_2 {

    public final int kind;

    public final S9.a_2 first, second;

    public AnimationContent(S9.a_2 first, S9.a_2 second, int ignored, int kind)
    {
         this.kind = kind;
         this.first = first;
         this.second = second;

    }

    @Override
    public Object invoke(Object composer, Object changed) {

            // composer must be a p_2 and changed an Integer, or the casts throw. changed is
            // otherwise unused, since each branch passes its own a0.d_2.W constant.
            p_2 composer1 = (p_2) composer;

            ((Integer) changed).getClass();

            // The constants differ by branch: 49 for kinds 0 and 4, 7 for kind 1, and 1 for kinds
            // 2, 3 and any other value.
            switch (this.kind) {
                case 0:
                    B1_2.f(first, this.second, composer1, a0.d_2.W(49));
                    break;
                case 1:
                    D1.r(first, this.second, composer1, a0.d_2.W(7));
                    break;
                case 2:
                    D1.b(first, this.second, composer1, a0.d_2.W(1));
                    break;

                case 3:
                    D1.m(first, this.second, composer1, a0.d_2.W(1));
                    break;

                case 4:
                    p0_2.d(first, this.second, composer1, a0.d_2.W(49));
                    break;

                default:
                    j6.b_2.c(first, this.second, composer1, a0.d_2.W(1));
                    break;

            }


        // Returns A_2.a whichever branch ran.
        return A_2.a;
    }

}
