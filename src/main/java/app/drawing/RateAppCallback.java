/*
 * Adapts a one-argument callback into a no-argument action by feeding it a value fixed by kind.
 * Kind 0 passes the environment returned by the P call. Kinds 1, 4, 5 and 8 pass Exit, 2 and 7
 * pass SendFeedback, and 3 passes NotEnjoyingTheApp. Kind 6 and any other kind pass Rate.
 */
package app.drawing;

import app.functions.Action0;
import app.functions.Function1;
import app.lang.Unit;
import app.lang.internal.Intrinsics;

import com.dalnono.lantalio.gallery.rateapp.RateAppResponse;

import drawing.environment.BaseEnvironment;

public final class RateAppCallback implements Action0 {
    public final int kind;
    public final Function1 callback;

    public RateAppCallback(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // withRenderer builds this kind; the callback runs only if P returns non-null,
                // because the check stops the call otherwise.
                BaseEnvironment environment = com.bumptech.glide.d_2.P();
                Intrinsics.checkNotNull(environment);
                callback.invoke(environment);
                // Every kind returns Unit.INSTANCE, so the result carries no information.
                return Unit.INSTANCE;
            case 1:
                callback.invoke(RateAppResponse.Exit);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(RateAppResponse.SendFeedback);
                return Unit.INSTANCE;
            case 3:
                callback.invoke(RateAppResponse.NotEnjoyingTheApp);
                return Unit.INSTANCE;
            case 4:
                callback.invoke(RateAppResponse.Exit);
                return Unit.INSTANCE;
            case 5:
                callback.invoke(RateAppResponse.Exit);
                return Unit.INSTANCE;
            case 6:
                callback.invoke(RateAppResponse.Rate);
                return Unit.INSTANCE;
            case 7:
                callback.invoke(RateAppResponse.SendFeedback);
                return Unit.INSTANCE;
            case 8:
                callback.invoke(RateAppResponse.Exit);
                return Unit.INSTANCE;
            default:
                callback.invoke(RateAppResponse.Rate);
                return Unit.INSTANCE;
        }
    }
}
