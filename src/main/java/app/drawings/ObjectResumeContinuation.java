/*
 * Keeps the suspended state of FolderTrashViewModel.restoreFromTrash, with only the receiver,
 * label and result saved.
 */
package app.drawings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObjectResumeContinuation extends ContinuationImpl {
   public FolderTrashViewModel receiver;
   public int label;
   public Object result;
   public final FolderTrashViewModel viewModel;

   public ObjectResumeContinuation(FolderTrashViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks resumption before restoreFromTrash is re-entered with null and this
      // object.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.restoreFromTrash(null, this);
   }
}
