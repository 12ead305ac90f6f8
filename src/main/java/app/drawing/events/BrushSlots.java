package app.drawing.events;

import brushtasks.BrushAction;
import caltazo.CaltaZoKt;
import com.google.android.gms.internal.measurement.q0_2;
import drawing.environment.BaseEnvironment;
import drawing.environment.ConfigStore;
import engine.DrawingEngine;
import enginecommands.EngineCommands;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.drawing.RenderThreadHelpers;
import com.dalnono.brushtool.model.Brush;
import drawing.environment.EnvironmentHandler;

/**
 * The drawing page's brush slots (1-3 of the tool bar): select(engine, slot) makes a slot the
 * selected one on the render thread. This is the page's stand-in for the brushes part's
 * app.brushes2.BrushSlots (setSelectedBrushSlot), which is not in the build yet: when it is, the
 * page's import points back at it and this file goes.
 */
public final class BrushSlots {
    private BrushSlots() {
    }

    /**
     * app.brushes2.BrushSlots.applyBrushChange: configure changes a copy of the page's brush (the UI
     * data's selectedBrush), which then replaces the environment's brush on the render thread if
     * it is still the same brush (app.editor.ActionHandler 14).
     */
    public static void applyBrushChange(EnvironmentHandler environment, Function1 configure) {
        app.brush.state.BrushViewModel uiData = (app.brush.state.BrushViewModel) render.RenderBridge.currentUiData();
        Intrinsics.checkNotNull(uiData);
        Brush brush = new Brush(uiData.previewState.selectedBrush);
        configure.invoke(brush);
        RenderThreadHelpers.withRenderer(environment, (Function1) env -> {
            ConfigStore values = ((BaseEnvironment) env).values;
            if (CaltaZoKt.getBrush(values).getId().equals(brush.getId())) {
                CaltaZoKt.brushDelegate.t(values, CaltaZoKt.delegatedProperties[0], brush);
            }
            return Unit.INSTANCE;
        });
    }

    public static void select(DrawingEngine engine, int slot) {
        // Only slots 1, 2 and 3.
        if (!(1 <= slot && slot < 4)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        engine.logCommand("setSelectedBrushSlot", slot);
        // app.editor.EnvironmentActionLambda kind 4: the slot is stored, its brush id (brush1Id,
        // brush2Id or brush3Id) becomes the selected one, and that brush is applied.
        EngineCommands.execute(engine, environment -> {
            ConfigStore values = ((BaseEnvironment) environment).values;
            CaltaZoKt.selectedBrushSlotIdxDelegate.t(values, CaltaZoKt.delegatedProperties[4], slot);
            q0_2 slotBrushId = slot == 1 ? CaltaZoKt.brush1IdDelegate : slot == 2 ? CaltaZoKt.brush2IdDelegate : CaltaZoKt.brush3IdDelegate;
            CaltaZoKt.setSelectedBrushId(values, (String) slotBrushId.j(values, CaltaZoKt.delegatedProperties[4 + slot]));
            BrushAction.applySelectedBrush(values);
            return Unit.INSTANCE;
        });
    }
}
