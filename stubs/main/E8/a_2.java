package E8;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Deferred;

/**
 * The merged lambda E8.a_2 with its kind the code calls: 19, concurrent-futures-ktx's
 * Deferred.asListenableFuture resolver (that library is not served): the future completes as the
 * deferred does, and cancelling the future cancels the deferred.
 */
public final class a_2 implements CallbackToFutureAdapter.Resolver {
    private final int kind;
    private final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Deferred deferred = (Deferred) target;
        completer.addCancellationListener(() -> deferred.cancel(null), Runnable::run);
        deferred.invokeOnCompletion(cause -> {
            if (cause == null) {
                completer.set(deferred.getCompleted());
            } else if (cause instanceof CancellationException) {
                completer.setCancelled();
            } else {
                completer.setException((Throwable) cause);
            }
            return kotlin.Unit.INSTANCE;
        });
        return "Deferred.asListenableFuture";
    }
}
