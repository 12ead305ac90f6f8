/*
 * Keeps the suspended state of BaseDrawingsViewModel.moveDrawingsToTrash, with one saved value and
 * the resume label.
 */
package app.drawings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairResumeContinuation extends ContinuationImpl {
   public BaseDrawingsViewModel receiver;
   public Object spilledValue;
   public int label;
   public Object result;
   public final BaseDrawingsViewModel viewModel;

   public PairResumeContinuation(BaseDrawingsViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks resumption before moveDrawingsToTrash is re-entered with nulls and this
      // object.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.moveDrawingsToTrash(null, null, this);
   }
}
