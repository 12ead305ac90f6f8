/*
 * Keeps the suspended state of DrawingsGalleryViewModel.prepareDrawings: a saved list and the
 * resume label.
 */
package app.drawings;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListSuspendContinuation extends ContinuationImpl {
   public DrawingsGalleryViewModel receiver;
   public List spilledList;
   public int label;
   public Object result;
   public final DrawingsGalleryViewModel viewModel;

   public ListSuspendContinuation(DrawingsGalleryViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks resumption before prepareDrawings is re-entered with null and this
      // object.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.prepareDrawings(null, this);
   }
}
