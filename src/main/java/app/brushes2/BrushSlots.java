/*
 * Connects brush state to the drawing environment. The static initializer registers a brush
 * ActionHandler in EnvironmentHandler.pendingTasks and keeps its index as the message id.
 * setSelectedBrushSlot validates a slot and runs a renderer action for it. applySelectedBrush
 * resolves the stored brush id against the loaded sets, falling back to "Pen", and writes the
 * brush into the environment's config. applyBrushChange passes the picker's brush and the
 * preview's selected brush to copyBrush, lets a callback edit the picker brush, and then sends
 * that brush under the registered id.
 */
package app.brushes2;

import app.drawing.RenderThreadHelpers;
import app.editor.ActionHandler;
import app.editor.EnvironmentActionLambda;
import app.platform.AppUtils;

import drawing.environment.BaseEnvironment;
import drawing.environment.ConfigStore;
import drawing.environment.EnvironmentHandler;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import app.brush.state.BrushViewModel;

import caltazo.CaltaZoKt;

import com.google.android.gms.internal.measurement.q0_2;
import com.dalnono.brushtool.model.Brush;
import com.dalnono.brushtool.model.PickerViewModel;
import com.dalnono.brushtool.model.BrushCopyKt;

import java.util.ArrayList;
import java.util.List;

public abstract class BrushSlots {

    public static final int registrationId;

    // Registers the brush handler; the resulting id is used when sending brush messages.
    static {
        ActionHandler handler = new ActionHandler(14);
        ArrayList handlers = EnvironmentHandler.pendingTasks;
        handlers.add(handler);
        // The id is the last index, that is the size minus 1, and it is right only because add
        // appends. For example, with 3 handlers already present the new one gets id 3.
        registrationId = CollectionsKt.getLastIndex(handlers);
    }

    public static final void setSelectedBrushSlot(EnvironmentHandler environment, int slot) {
        Intrinsics.checkNotNullParameter(environment, "<this>");

        // Only slots 1, 2 and 3 pass. A slot of 0, 4 or a negative value throws
        // IllegalArgumentException before anything is logged.
        if (!(1 <= slot && slot < 4)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        environment.log("setSelectedBrushSlot", slot);
        RenderThreadHelpers.withRenderer(environment, new EnvironmentActionLambda(slot, 4));
    }

    public static final void applySelectedBrush(BaseEnvironment env) {
        ConfigStore baseValues = env.values;
        BrushViewModel uiData = AppUtils.currentUiData();
        Intrinsics.checkNotNull(uiData);

        List availableSets = uiData.previewState.brushSets;
        ConfigStore envSettings = env.values;
        Intrinsics.checkNotNullParameter(envSettings, "<this>");

        q0_2 selectedBrushIdProperty = CaltaZoKt.selectedBrushIdDelegate;
        KProperty[] selectedBrushIdPropertyArray = CaltaZoKt.delegatedProperties;
        // The stored brush id is read through the delegate with property index 1.
        String selectedBrushId = (String) selectedBrushIdProperty.j(envSettings, selectedBrushIdPropertyArray[1]);

        Brush foundBrush = BrushFinder.findBrushById(selectedBrushId, availableSets);
        // If the stored id matches no brush, "Pen" is used instead. If "Pen" is also missing,
        // checkNotNull throws, so the sets must contain it.
        if (foundBrush == null) {
            foundBrush = BrushFinder.findBrushById("Pen", availableSets);
            Intrinsics.checkNotNull(foundBrush);
        }

        Intrinsics.checkNotNullParameter(baseValues, "<this>");
        // baseValues and envSettings are the same env.values store. The brush is written through
        // property index 0, separate from the id read above.
        CaltaZoKt.brushDelegate.t(baseValues, selectedBrushIdPropertyArray[0], foundBrush);
    }

    public static final void applyBrushChange(EnvironmentHandler environment, Function1 configureCallback) {
        Intrinsics.checkNotNullParameter(environment, "<this>");

        Thread environmentThread = environment.thread;
        Brush copiedFromBrush = (Brush) PickerViewModel.brushState.getValue();

        // The picker must already hold a brush, or this throws before any copy happens.
        Intrinsics.checkNotNull(copiedFromBrush);
        BrushViewModel uiData = AppUtils.getUiData(environmentThread);
        Intrinsics.checkNotNull(uiData);

        Brush selectedBrush = uiData.previewState.selectedBrush;
        BrushCopyKt.copyBrush(copiedFromBrush, selectedBrush);

        // The callback runs after copyBrush, so its edits are what get sent.
        configureCallback.invoke(copiedFromBrush);
        EnvironmentHandler.sendMessage(environment, registrationId, 0, 0, copiedFromBrush, 6);
    }
}
