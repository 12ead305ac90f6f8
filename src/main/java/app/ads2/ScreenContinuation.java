/*
 * Continuation for a suspending call to c_2.S: on resume it stores the result, sets the sign bit
 * of label, and calls c_2.S again with itself.
 */
package app.ads2;

import app.coroutine2.Continuation;
import app.coroutines.BaseContinuation;

import com.bumptech.glide.c_2;

public final class ScreenContinuation extends BaseContinuation {

    public int label;
   public Object result;

   public ScreenContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return c_2.S(
              this);
   }
}
