package transitionapi;

import android.view.View;

/** androidx.transition's ViewUtils transition-alpha calls under a made-up name: hand on to View's own. */
public final class ViewAlphaApi {
    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
