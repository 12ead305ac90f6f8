/*
 * Holds the color picker state. The pinned page is read once in the constructor from the default
 * preferences, and the pinned color is a mutable field that the color callbacks assign.
 */
package colorpicker;

import android.content.Context;
import android.content.SharedPreferences;

import app.sessions.coroutines.O_2;
import app.sessions.coroutines.c0_2;

import altezo.colorpicker.model.ColorPickerPage;

import kotlin.jvm.internal.Intrinsics;

import pinnedcolor.PinnedColorHolder;

import extensions.ExtensionUtils;

import u0.v_2;

public final class ColorPickerState {
    public final Context context;
    public final Object pinnedPageHolder;
    public final SharedPreferences preferences;
    public v_2 pinnedColor;
    public final c0_2 pinnedPage;

    public ColorPickerState(Context context) {
        this.context = context;
        this.preferences = ExtensionUtils.defaultPreferences(context);
        Intrinsics.checkNotNullExpressionValue(preferences, "preferences");
        // Falls back to "Disc" when no value is stored. A stored name that is not a
        // ColorPickerPage constant makes valueOf throw IllegalArgumentException, and the
        // constructor fails.
        String pageName = preferences.getString("pinned_color_picker_page", "Disc");
        Intrinsics.checkNotNull(pageName);
        this.pinnedPage = a0.d_2.L(ColorPickerPage.valueOf(pageName), O_2.f);
        this.pinnedPageHolder = PinnedColorHolder.create(context);
        // Stays null until one of the color callbacks assigns a picked color.
        this.pinnedColor = null;
    }
}
