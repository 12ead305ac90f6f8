/*
 * Carries a mutex, result and state for MutexRunner.run. invokeSuspend records the result, sets
 * the top bit of state and calls MutexRunner.run again.
 */
package app.ads2;

public final class StateMachineContinuation extends K9.c_2 {
    public xb.a_2 mutex;
    public Object result;
    public int state;

    public StateMachineContinuation(final I9.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return MutexRunner.run(this);
    }
}
