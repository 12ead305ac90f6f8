package app.ads2;

import android.app.Activity;

import app.adcallback.FullScreenCallback;
import app.aderror.AdError;
import app.brush2.CleanupTask;
import app.checks.NullChecks;

import com.bumptech.glide.d_2;

public final class FullScreenCallbacks implements FullScreenCallback {
   public final Activity activity;

   public FullScreenCallbacks(Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void onAdShowedFullScreenContent() {
      // Records the show time in milliseconds since the epoch in a shared static field.
      d_2.d = System.currentTimeMillis();
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      // Cleanup is posted to the activity's UI thread, not run here. Code 3 marks a dismissal.
      activity.runOnUiThread(new CleanupTask(3));
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError fullScreenContentError) {
      // A null error throws before any cleanup is queued. Code 4 marks a show failure.
      NullChecks.checkParameter(fullScreenContentError, "fullScreenContentError");
      activity.runOnUiThread(new CleanupTask(4));
   }
}
