/*
 * Captures a rating bar's arguments and, when invoked with a composer, passes rating, variant,
 * change callback, modifier and count unchanged to J1_2.F.
 */
package app.ui.composables;

import kotlin.Unit;

import app.sessions.coroutines.p_2;

import com.google.android.gms.internal.measurement.J1_2;
import com.dalnono.lantalio.gallery.rateapp.AppRatingBarVariant;

import n0.r_2;

public final class RatingBarLambda implements T9.n_2 {

    public final int rating;

    public final AppRatingBarVariant variant;

    public final T9.k onRatingChange;

    public final r_2 modifier;

    public final int count;

    public RatingBarLambda(int rating, AppRatingBarVariant variant, T9.k onRatingChange, r_2 modifier, int count, int defaults) {
        this.rating = rating;
        this.variant = variant;
        this.onRatingChange = onRatingChange;
        this.modifier = modifier;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        // The flag is computed from 385 on every invoke, and the second argument must be an
        // Integer or the cast throws.
        int updatedFlags = a0.d_2.W(385);
        J1_2.F(this.rating, this.variant, this.onRatingChange, this.modifier, this.count, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
