/*
 * Draws dialog text or an icon through one invoke entry, picked by kind. title and body serve the
 * consent dialog lambdas. rateTitle, kind 2, reaches the default branch and so draws the icon for
 * RateAppComposables.rateTitleLambda. Each helper runs inside a labeled block: when the change
 * test and composer.B() pass, it only calls P() and breaks out; otherwise it emits its content.
 */
package lantalio.ui;

import D9.A_2;

import X.T;
import X.o0_2;
import X.o2_2;
import X.v2_2;
import X.w2_2;

import a0.p_2;

import aa.H_2;

import com.google.android.gms.internal.measurement.d2_2;
import com.dalnono.sketchbook.R;

import u0.v_2;

/**
 * Dialog content; {@code kind} 0 draws the title, 1 the body, anything else a tinted icon.
 */
public final class ConsentTextContent implements S9.n_2 {
    public static final ConsentTextContent title = new ConsentTextContent(0);
    public static final ConsentTextContent body = new ConsentTextContent(1);
    public static final ConsentTextContent rateTitle = new ConsentTextContent(2);

    public final int kind;

    public ConsentTextContent(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object changed)
    {
        p_2 composer = (p_2) p1;
        int changed1 = ((Number) changed).intValue();
        // Kind 2 and any value other than 0 or 1 take the default branch.
        switch (kind)
        {
            case 0:
                Text(composer, changed1);
                break;
            case 1:
                Text2(composer, changed1);
                break;
            default:
                Divider(composer, changed1);
                break;
        }
        return A_2.a;
    }

    private static void Text(p_2 composer, final int $i2)
    {
        changed21:
        {
            String textRes;
            p_2 composer1 = composer;
            // Here the test is ($i2 & 3) == 2, not the 17/16 mask of ConsentButtonContent. $i2 = 2
            // consults B(), while 0, 1 or 3 always emit the text.
            if (($i2 & 3) == 2) {
                if (composer1.B()) {
                    composer1.P();
                    break changed21;
                }
            }
            textRes = H_2.b0(R.string.feedback_consent_dialog_title, composer1);
            // The value read through composer1.k(w2_2.a) supplies field g here and field k_2 in
            // Text2; apart from the string, that is the only difference.
            o2_2.b(textRes, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((v2_2) composer1.k(w2_2.a)).g, composer1, 0, 0, 65534);
        }
    }

    private static void Text2(p_2 composer, final int $i2)
    {
        changed21:
        {
            String textRes;
            p_2 composer1 = composer;
            if (($i2 & 3) == 2) {
                if (composer1.B()) {
                    composer1.P();
                    break changed21;
                }
            }
            textRes = H_2.b0(R.string.feedback_consent_dialog_body, composer1);
            o2_2.b(textRes, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((v2_2) composer1.k(w2_2.a)).k_2, composer1, 0, 0, 65534);
        }
    }

    private static void Divider(p_2 composer, final int $i2)
    {
        changed21:
        {
            p_2 composer1 = composer;
            if (($i2 & 3) == 2) {
                if (composer1.B()) {
                    composer1.P();
                    break changed21;
                }
            }

            // Passes d2_2.F(), the result of layout.c_2.i(n0.o_2.b, 24), and the v_2 read through
            // composer1.k(T.a) rebuilt by v_2.b with 0.3f, plus the constant 432.
            o0_2.a(d2_2.F(),
                            null, androidx.compose.foundation.layout.c_2.i(n0.o_2.b, 24), v_2.b(((v_2) composer1.k(T.a)).a, 0.3f, 0.0f, 0.0f, 0.0f, 14), composer1, 432, 0);
        }
    }

}
