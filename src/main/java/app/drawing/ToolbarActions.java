package app.drawing;

import A0.D_2;

import E9.p_2;

import I1.n0_2;
import I1.o0_2;
import I1.q0_2;
import I1.r0_2;

import U9.v_2;

import app.actions.ActivityAction;
import actions.BoundAction;

import adcallbacks.InterstitialCallback;

import adviews.BannerViews;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.G_2;
import androidx.lifecycle.U;
import androidx.lifecycle.r_2;

import availability.AvailabilityState;

import bannerads.AdsStatus;
import app.ads2.BannerAdController;

import brusheditor.BrushEditorPanel;

import brushediting.BrushEditSession;
import brushediting.BrushEditorContent;

import brushpanel.BrushPanel;

import brushpicker.BrushPicker;

import app.brushes2.BrushSlots;

import brushtasks.BrushAction;

import busystate.BusyState;

import c2.K_2;
import c2.z_2;

import callbacks.DrawingCallback;

import colorpicker.ColorPickerScreen;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.dalnono.brushtool.model.Brush;
import com.dalnono.lantalio.drawing.views.RasmSurfaceView;
import com.dalnono.sketchbook.R;

import companions.ActivityCompanion;

import drawing.DrawingPath;

import drawingstate.DrawingState;

import engine.DrawingEngine;

import enginecommands.EngineCommands;
import enginecommands.Tools;

import enginetasks.EngineAction;
import enginetasks.RendererAction;

import imagedialogs.AddImageDialog;

import java.util.ArrayList;
import java.util.List;

import jobs.LifecycleJob;

import layerlookup.LayerLookup;

import layers.DrawingLayer;

import ob.E_2;

import observers.ObserverAction;

import app.colorpicker.ui.s_2;

import premium.PremiumStatus;

import remoteconfig.RemoteFlags;

import selectiontasks.SelectionAction;

import tracking.SessionTracker;
import tracking.UsageTimer;

import transformtasks.TransformAction;

import viewactions.ViewsAction;

import viewmodels.DrawingViewModel;

import android.net.Uri;

import app.callbacks.TextEditingSupport;

import app.dialogs.ShapeGuidesDialog;

import app.drawing.RenderThreadHelpers;

import drawing.environment.EnvironmentHandler;

import app.editor.EditorStateSync;
import app.editor.EnvironmentActions;
import app.editor.ToggleActions;

import app.editor.actions.EnvironmentAction;

import app.grid.GridSupport;

import app.guides.GuideSupport;

import app.galderio.LayerTransformationKt;

import app.perspective.PerspectiveSupport;

import app.selection.SelectionUtils;

import com.google.android.gms.internal.measurement.B1_2;

import drawing.viewmodel.AuxiliaryFiles;

import E9.A_2;
import E9.k;

import T9.a_2;


/**
 * The first commit's bodies of the drawing page's tool buttons (DrawingPageActivity) and of the
 * more-options menu's items (app.moreoptions.ActionInvoker), kept as they were for the parts that
 * own those tools to mend (their names are the first commit's). EngineSetup registers them in
 * PageHooks. The page has already logged the click when these run. Inside, `this` of the first
 * commit is `page` (the activity) or `controller` (the menu).
 */
public final class ToolbarActions {
    private ToolbarActions() {
    }

    public static Object onBrushConfigurationClick(DrawingPageActivity page) {
        page.logEvent("brush_configuration_click", new E9.k[0]);
        // With the editor flag on, the click toggles the brush editor panel. With it off, it
        // toggles the brush panel instead.
        if (RemoteFlags.isBrushEditorEnabled()) {
            Object visible = BrushEditorPanel.getVisibility(page.getViewModel()).d();
            U9.k.d(visible);
            if (((Boolean) visible).booleanValue()) {
                BrushEditorPanel.hide(page.getViewModel());
                return;
            }
            DrawingViewModel viewModel = page.getViewModel();
            Object current = BrushEditorPanel.getVisibility(viewModel).d();
            Boolean shown = Boolean.TRUE;
            if (U9.k.b(current, shown)) {
                return;
            }
            // The editing session gets its own Brush built from the current one, together with an
            // action bound to the view model and that brush.
            Brush brush = new Brush(viewModel.getState().brush.current);
            BrushEditorContent content = new BrushEditorContent(new BrushEditSession(brush, new BoundAction(28, viewModel, brush)));
            // The content is stored before the panel is marked visible, so anything reacting to
            // the visibility change finds this session.
            BrushEditorPanel.editorDelegate.setValue(viewModel, BrushEditorPanel.properties[1], content);
            BrushEditorPanel.getVisibility(viewModel).k(shown);
            return;
        }
        Object visible = BrushPanel.getVisibility(page.getViewModel()).d();
        U9.k.d(visible);
        if (((Boolean) visible).booleanValue()) {
            BrushPanel.hide(page.getViewModel());
            return;
        }
        BrushPanel.getVisibility(page.getViewModel()).k(Boolean.TRUE);
    }

