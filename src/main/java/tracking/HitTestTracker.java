package tracking;

import android.content.Context;

import androidx.lifecycle.G_2;

/**
 * The drawing view model's record of the brush being played: the hand (which brush the player
 * holds) and the brush's state. Both are empty until a player is set, and again after reset().
 */
public final class HitTestTracker {
    public final Context context;
    public final G_2 handState = new G_2(null);
    public final G_2 brushState = new G_2(null);

    public HitTestTracker(Context context) {
        this.context = context;
    }

    public final void reset() {
        handState.k(null);
        brushState.k(null);
    }
}
