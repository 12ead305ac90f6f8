/*
 * Holds the result, state and an index for a suspending call to D1.K. invokeSuspend stores the
 * result, sets the top bit of state and calls D1.K again.
 */
package app.ads2;

import com.google.android.gms.internal.measurement.D1;

public final class FlowContinuation extends K9.c_2 {
    public int state;
    public Object result;
    public int index;

    public FlowContinuation(final I9.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return D1.K(this);
    }
}
