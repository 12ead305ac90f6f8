/*
 * Companion of CanvasSize: returns its serializer singleton and builds a default size named by the
 * list_item_screen string.
 */
package app.sketchbook.ui;

import android.content.Context;
import android.content.res.Resources;

import com.dalnono.sketchbook.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import altezo.rasmio.RasmIOConfig;

public final class CanvasSizeCompanion {
    /**
     * Uses the current screen size in pixels. the app context (RasmIOConfig.context) must be set first, or
     * checkNotNull throws NullPointerException.
     */
    public static CanvasSize defaultSize() {
        Context context = RasmIOConfig.INSTANCE.getContext();
        Intrinsics.checkNotNull(context);
        Resources resources = context.getResources();
        Object companion = CanvasSize.Companion;
        String string = resources.getString(R.string.list_item_screen);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Width and height come from the display metrics at call time, so the result follows the
        // screen orientation current at that moment.
        return new CanvasSize(string, resources.getDisplayMetrics().widthPixels, resources.getDisplayMetrics().heightPixels);
    }

    public final KSerializer serializer() {
        // Returns the same instance on every call; ActionLambda wraps it in a list serializer to
        // write the saved sizes.
        return CanvasSizeSerializer.INSTANCE;
    }
}
