package app.moreoptions;

import java.util.Arrays;

import androidx.fragment.app.FragmentManager;

import app.drawing.events.DrawingPageActivity;
import drawing.environment.EnvironmentHandler;
import kotlin.Pair;

/**
 * Base of the drawing page's controllers (its menus and panels). Each accessor reads through the
 * activity at call time, so the canvas state and fragment manager are never cached here.
 */
public abstract class ActivityController {
   public final DrawingPageActivity activity;

   public ActivityController(DrawingPageActivity activity) {
      this.activity = activity;
   }

   /** The render thread of the open drawing. */
   public final EnvironmentHandler getCanvasState() {
      return this.activity.getViewModel().engine;
   }

   public final String getResString(int resId) {
      return this.activity.getString(resId);
   }

   public final String getFormattedString(int resId, Object... formatArgs) {
      // The varargs array is copied, so the activity receives its own array.
      return this.activity.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
   }

   public final FragmentManager getFragmentManager() {
      return this.activity.getSupportFragmentManager();
   }

   public final void logEvent(String event, Pair... parameters) {
      this.activity.logEvent(event, Arrays.copyOf(parameters, parameters.length));
   }

   // Result hooks; the base implementations do nothing.
   public void onResultValue(String requestKey, int value) {
   }

   public void onResultConfirmed(String requestKey) {
   }

   public void onResultCancelled(String requestKey) {
   }

   /**
    * Subclasses wire their view listeners and observers here.
    */
   public abstract void setupListeners();
}
