package appkit;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


/**
 * App helpers that the shrinker merged into one static holder; members that are library
 * functions hand on to the library. Several parts add theirs.
 */
public abstract class UiResources {

    /** stringResource(id). */
    public static String string(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** dp to px: the value times the display density. */
    public static float dp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The one-time premium purchase as a dialog (com.bumptech.glide.d_2.m, its other name). */
    public static void OneTimePurchaseDialog(int changed, Function0 onDismiss, Function1 onPurchase, Composer composer, List purchases) {
        com.bumptech.glide.d_2.m(changed, (T9.a_2) onDismiss, (T9.k) onPurchase, (app.sessions.coroutines.p_2) composer, new java.util.ArrayList(purchases));
    }

    /** The one-time premium purchase as a bottom sheet (com.bumptech.glide.d_2.n, its other name). */
    public static void OneTimePurchaseSheet(int changed, Function0 onDismiss, Function1 onPurchase, Composer composer, List purchases) {
        com.bumptech.glide.d_2.n(changed, (T9.a_2) onDismiss, (T9.k) onPurchase, (app.sessions.coroutines.p_2) composer, new java.util.ArrayList(purchases));
    }
}
