package ads.fullscreen;

/**
 * Clears the controller's showing flag when run. Mode 0 does only that; any other mode also sets
 * adsEnabled back to true.
 */
public final class ResetRunnable implements Runnable {
    public final int mode;
    public final FullScreenController owner;

    public ResetRunnable(FullScreenController fullScreenController, int i) {
        this.mode = i;
        this.owner = fullScreenController;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.showing = false;
                return;
            // Any mode other than 0, not only 1, takes this path.
            default:
                FullScreenController fullScreenController = this.owner;
                fullScreenController.adsEnabled = true;
                fullScreenController.showing = false;
                return;
        }
    }
}
