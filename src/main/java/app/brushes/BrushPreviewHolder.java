/*
 * Holds one brush preview row together with the row tints and the two callbacks the adapter uses.
 * The selected and unselected tints are computed once per holder from the theme. The favourite
 * star tints are Lazy values that the adapter resolves with getValue() only when it binds the
 * star.
 */
package app.brushes;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.delegates.DispatchFunction2;
import app.drawing.tasks.ProviderFactory;
import app.render.ActionWrapper;
import app.support.ItemBrushPreviewBinding;
import kotlin.Lazy;

import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.dalnono.sketchbook.R;

import kotlin.jvm.internal.Intrinsics;

public final class BrushPreviewHolder extends RecyclerView.ViewHolder {
    public final ItemBrushPreviewBinding binding;
    public final DispatchFunction2 onBrushSelect;
    public final ActionWrapper requestManagerProvider;
    public final ColorStateList selectedTint;

    public BrushPreviewHolder(ItemBrushPreviewBinding itemBrushPreviewBinding, ActionWrapper actionWrapper, DispatchFunction2 dispatchFunction2) {
        super((ConstraintLayout) itemBrushPreviewBinding.root);
        View root = (ConstraintLayout) itemBrushPreviewBinding.root;
        this.binding = itemBrushPreviewBinding;
        this.requestManagerProvider = actionWrapper;
        this.onBrushSelect = dispatchFunction2;
        // Both star tints are Lazy, so their values are built on first use during a bind rather
        // than here.
        this.unfavoriteTint = p0_2.R(new ActionWrapper(1, this));
        this.favoriteTint = p0_2.R(new ProviderFactory(13));
        Resources.Theme theme = root.getContext().getTheme();
        Intrinsics.checkNotNull(theme);
        Integer color = J1_2.e0(theme, R.attr.colorOnBackground);
        // A null colour makes the constructor throw.
        Intrinsics.checkNotNull(color);
        // The selected item gets a faint onBackground tint
        ColorStateList valueOf = ColorStateList.valueOf((color.intValue() & 16777215) | 503316480);
        this.selectedTint = valueOf;
        // Unselected rows get a fully transparent tint.
        ColorStateList valueOf2 = ColorStateList.valueOf(0);
        this.unselectedTint = valueOf2;
    }
    public final Lazy unfavoriteTint;
    public final Lazy favoriteTint;
    public final ColorStateList unselectedTint;
}
