/*
 * Runnable that resets flags on a BannerAdController: kind 0 only clears pending, while any other
 * kind sets done and clears pending.
 */
package app.ads2;

public final class FlagResetRunnable implements Runnable {
   public final int kind;
   public final BannerAdController owner;

   public FlagResetRunnable(BannerAdController owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:{
            this.owner.pending = false;
            break;
         }
         // Every kind other than 0 lands here, not just 1.
         default:
         {
            BannerAdController owner = this.owner;
            owner.done = true;
            owner.pending = false;
         }
      }
   }
}
