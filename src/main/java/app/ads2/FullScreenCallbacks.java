/*
 * Interstitial event callback bound to one Activity. Showing the ad stores the current wall-clock
 * time in d_2.d. Dismissing the ad posts a CleanupTask with argument 3 to that Activity's UI
 * thread, and a failure to show posts one with argument 4.
 */
package app.ads2;

import android.app.Activity;

import app.brush2.CleanupTask;
import app.checks.NullChecks;

import com.bumptech.glide.d_2;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback;

public final class FullScreenCallbacks implements InterstitialAdEventCallback {
   public final Activity activity;

   public FullScreenCallbacks(Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void onAdShowedFullScreenContent() {
      d_2.d = System.currentTimeMillis();
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      // runOnUiThread runs the cleanup on the UI thread whichever thread the SDK calls back on.
      activity.runOnUiThread(new CleanupTask(3));
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(FullScreenContentError fullScreenContentError) {
      NullChecks.checkParameter(fullScreenContentError, "fullScreenContentError");
      activity.runOnUiThread(new CleanupTask(4));
   }
}
