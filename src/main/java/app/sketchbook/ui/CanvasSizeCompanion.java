package app.sketchbook.ui;

import android.content.Context;
import android.content.res.Resources;

import com.dalnono.sketchbook.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import app.ui.helpers.SharedUtils;

public final class CanvasSizeCompanion {
    /**
     * Uses the current screen size in pixels. SharedUtils.appContext must be set first, or
     * checkNotNull throws NullPointerException.
     */
    public static CanvasSize defaultSize() {
        Context context = SharedUtils.appContext;
        Intrinsics.checkNotNull(context);
        Resources resources = context.getResources();
        Object companion = CanvasSize.Companion;
        String string = resources.getString(R.string.list_item_screen);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new CanvasSize(string, resources.getDisplayMetrics().widthPixels, resources.getDisplayMetrics().heightPixels);
    }

    public final KSerializer serializer() {
        return CanvasSizeSerializer.INSTANCE;
    }
}
