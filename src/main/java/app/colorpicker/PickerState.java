/*
 * Holds the picker's context, preferences, current page state, recent-color source and pinned
 * color. The constructor reads the page name stored under pinned_color_picker_page, falling back
 * to Disc, and wraps the matching enum constant in observable state. PageActionLambda case 0
 * writes that same key and state when a page is chosen.
 */
package app.colorpicker;

import android.content.Context;
import android.content.SharedPreferences;

import app.fill.FillUtilsKt;

import checks.NullChecks;

import com.altezo.colorpicker.ColorPickerPage;

import graphics.ColorValue;

import runtime.ComposeHelpers;
import runtime.ComposerEmptyKey;
import runtime.MutableState;

/**
 * Color picker state; the pinned page is kept in shared preferences.
 */
public final class PickerState {
    public final Context context;
    public final SharedPreferences preferences;
    public final MutableState pageState;
    public final Object colorSource;
    /**
     * Starts as null and is replaced with each newly chosen color by the color update lambdas.
     */
    public ColorValue pinnedColor;

    public PickerState(Context context) {
        super();
        this.context = context;
        this.preferences = com.bumptech.glide.c_2.l0(context);
        NullChecks.checkNotNullExpressionValue((Object)this.preferences, "preferences");
        // valueOf throws IllegalArgumentException if the stored name matches no ColorPickerPage
        // constant.
        String pageName = this.preferences.getString("pinned_color_picker_page", "Disc");
        NullChecks.checkNotNull(pageName);
        this.pageState = ComposeHelpers.mutableStateOf(ColorPickerPage.valueOf(pageName), ComposerEmptyKey.structuralPolicy);
        // Recent colors are loaded from the context once, at construction.
        this.colorSource = FillUtilsKt.loadRecentColors(context);
        this.pinnedColor = null;
    }
}
