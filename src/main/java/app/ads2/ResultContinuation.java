/*
 * Holds the result and state for a suspending call to B1_2.Y. On resumption it stores the result,
 * sets the top bit of state and re-enters B1_2.Y.
 */
package app.ads2;

import com.google.android.gms.internal.measurement.B1_2;

public final class ResultContinuation extends K9.c_2 {
    public int state;
    public Object result;

    public ResultContinuation(final I9.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return B1_2.Y(this);
    }
}
