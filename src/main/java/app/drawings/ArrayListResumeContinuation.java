/*
 * Keeps the suspended state of DrawingsViewModel.deleteDrawings between suspension points: the
 * view model, a saved list and the resume label.
 */
package app.drawings;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArrayListResumeContinuation extends ContinuationImpl {
   public DrawingsViewModel receiver;
   public ArrayList spilledList;
   public int label;
   public Object result;
   public final DrawingsViewModel viewModel;

   public ArrayListResumeContinuation(DrawingsViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resumption, so deleteDrawings continues from
      // label with this object.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.deleteDrawings(this);
   }
}
