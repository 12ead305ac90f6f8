package appkit;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import premiumui.PremiumDialogsKt;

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

    /** The one-time premium purchase as a dialog (premiumui/PremiumDialogs.kt). */
    public static void OneTimePurchaseDialog(int changed, Function0 onDismiss, Function1 onPurchase, Composer composer, List purchases) {
        PremiumDialogsKt.OneTimePurchaseDialog(purchases, onDismiss, onPurchase, composer, 0);
    }

    /** The one-time premium purchase as a bottom sheet. */
    public static void OneTimePurchaseSheet(int changed, Function0 onDismiss, Function1 onPurchase, Composer composer, List purchases) {
        PremiumDialogsKt.OneTimePurchaseSheet(purchases, onDismiss, onPurchase, composer, 0);
    }
}
