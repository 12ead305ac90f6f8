/*
 * Keeps the star count, variant, change callback, modifier and value given at construction. On
 * each invoke it passes them, along with the composer, to d_2.E.
 */
package lantalio.ui;

import D9.A_2;

import a0.p_2;

import com.dalnono.lantalio.gallery.rateapp.AppRatingBarVariant;

import n0.r_2;

// Wrapper for a rating bar call whose arguments are stored in advance

final public class RatingBarContent implements S9.n_2 {



    public final int starCount;
    public final AppRatingBarVariant variant;
    public final S9.k onChange;
    public final r_2 modifier;
    public final int value;

    public RatingBarContent(int starCount, AppRatingBarVariant variant, S9.k onChange, r_2 modifier, int value, int model) {
         this.starCount = starCount;
         this.variant = variant;
         this.onChange = onChange;
         this.modifier = modifier;
         this.value = value;
    }

    @Override
    public Object invoke(Object p1, Object changed)
    {
        p_2 composer = (p_2) p1;
        ((Integer) changed).getClass();
        // changed is only cast; the call always receives a0.d_2.W(385) instead.
        int changed1 = a0.d_2.W(385);
        com.bumptech.glide.d_2.E(starCount, variant, onChange, modifier, value, composer, changed1);
        return A_2.a;
    }


}
