/*
 * Keeps a reference count of foreground holders on the main thread, so acquireForeground and
 * releaseForeground must be called in pairs. Only the 0-to-1 step passes TRUE to k on the shared
 * state object, and only the 1-to-0 step passes FALSE; both static fields refer to that one
 * object.
 */
package app.ads2;

import android.os.Looper;

import androidx.lifecycle.G_2;

public abstract class ForegroundTracker {
   public static int activeCount;
   public static final G_2 foregroundFlow;
   public static final G_2 foregroundState;

   static {
      G_2 state = new G_2(Boolean.FALSE);
      foregroundState = state;
      foregroundFlow = state;
   }

   public static void releaseForeground() {
      // Calls off the main thread fail with IllegalArgumentException, so the unsynchronized
      // counter is only touched from one thread.
      if (Looper.getMainLooper().isCurrentThread()) {
         if (ForegroundTracker.activeCount > 0) {
            --ForegroundTracker.activeCount;
            if (ForegroundTracker.activeCount == 0) {
               ForegroundTracker.foregroundState.k(Boolean.FALSE);
            }

         } else {
            // A release with no matching acquire, when the count is already 0, throws here instead
            // of letting the count go negative.
            throw new IllegalStateException("Check failed.");
         }
      } else {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   public static void acquireForeground() {
      if (Looper.getMainLooper().isCurrentThread()) {
         ++ForegroundTracker.activeCount;
         if (ForegroundTracker.activeCount == 1) {
            foregroundState.k(Boolean.TRUE);
         }

      } else {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }
}
