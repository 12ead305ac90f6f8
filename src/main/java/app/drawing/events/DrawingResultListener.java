package app.drawing.events;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/**
 * The drawing page's dialog results: 0 the stamp colour picker ("selected_color", or
 * "is_eyedropper_requested"), 1 the convert-to-drawing-layer dialog ("convert_selected"). The same
 * listener stands as ColorResultListener, which hands them to the colour and layers parts' render
 * commands; it comes into the build (and the page points here at it) once those compile. Until
 * then the results are not acted on.
 */
public final class DrawingResultListener implements FragmentResultListener {
    public final DrawingPageActivity activity;
    public final int kind;

    public DrawingResultListener(DrawingPageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
    }
}
