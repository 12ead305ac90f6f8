/*
 * Handles fragment results for the drawing page: selector 0 reads a color picker result, other
 * values read a convert dialog result. Both paths take the environment handler from the activity's
 * view model, log the action name, then pass the work to the renderer through
 * RenderThreadHelpers.withRenderer. The request key is never read.
 */
package app.drawing.events;

import android.os.Bundle;

import drawing.environment.EnvironmentHandler;
import app.editor.actions.EnvironmentAction;
import app.drawing.RenderThreadHelpers;
import app.editor.EnvironmentActionLambda;
import app.galderio.LayerTransformationKt;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.internal.Intrinsics;

public final class ColorResultListener implements FragmentResultListener {

    /** 0 handles the color picker result, anything else the convert dialog result. */
    public final int selector;

    public final DrawingPageActivity activity;

    public ColorResultListener(DrawingPageActivity drawingPageActivity, int i) {
        this.selector = i;
        this.activity = drawingPageActivity;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        Integer item;
        int i = this.selector;
        DrawingPageActivity drawingPageActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                // An eyedropper request takes priority and returns early, so such a bundle need
                // not carry a color.
                if (bundle.getBoolean("is_eyedropper_requested", false)) {
                    LayerTransformationKt.activateEyeDropperExtension(drawingPageActivity.getViewModel().environmentHandler);
                    return;
                }
                // A missing color key leaves item null, and the check below then throws, so a
                // plain picker result must include selected_color.
                if (bundle.containsKey("selected_color")) {
                    item = Integer.valueOf(bundle.getInt("selected_color"));
                } else {
                    item = null;
                }
                Intrinsics.checkNotNull(item);
                int iIntValue = item.intValue();
                EnvironmentHandler environmentHandler = drawingPageActivity.getViewModel().environmentHandler;
                int i2 = RenderThreadHelpers.initSlot;
                Intrinsics.checkNotNullParameter(environmentHandler, "<this>");
                // The log gets the boxed color, while the renderer action gets the unboxed int.
                environmentHandler.log("setSelectedColor", item);
                RenderThreadHelpers.withRenderer(environmentHandler, new EnvironmentActionLambda(iIntValue, 2));
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                // Three outcomes: key missing throws IllegalArgumentException, false does nothing,
                // and true converts the selected layer on the renderer.
                if (bundle.containsKey("convert_selected")) {
                    if (bundle.getBoolean("convert_selected")) {
                        EnvironmentHandler environmentHandler2 = drawingPageActivity.getViewModel().environmentHandler;
                        Intrinsics.checkNotNullParameter(environmentHandler2, "<this>");
                        environmentHandler2.log("convertSelectedToDrawingLayer");
                        RenderThreadHelpers.withRenderer(environmentHandler2, new EnvironmentAction(24));
                        return;
                    }
                    return;
                }
                throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
