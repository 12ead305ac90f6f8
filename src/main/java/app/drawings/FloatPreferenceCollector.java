/*
 * Forwards each number emitted by a flow to BaseDrawingsViewModel.setProgress as a boxed Float and
 * returns Unit without suspending. A value that is not a Number fails the cast, and null fails
 * when unboxed.
 */
package app.drawings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FloatPreferenceCollector implements FlowCollector {
   public final int mode;
   public final BaseDrawingsViewModel viewModel;

   public FloatPreferenceCollector(BaseDrawingsViewModel viewModel, int mode) {
      this.mode = mode;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Every mode, including unknown ones, makes the same setProgress call, so mode does not
      // change the outcome here.
      switch(this.mode) {
         case 0:
            this.viewModel.setProgress(new Float(((Number)value).floatValue()));
            return Unit.INSTANCE;
         case 1:
            this.viewModel.setProgress(new Float(((Number)value).floatValue()));
            return Unit.INSTANCE;
         case 2:
            this.viewModel.setProgress(new Float(((Number)value).floatValue()));
            return Unit.INSTANCE;
         case 3:
            this.viewModel.setProgress(new Float(((Number)value).floatValue()));
            return Unit.INSTANCE;
         case 4:
            this.viewModel.setProgress(new Float(((Number)value).floatValue()));
            return Unit.INSTANCE;
         default:
            this.viewModel.setProgress(new Float(((Number)value).floatValue()));
            return Unit.INSTANCE;
      }
   }
}
