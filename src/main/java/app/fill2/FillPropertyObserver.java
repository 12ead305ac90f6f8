/*
 * Copies one fill property into the panel's views, with the mode picking the property: color,
 * alpha as a slider position, an icon-tint flag, container visibility, or the fill type. The
 * ColorStateLists kept in the controller's cameraLauncher and imagePickerLauncher fields serve as
 * tints. The cameraLauncher tint goes on for true or for the matching type, and the
 * imagePickerLauncher tint otherwise.
 */
package app.fill2;

import android.content.res.ColorStateList;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.moreoptions.MoreOptionsController;

import com.dalnono.lantalio.drawing.views.ColorView;
import com.dalnono.lantalio.drawing.views.SliderItemView;

import common.PanelBinding;

import kotlin.NoWhenBranchMatchedException;

import altezo.fill.FillContent;

import runtime.Intrinsics;

public final class FillPropertyObserver implements Observer {
    public final int mode;
    public final MoreOptionsController binder;

    public FillPropertyObserver(MoreOptionsController moreOptionsController, int i) {
        this.mode = i;
        this.binder = moreOptionsController;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                ((ColorView) ((PanelBinding) this.binder.binding).colorView).setColor(intValue);
                return;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                ((SliderItemView) ((PanelBinding) this.binder.binding).sliderView).setValue(((float) intValue2) / 255.0f);
                return;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PanelBinding binding = (PanelBinding) this.binder.binding;
                // True applies the cameraLauncher tint to the icon; false applies the
                // imagePickerLauncher tint.
                if (booleanValue) {
                    ColorStateList colorStateList = (ColorStateList) this.binder.cameraLauncher;
                    ((ImageView) binding.iconView).setImageTintList(colorStateList);
                    return;
                }
                ColorStateList colorStateList2 = (ColorStateList) this.binder.imagePickerLauncher;
                ((ImageView) binding.iconView).setImageTintList(colorStateList2);
                return;
            case 3:
                ((FrameLayout) ((PanelBinding) this.binder.binding).container).setVisibility(((Boolean) obj).booleanValue() ? 0 : 8);
                return;
            default:
                FillContent.Type type = (FillContent.Type) obj;
                Intrinsics.checkNotNullParameter(type, "it");
                PanelBinding binding2 = (PanelBinding) this.binder.binding;
                ColorStateList cameraTint = (ColorStateList) this.binder.cameraLauncher;
                ColorStateList pickerTint = (ColorStateList) this.binder.imagePickerLauncher;
                ((ImageView) binding2.linearIcon).setImageTintList(pickerTint);
                ((ImageView) binding2.radialIcon).setImageTintList(pickerTint);
                switch (type) {
                    case Color:
                        return;
                    case LinearGradient:
                        ((ImageView) binding2.linearIcon).setImageTintList(cameraTint);
                        return;
                    case RadialGradient:
                        ((ImageView) binding2.radialIcon).setImageTintList(cameraTint);
                        return;
                    default:
                        // Reached only by a type constant other than the three handled above.
                        throw new NoWhenBranchMatchedException();
                }
        }
    }
}
