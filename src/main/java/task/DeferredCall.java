/*
 * Delivers a stored RolloutsState to a RolloutsSubscriber when run, so the notification can be
 * handed to an executor or handler. Both type branches make the same onRolloutsState call, so type
 * does not change the outcome.
 */
package task;

import app.rollout.RolloutsState;

import subscribers.RolloutsSubscriber;

public final class DeferredCall implements Runnable {
    public final int type;
    public final RolloutsState argument;
    public final RolloutsSubscriber target;

    public DeferredCall(RolloutsSubscriber target, RolloutsState argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.target.onRolloutsState(this.argument);
                return;
            default:
                this.target.onRolloutsState(this.argument);
                return;
        }
    }
}
