/*
 * Keeps a suspending call to D1.N going between resumptions: the activity, three RewardAdTask
 * values and the result. invokeSuspend stores the new result, sets the top bit of state and calls
 * D1.N again with this object.
 */
package app.ads2;

import android.app.Activity;

import app.rewardads.RewardAdTask;

import com.google.android.gms.internal.measurement.D1;

public final class ActivityContinuation extends K9.c_2 {
    public Object result;
    public Activity activity;
    public int state;
    public RewardAdTask firstForm;
    public RewardAdTask secondForm;
    public RewardAdTask thirdForm;

    public ActivityContinuation(final I9.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return D1.N(null, null, null, null, this);
    }
}
