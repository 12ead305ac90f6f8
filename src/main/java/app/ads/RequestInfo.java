/*
 * Pairs a bounds function with the continuation that waits on it, and formats both for debugging.
 */
package app.ads;

import app.coroutines.CancellableContinuation;
import app.coroutines.CoroutineName;
import app.relocation.LocalRectFunction;

public final class RequestInfo {
    public final LocalRectFunction bounds;
    public final CancellableContinuation continuation;

    public RequestInfo(LocalRectFunction localRectFunction, CancellableContinuation continuation) {
        this.bounds = localRectFunction;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        CancellableContinuation continuation = this.continuation;
        // A named coroutine context is not expected here
        if (continuation.context.get(CoroutineName.KEY) != null) {
            throw new ClassCastException();
        }
        // Object's identity hash is printed in base 16, so 255 shows as ff. bounds.invoke() is
        // called on every toString, so the text shows the bounds at that moment.
        int hashCode = hashCode();
        com.bumptech.glide.c_2.k(16);
        String hex = Integer.toString(hashCode, 16);
        return "Request@" + hex + "(currentBounds()=" + this.bounds.invoke() + ", continuation=" + continuation + ")";
    }
}
