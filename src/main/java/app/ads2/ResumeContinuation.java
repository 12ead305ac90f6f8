package app.ads2;

import app.coroutines.BaseContinuation;

public final class ResumeContinuation extends BaseContinuation {
   public int label;
   public Object result;
   public final BannerAdController owner;
   public BannerAdController target;

   public ResumeContinuation(BannerAdController owner, BaseContinuation continuation ) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result){
      this.result = result;
      // Sets the sign bit of label and keeps the other bits. This lets load tell a resumed call,
      // with result already stored, from a first call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(this);
   }
}
