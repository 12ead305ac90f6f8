/*
 * Runs one of several small coroutine bodies, chosen by kind; most of them rethrow a failed resume
 * value and then return Unit or a fixed object. create copies the kind into a fresh instance, and
 * invoke casts its first argument for that kind, calls create and runs invokeSuspend with Unit, so
 * each call works on its own instance. Kind 6 does the heavy work. It builds request and init
 * configuration, makes sure a single component instance exists under a lock, applies the request
 * configuration to it, and blocks until the initializer coroutine finishes.
 */
package app.ads;

import ads_mobile_sdk.ap0;
import ads_mobile_sdk.et0;
import ads_mobile_sdk.fb0;
import ads_mobile_sdk.ft0;
import ads_mobile_sdk.g70;
import ads_mobile_sdk.gt0;
import ads_mobile_sdk.mc1;
import ads_mobile_sdk.ni1;
import ads_mobile_sdk.qq2;
import ads_mobile_sdk.uc1;
import ads_mobile_sdk.vb3;
import ads_mobile_sdk.xs0;
import ads_mobile_sdk.yv;
import ads_mobile_sdk.zs0;
import ads_mobile_sdk.zv;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Choreographer;

import app.adinit.InitConfig;
import app.adrequest.ChildDirectedTag;
import app.adrequest.ContentRating;
import app.adrequest.PrivacyState;
import app.adrequest.RequestConfig;
import app.adrequest.UnderAgeTag;
import app.adsync.AdsLock;
import app.collections.Lists;
import app.continuations.SuspendLambda;
import app.core.ContextHolder;
import app.coroutine2.Continuation;
import app.coroutines.CoroutineScope;
import app.coroutines.Coroutines;
import app.coroutines.ExecutorDispatcher;
import app.flow.FlowCollector;
import app.functions.Function2;
import app.input.PointerScope;
import app.internal.Intrinsics;
import app.mobileads.AdsState;
import app.mobileads.InitListener;
import app.result.ResultChecks;
import app.runtime.Unit;
import app.sync.Mutex;