    public static Object onEraserSwitchClick(DrawingPageActivity page) {
        // After switching between brush and eraser, the brush tool is forced. A click made while
        // on the fill tool therefore also leaves fill.
        page.logEvent("on_brush_eraser_switch_icon_click", new E9.k[0]);
        DrawingEngine engine = page.getViewModel().engine;
        engine.logCommand("switchBrushEraser");
        EngineCommands.execute(engine, new BrushAction(20));
        EngineCommands.selectTool(page.getViewModel().engine, Tools.BRUSH);
    }

    public static Object onBrushIconClick(DrawingPageActivity page) {
        page.logEvent("brush_icon_click", new E9.k[0]);
        Object tool = page.getDrawingState().tool.u();
        ba.c_2 brushTool = Tools.BRUSH;
        if (!tool.equals(brushTool)) {
            EngineCommands.selectTool(page.getViewModel().engine, brushTool);
            return;
        }
        Object visible = BrushPicker.getVisibility(page.getViewModel()).d();
        U9.k.d(visible);
        if (((Boolean) visible).booleanValue()) {
            BrushPicker.hide(page.getViewModel());
            return;
        }
        DrawingViewModel viewModel = page.getViewModel();
        BrushPicker.getVisibility(viewModel).k(Boolean.TRUE);
        BrushPicker.setSearchQuery(viewModel, "");
        BrushPicker.setCategory(viewModel, "");
    }

    public static Object onFillToolIconClick(DrawingPageActivity page) {
        if (BusyState.isBusy(page.getViewModel())) {
            return;
        }
        page.logEvent("fill_tool_icon_click", new E9.k[0]);
        EngineCommands.selectTool(page.getViewModel().engine, Tools.FILL);
    }

    public static Object onSelectedColorClick(DrawingPageActivity page) {
        if (BusyState.isBusy(page.getViewModel())) {
            return;
        }
        page.logEvent("selected_color_view_click", new E9.k[0]);
        page.getViewModel().show(new ColorPickerScreen(page.getViewModel().engine));
    }

    public static Object onSelectionToolClick(DrawingPageActivity page) {
        if (BusyState.isBusy(page.getViewModel())) {
            return;
        }
        page.logEvent("selection_tool_click", new E9.k[0]);
        // The selected layer id and its index in the layer list must both be present.
        Object layerId = ((G_2) page.getDrawingState().selectedLayer.observable).d();
        U9.k.d(layerId);
        String id = (String) layerId;
        List layerList = (List) ((D_2) page.getDrawingState().layers.observable).u();
        Integer index = LayerLookup.indexOf(id, layerList);
        U9.k.d(index);
        if (layerList.get(index.intValue()) instanceof DrawingLayer) {
            DrawingEngine engine = page.getViewModel().engine;
            engine.logCommand("enableSelection", new Object[]{null});
            EngineCommands.execute(engine, new SelectionAction(28));
            return;
        }
        // Selection only works on drawing layers; ask to convert the selected layer.
        ((G_2) page.getViewModel().jobQueue.e).k(Boolean.TRUE);
    }

    public static Object onTransformationToolClick(DrawingPageActivity page) {
        if (BusyState.isBusy(page.getViewModel())) {
            return;
        }
        page.logEvent("transformation_tool_click", new E9.k[0]);
        String layerId = (String) ((G_2) page.getDrawingState().selectedLayer.observable).d();
        // With no selected layer the click does nothing.
        if (layerId != null) {
            DrawingEngine engine = page.getViewModel().engine;
            EngineCommands.execute(engine, new TransformAction(2, layerId, engine));
        }
    }

