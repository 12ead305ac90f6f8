/*
 * Holds one set-name chip, the BrushPanelAction passed in from the adapter, and the two background
 * tints the adapter chooses between.
 */
package app.brushes;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewSlots;

import com.google.android.gms.internal.measurement.J1_2;
import com.dalnono.sketchbook.R;

import kotlin.jvm.internal.Intrinsics;

public final class MelveTiaHolder extends RecyclerView.ViewHolder {
    public final ViewSlots binding;
    public final BrushPanelAction listener;
    public final ColorStateList selectedTint;
    public final ColorStateList unselectedTint;

    public MelveTiaHolder(ViewSlots viewSlots, BrushPanelAction brushPanelAction) {
        super((FrameLayout) viewSlots.primary);
        View root = (FrameLayout) viewSlots.primary;
        this.binding = viewSlots;
        this.listener = brushPanelAction;
        Resources.Theme theme = root.getContext().getTheme();
        Intrinsics.checkNotNull(theme);
        // A null colour makes the constructor throw.
        Integer color = J1_2.e0(theme, R.attr.colorOnBackground);
        Intrinsics.checkNotNull(color);
        // The selected set gets a faint onBackground tint
        ColorStateList valueOf = ColorStateList.valueOf((color.intValue() & 16777215) | 503316480);
        this.selectedTint = valueOf;
        ColorStateList valueOf2 = ColorStateList.valueOf(0);
        this.unselectedTint = valueOf2;
    }
}
