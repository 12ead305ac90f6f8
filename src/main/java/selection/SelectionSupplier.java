/*
 * No-argument action chosen by kind. Kinds 0 to 2 return the result of a SelectionExtension unit
 * action, kind 3 turns the showGuidesPref setting off, and any other kind turns snapping off
 * through snapPref.enabled.
 */
package selection;

import container.AppContainer;

import unit.UnitValue;

import com.altezo.selection.SelectionExtension;

import settings.AppSettings;
import app.function.NullaryFunction;
import version.PreferenceItem;

public final class SelectionSupplier
        implements NullaryFunction {
    public final int kind;

    public SelectionSupplier(int n2) {
        this.kind = n2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return SelectionExtension.unitAction();
            }
            case 1: {
                return SelectionExtension.unitAction3();
            }
            case 2: {
                return SelectionExtension.unitAction4();
            }
            case 3: {
                AppSettings appSettings = AppContainer.getSettings();
                ((PreferenceItem) appSettings.showGuidesPref.item).setValue(Boolean.FALSE);
                break;
            }
            default: {
                AppSettings appSettings = AppContainer.getSettings();
                appSettings.snapPref.enabled.setValue(Boolean.FALSE);
                break;
            }
        }
        // Reached only by kind 3 and the default branch, which have no result of their own.
        return UnitValue.INSTANCE;
    }
}
