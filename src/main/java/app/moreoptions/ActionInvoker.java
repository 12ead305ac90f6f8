/*
 * Runs one item of the drawing page's more-options menu, chosen by the action number given at
 * construction, and returns Kotlin's Unit so it can serve as a no-argument callback. The
 * perspective, symmetry, grid and isometric items follow the same order: they pass the canvas
 * environment to GuideSupport.prepareGuide, log the step on the environment, then queue an
 * environment action on the renderer. The image items add a layer from the shared primaryResource
 * Uri, and the shapes item opens a dialog.
 */
package app.moreoptions;

import android.net.Uri;

import app.callbacks.TextEditingSupport;

import app.dialogs.ShapeGuidesDialog;

import app.drawing.RenderThreadHelpers;

import drawing.environment.EnvironmentHandler;

import app.editor.EditorStateSync;
import app.editor.EnvironmentActions;
import app.editor.ToggleActions;

import app.editor.actions.EnvironmentAction;

import grid.GridColorItem;

import app.guides.GuideSupport;

import app.galderio.LayerTransformationKt;

import app.perspective.PerspectiveSupport;

import app.selection.SelectionUtils;

import com.google.android.gms.internal.measurement.B1_2;

import drawing.viewmodel.AuxiliaryFiles;

import kotlin.Unit;
import E9.k;

import T9.a_2;

public final class ActionInvoker implements a_2 {
   /**
    * Selects the branch in invoke: 0 perspective, 1 camera image, 2 text layer, 3 eyedropper, 4
    * symmetry, 5 shapes dialog, 6 grid, 7 isometric grid, and any other value an image from files.
    */
   public final int action;
   public final MoreOptionsController controller;

   public ActionInvoker(MoreOptionsController controller, int action) {
      this.action = action;
      this.controller = controller;
   }

   @Override
   public final Object invoke() {
      int action = this.action;
      Unit unit = Unit.INSTANCE;
      ActivityController controller = this.controller;
      switch(action) {
      case 0: {
         EnvironmentHandler environment = controller.getCanvasState();
         GuideSupport.prepareGuide(environment);
         int toolId = PerspectiveSupport.ID;
         environment.log("enablePerspective");
         // The environment change itself is wrapped in EnvironmentAction 9 and handed to
         // RenderThreadHelpers.withRenderer, after the guide has been prepared and the step
         // logged.
         RenderThreadHelpers.withRenderer(environment, new EnvironmentAction(9));
         return unit;
      }
      case 1:
         // ImagePickerListener runs this case after a successful capture, once the camera has
         // written its photo to primaryResource.
         controller.logEvent("image_add", new k("source", "camera"));
         SelectionUtils.addImageLayer(controller.getCanvasState(), (Uri)AuxiliaryFiles.primaryResource.getValue());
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
         int toolId = EditorStateSync.handlerId;
         environment.log("enableSymmetry");
         RenderThreadHelpers.withRenderer(environment, new EnvironmentActions(1));
         return unit;
      }
      case 5:
         controller.logEvent("shapes_click");
         // The shapes item only opens ShapeGuidesDialog through the page's fragment manager; the
         // chosen guide comes back through the ShapeGuidesDialog result listener that
         // MoreOptionsController registers.
         B1_2.S(new ShapeGuidesDialog(), controller.getFragmentManager());
         return unit;
      case 6: {
         controller.logEvent("grid_click");
         EnvironmentHandler environment = controller.getCanvasState();
         GuideSupport.prepareGuide(environment);
         int toolId = GridColorItem.ID;
         // Grid and isometric share one toggle, ToggleActions 7: the boolean is false for the
         // square grid and true for the isometric one, and the same flag is passed to the log.
         environment.log("enableGrid", Boolean.FALSE);
         RenderThreadHelpers.withRenderer(environment, new ToggleActions(7, false));
         return unit;
      }
      case 7: {
         controller.logEvent("isometric_click");
         EnvironmentHandler environment = controller.getCanvasState();
         GuideSupport.prepareGuide(environment);
         int toolId = GridColorItem.ID;
         environment.log("enableGrid", Boolean.TRUE);
         RenderThreadHelpers.withRenderer(environment, new ToggleActions(7, true));
         return unit;
      }
      default:
         controller.logEvent("image_add", new k("source", "files"));
         // This also reads the primaryResource Uri, like the camera case; only the logged source
         // differs.
         SelectionUtils.addImageLayer(controller.getCanvasState(), (Uri)AuxiliaryFiles.primaryResource.getValue());
         return unit;
      }
   }
}
