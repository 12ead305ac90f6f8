/*
 * Gives the drawing page's option panels a shared base. It holds the page activity and reaches the
 * canvas environment, strings, fragment manager and event log through it. It also implements two
 * drawing-listener interfaces and funnels their paired callbacks into one setup method and three
 * result hooks that subclasses override.
 */
package app.moreoptions;

import drawing.environment.EnvironmentHandler;

import app.drawing.events.DrawingPageActivity;

import androidx.fragment.app.FragmentManager;

import E9.k;

import java.util.Arrays;

public abstract class ActivityController implements listeners.DrawingListener, events.DrawingListener {
   public final DrawingPageActivity activity;

   public ActivityController(DrawingPageActivity activity) {
      this.activity = activity;
   }

   public final EnvironmentHandler getCanvasState() {
      return this.activity.getViewModel().environment;
   }

   public final String getResString(int resId) {
      DrawingPageActivity activity = this.activity;
      String string = activity.getString(resId);
      return string;
   }

   public final String getFormattedString(int resId, Object... formatArgs) {
      // The varargs array is copied before being passed on, so the activity receives its own
      // array; logEvent below does the same.
      Object[] formatArgsCopy = Arrays.copyOf(formatArgs, formatArgs.length);
      String string = this.activity.getString(resId, formatArgsCopy);
      return string;
   }

   public final FragmentManager getFragmentManager() {
      DrawingPageActivity activity = this.activity;
      FragmentManager fragmentManager = activity.getSupportFragmentManager();
      return fragmentManager;
   }

   public final void logEvent(String event, k... parameters) {
      k[] parametersCopy = Arrays.copyOf(parameters, parameters.length);
      this.activity.logEvent(event, parametersCopy);
   }

   // Result hooks; the base implementations do nothing.
   public void onResultValue(String requestKey, int value) {
   }

   public void onResultConfirmed(String requestKey) {
   }

   public void onResultCancelled(String requestKey) {
   }

   /**
    * Called from both initialization callbacks, so it runs once for each interface that delivers
    * that event.
    */
   public abstract void setupListeners();

   // The page's calls to its panels under the names the drawing activities use: the drawing is
   // set up (setupListeners), and the dialog results.
   @Override
   public final void onInitialized() {
      setupListeners();
   }

   @Override
   public final void onDrawingInitialized() {
      setupListeners();
   }

   @Override
   public final void onRequestKey(String requestKey) {
      // Each result arrives under two names, one for each listener interface, and both names of a
      // pair go to the same hook: confirmed here, then a value, then cancelled.
      onResultConfirmed(requestKey);
   }

   @Override
   public final void onResultCleared(String key) {
      onResultConfirmed(key);
   }

   @Override
   public final void onRequestWithResult(String requestKey, int result) {
      onResultValue(requestKey, result);
   }

   @Override
   public final void onResultInt(String key, int result) {
      onResultValue(key, result);
   }

   @Override
   public final void onRequestFinished(String requestKey) {
      onResultCancelled(requestKey);
   }

   @Override
   public final void onResultDismissed(String key) {
      onResultCancelled(key);
   }
}
