/*
 * Keeps the suspended state of DrawingsViewModel.createDrawing: a saved DrawingPath, the resume
 * label and the last result.
 */
package app.drawings;

import drawing.DrawingPath;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DrawingPathContinuation extends ContinuationImpl {
   public DrawingsViewModel receiver;
   public DrawingPath spilledPath;
   public int label;
   public Object result;
   public final DrawingsViewModel viewModel;

   public DrawingPathContinuation(DrawingsViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks resumption; createDrawing is then re-entered with a null path and this
      // object.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.createDrawing(null, this);
   }
}
