package app.moreoptions;

import app.drawing.events.PageHooks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The more-options menu's actions by code: 0 perspective, 1 add the camera image, 2 text layer,
 * 3 eyedropper, 4 symmetry, 5 shapes dialog, 6 grid, 7 isometric grid, 9 settings; any other code
 * adds an image from files. Each opens a tool or guide of another part (grid/perspective/symmetry/
 * shapes: guides; text/eyedropper: tools; settings: start), which registers its body in
 * PageHooks.moreOptions under the code; the menu logs the click ("<name>_click") first.
 */
public final class ActionInvoker implements Function0<Object> {
   public final int action;
   public final MoreOptionsController controller;

   public ActionInvoker(MoreOptionsController controller, int action) {
      this.action = action;
      this.controller = controller;
   }

   /** The event each code logs before its action (null: the action logs its own). */
   static String eventOf(int action) {
      switch (action) {
         case 4: return "symmetry_click";
         case 5: return "shapes_click";
         case 6: return "grid_click";
         case 7: return "isometric_click";
         default: return null;
      }
   }

   @Override
   public final Object invoke() {
      String event = eventOf(action);
      if (event != null) {
         controller.logEvent(event);
      }
      Function1<Object, Object> hook = PageHooks.moreOptions.get(action);
      if (hook != null) {
         hook.invoke(controller);
      }
      return Unit.INSTANCE;
   }
}
