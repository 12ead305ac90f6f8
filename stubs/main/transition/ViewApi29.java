package transition;

import android.view.View;

/** androidx.transition's ViewUtilsApi29 under a made-up name: hands on to the platform's transition alpha. */
public final class ViewApi29 {
    private ViewApi29() {
    }

    public static float transitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
