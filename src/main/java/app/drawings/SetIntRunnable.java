/*
 * Sets the static DrawingsViewModel.sharedCount to the value captured at construction, on
 * whichever thread runs it.
 */
package app.drawings;

public final class SetIntRunnable implements Runnable {
   public final int value;

   public SetIntRunnable(int value) {
      this.value = value;
   }

   @Override
   public final void run() {
      DrawingsViewModel.sharedCount = this.value;
   }
}
