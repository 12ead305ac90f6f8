package app.sketchbook.ui;

import kotlin.Unit;

import X.V0_2;

/**
 * Composable body that, unless the composer.P() branch is taken, hands V0_2.d a lambda built by
 * i0.f_2.b around a kind 0 CardGridLambda. That lambda holds the stored action, count and content.
 */
public final class CardGridHost implements T9.n_2 {
    public final T9.a_2 action;
    public final int count;
    public final T9.k content;

    public CardGridHost(int count, T9.a_2 action, T9.k content) {
        this.action = action;
        this.count = count;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        a0.p_2 composer = (a0.p_2) composerArg;
        // Only the low two bits of the changed argument are tested: a value of 2 together with
        // composer.B() skips the body.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            T9.k content = this.content;
            T9.a_2 action = this.action;
            int count = this.count;
            V0_2.d(null, null, null, null,
                    i0.f_2.b(-1507780741, new CardGridLambda(action, count, content, 0), composer), composer, 196608, 31);
        }
        return Unit.INSTANCE;
    }
}
