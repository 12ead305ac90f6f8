/*
 * Keeps the suspended state of FolderTrashViewModel.deleteSelectedFileSystemNodes, saving two
 * lists across suspension along with the resume label.
 */
package app.drawings;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessStateContinuation extends ContinuationImpl {
   public FolderTrashViewModel receiver;
   public ArrayList spilledList;
   public ArrayList spilledOtherList;
   public int label;
   public Object result;
   public final FolderTrashViewModel viewModel;

   public ProcessStateContinuation(FolderTrashViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks resumption before deleteSelectedFileSystemNodes is re-entered with only
      // this object.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.deleteSelectedFileSystemNodes(this);
   }
}