import timesource.Duration;
import timesource.TimeUnit2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AdsInitCoroutine extends SuspendLambda implements Function2 {
    /**
     * Selects the body that invokeSuspend runs; create passes it unchanged to new instances, and
     * any value outside 0 to 10 behaves like 11 in all three methods.
     */
    public final int kind;

    /**
     * arity goes to SuspendLambda; every instance made by create uses 2, matching the two
     * arguments invoke takes.
     */
    public AdsInitCoroutine(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // obj is not stored; the new instance keeps only the continuation, so nothing from the
        // receiver is captured.
        switch (this.kind) {
            case 0:
                return new AdsInitCoroutine(2, continuation, 0);
            case 1:
                return new AdsInitCoroutine(2, continuation, 1);
            case 2:
                return new AdsInitCoroutine(2, continuation, 2);
            case 3:
                return new AdsInitCoroutine(2, continuation, 3);
            case 4:
                return new AdsInitCoroutine(2, continuation, 4);
            case 5:
                return new AdsInitCoroutine(2, continuation, 5);
            case 6:
                return new AdsInitCoroutine(2, continuation, 6);
            case 7:
                return new AdsInitCoroutine(2, continuation, 7);
            case 8:
                return new AdsInitCoroutine(2, continuation, 8);
            case 9:
                return new AdsInitCoroutine(2, continuation, 9);
            case 10:
                return new AdsInitCoroutine(2, continuation, 10);
            default:
                return new AdsInitCoroutine(2, continuation, 11);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException before any body runs when the caller passes the wrong
        // receiver type for this kind, for example anything other than ap0 for kind 9 or g70 for
        // kind 10.
        switch (this.kind) {
            case 0:
                return ((AdsInitCoroutine) create((ScrollScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((AdsInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((AdsInitCoroutine) create((PointerScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((AdsInitCoroutine) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((AdsInitCoroutine) create((PointerScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((AdsInitCoroutine) create((PointerScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((AdsInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((AdsInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((AdsInitCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((AdsInitCoroutine) create((ap0) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((AdsInitCoroutine) create((g70) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AdsInitCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        // Each branch first calls throwOnFailure, which rethrows when the resume value is a failed
        // result, so no work is done after a failure.
        switch (i) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 1:
                ResultChecks.throwOnFailure(obj);
                // Returns the Choreographer for the thread running this body; Android throws when
                // that thread has no Looper.
                return Choreographer.getInstance();
            case 2:
                ResultChecks.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 3:
                ResultChecks.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 4:
                ResultChecks.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 5:
                ResultChecks.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 6: {
                // Builds the request configuration and starts the mobile ads SDK
                ResultChecks.throwOnFailure(obj);
                // The extras bundle stays empty and goes straight into InitConfig.
                Bundle extras = new Bundle();
                ChildDirectedTag childDirectedTag = ChildDirectedTag.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;
                UnderAgeTag underAgeTag = UnderAgeTag.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED;
                ContentRating defaultRating = ContentRating.MAX_AD_CONTENT_RATING_UNSPECIFIED;
                Lists.arrayListOf(new String[]{"B3EEABB8EE11C2BE770B684D95219ECB"});
                PrivacyState defaultState = PrivacyState.DEFAULT;
                Mutex lock = AdsState.lock;
                ContentRating rating = ContentRating.MAX_AD_CONTENT_RATING_UNSPECIFIED;
                // Traced: the list starts with one id, is cleared, is refilled with the three ids
                // below, and then gets the first id appended again, so RequestConfig receives four
                // ids in that order.
                ArrayList testDeviceIds = Lists.arrayListOf(new String[]{"B3EEABB8EE11C2BE770B684D95219ECB"});
                PrivacyState privacyState = PrivacyState.DEFAULT;
                List extraDeviceIds = Lists.listOf(new String[]{"F2C8C6B7668FC3615F118A5896A8E8CA",
                        "AC4996322A4D5EEB47C5D4667C1CA1E4", "18AEA617331D497C9CBFBA20684EFAF2"});
                testDeviceIds.clear();
                testDeviceIds.addAll(extraDeviceIds);
                testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                // requestConfig is used twice: inside initConfig for the component factory, and
                // again when it is applied to the component after lookup.
                RequestConfig requestConfig = new RequestConfig(rating, testDeviceIds, privacyState);
                InitConfig initConfig = new InitConfig("ca-app-pub-0000000000000000~0000000000", requestConfig, extras);
                Context context = ContextHolder.appContext;
                // Throws when ContextHolder.appContext is still null, so that holder must be
                // filled before this body runs.
                Intrinsics.checkNotNull(context);
                InitListener listener = new InitListener();
                Context applicationContext = context.getApplicationContext();
                // The check is made on the application context, not on context itself, so a call
                // from an Activity or Service passes as long as its application is an Application.
                if (!(applicationContext instanceof Application)) {
                    throw new IllegalArgumentException("The provided application context is not an instance of Application. The Google Mobile Ads SDK should not be used from contexts like BroadcastReceivers, only Services and Activities.");
                }
                ni1 holder = gt0.a;
                // The background launch runs only while holder.b() is false. It starts et0 with
                // the application context on a dedicated executor and is not awaited, so this body
                // carries on at once.
                if (!holder.b()) {
                    int sdkInitFlag = zv.k_2;
                    int durationInitFlag = Duration.INIT_FLAG;
                    vb3 threadFactory = new vb3(null, "WebView");
                    // One core thread, one maximum thread and an unbounded queue mean submitted
                    // tasks run one at a time in submit order; the keep-alive comes from a
                    // zero-second Duration.
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, Duration.toDuration(0L, TimeUnit2.SECONDS),
                            TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
                    yv executorSource = new yv(executor);
                    Coroutines.launch(Coroutines.scopeOf(new ExecutorDispatcher(executorSource)), null, null, new et0(applicationContext, null), 3);
                }
                // Clears the static gt0.b flag on every run, before the component is looked up or
                // created.
                gt0.b = false;
                ft0 factory = new ft0(context, applicationContext, initConfig);
                Object instance;
                // Locking on holder makes creation happen once: the first caller runs
                // factory.invoke and later callers reuse holder.a. A null result throws and leaves
                // holder.a null, so the next caller tries the factory again.
                synchronized (holder) {
                    if (holder.a == null) {
                        holder.a = factory.invoke();
                    }
                    instance = holder.a;
                    if (instance == null) {
                        Intrinsics.throwUninitialized("backingField");
                        throw null;
                    }
                }
                fb0 component = (fb0) instance;
                ((qq2) component.a1.get()).a(requestConfig);
                uc1 initializer = (uc1) component.T2.get();
                // getClass works as a null check on the value taken from T2, throwing before
                // runBlocking starts.
                initializer.getClass();
                // runBlocking parks the current thread until mc1 completes with the listener, so
                // this body returns only after that work ends.
                Coroutines.runBlocking(new mc1(initializer, listener, null));
                // Waits until no other thread holds the ads lock
                synchronized (AdsLock.MONITOR) {}
                return Unit.INSTANCE;
            }
            case 7:
                ResultChecks.throwOnFailure(obj);
                return Choreographer.getInstance();
            case 8:
                ResultChecks.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 9:
                ResultChecks.throwOnFailure(obj);
                // Builds a fresh ap0: b() is called before the working message b_3 is read, then r
                // stores the value from o with bit value 4 set (1 becomes 5, 4 stays 4), v is
                // applied, and the built result is returned.
                xs0 builder = ap0.w();
                builder.b();
                ap0 message = (ap0) builder.b_3;
                ap0.r(message, 4 | ap0.o(message));
                ap0.v(message);
                zs0 built = builder.a();
                return (ap0) built;
            case 10:
                ResultChecks.throwOnFailure(obj);
                // Returns whatever g70.p() yields; nothing is built per call.
                g70 defaultInstance = g70.p();
                return defaultInstance;
            default:
                ResultChecks.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
