/*
 * Waits remaining milliseconds in a coroutine, then sets RewardedAdController.cooldownLive to
 * false. create copies remaining into a fresh instance and invoke runs that copy, so each start
 * has its own label. invokeSuspend is a two-state machine: it sets label to 1 before suspending in
 * delay, so the resumed call goes straight to the reset.
 */
package app.config;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The rewarded-ad cooldown's countdown: waits out the remaining time, then ends the cooldown.
 */
public final class CooldownCountdown extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final long remaining;
    public int label;

    public CooldownCountdown(long remaining, Continuation<? super CooldownCountdown> completion) {
        super(2, (Continuation) completion);
        this.remaining = remaining;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new CooldownCountdown(this.remaining, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super Unit> completion) {
        return ((CooldownCountdown) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (DelayKt.delay(this.remaining, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A cancelled delay resumes here with a failure, which throwOnFailure rethrows, so
                // the flag is not reset.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 means the machine was resumed without being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        RewardedAdController.cooldownLive.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