    public static Object onBrushSlotClick(DrawingPageActivity page, Integer slot) {
        page.logEvent("brush_slot_click", new E9.k("slot_idx", Integer.valueOf(slot)));
        Object tool = page.getDrawingState().tool.u();
        ba.c_2 brushTool = Tools.BRUSH;
        if (!tool.equals(brushTool)) {
            BrushSlots.select(page.getViewModel().engine, slot);
            EngineCommands.selectTool(page.getViewModel().engine, brushTool);
            return;
        }
        if (((Number) page.getDrawingState().brush.selectedSlot.u()).intValue() == slot) {
            Object visible = BrushPicker.getVisibility(page.getViewModel()).d();
            U9.k.d(visible);
            if (((Boolean) visible).booleanValue()) {
                BrushPicker.hide(page.getViewModel());
            } else {
                DrawingViewModel viewModel = page.getViewModel();
                BrushPicker.getVisibility(viewModel).k(Boolean.TRUE);
                BrushPicker.setSearchQuery(viewModel, "");
                BrushPicker.setCategory(viewModel, "");
            }
            page.maybeShowAd();
            return;
        }
        BrushSlots.select(page.getViewModel().engine, slot);
    }

    public static Object moreOption(app.moreoptions.MoreOptionsController controller, int action) {
      A_2 unit = A_2.a;
      switch(action) {
      case 0: {
         EnvironmentHandler environment = controller.getCanvasState();
         // Each guide action calls prepareGuide first, then logs, then hands its action to the
         // renderer. The grid, isometric and symmetry cases follow the same order.
         GuideSupport.prepareGuide(environment);
         int toolId = PerspectiveSupport.toolId;
         environment.log("enablePerspective");
         RenderThreadHelpers.withRenderer(environment, new EnvironmentAction(9));
         return unit;
      }
      case 1:
         controller.logEvent("image_add", new k("source", "camera"));
         // This reads the same Uri that the camera intent was told to write to.
         SelectionUtils.addImageLayer(controller.getCanvasState(), (Uri)AuxiliaryFiles.firstLazy.getValue());
         return unit;
      case 2: {
         EnvironmentHandler environment = controller.getCanvasState();
         int toolId = TextEditingSupport.TEXT_ITEM_ID;
         environment.log("addTextLayer");
         RenderThreadHelpers.withRenderer(environment, new EnvironmentActions(3));
         return unit;
      }
      case 3:
         LayerTransformationKt.activateEyeDropperExtension(controller.getCanvasState());
         return unit;
      case 4: {
         controller.logEvent("symmetry_click");
         EnvironmentHandler environment = controller.getCanvasState();
         GuideSupport.prepareGuide(environment);
         int toolId = EditorStateSync.toolId;
         environment.log("enableSymmetry");
         RenderThreadHelpers.withRenderer(environment, new EnvironmentActions(1));
         return unit;
      }
      case 5:
         controller.logEvent("shapes_click");
         B1_2.S(new ShapeGuidesDialog(), controller.getFragmentManager());
         return unit;
      case 6: {
         controller.logEvent("grid_click");
         EnvironmentHandler environment = controller.getCanvasState();
         GuideSupport.prepareGuide(environment);
         int toolId = GridSupport.toolId;
         environment.log("enableGrid", Boolean.FALSE);
         // Grid and isometric both send ToggleActions code 7. Only the flag differs: false here,
         // true for isometric. The logged flag matches it.
         RenderThreadHelpers.withRenderer(environment, new ToggleActions(7, false));
         return unit;
      }
      case 7: {
         controller.logEvent("isometric_click");
         EnvironmentHandler environment = controller.getCanvasState();
         GuideSupport.prepareGuide(environment);
         int toolId = GridSupport.toolId;
         environment.log("enableGrid", Boolean.TRUE);
         RenderThreadHelpers.withRenderer(environment, new ToggleActions(7, true));
         return unit;
      }
      default:
         controller.logEvent("image_add", new k("source", "files"));
         // This also reads the firstLazy Uri, like the camera case; only the logged source
         // differs.
         SelectionUtils.addImageLayer(controller.getCanvasState(), (Uri)AuxiliaryFiles.firstLazy.getValue());
         return unit;
      }
   }
}
