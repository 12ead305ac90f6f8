/*
 * A zero-argument action bound to MainActivity, with two bodies chosen by kind. Kind 0 starts the
 * consent flow and then grants analytics consent. Any other kind refreshes ConsentState and then
 * inspects the consent objects obtained through c_2.u(mainActivity). Depending on their state it
 * does one of three things: posts an InvokeCallback that wraps InitTask(26) to G_2.a with a
 * distinct code, hands the activity and callback to a cached form, or submits a retry of the
 * consent request on the client's executor. When no retry is started in the branch that posts code
 * 1, it logs a warning instead.
 */
package app.gallery.navigation;

import kotlin.Unit;

import app.bridge.RequestParams;
import app.bridge.TaskRunnable;

import android.util.Log;

import com.google.android.gms.internal.consent_sdk.E0_2;
import com.google.android.gms.internal.consent_sdk.G_2;
import com.google.android.gms.internal.consent_sdk.b1_2;
import com.google.android.gms.internal.consent_sdk.c_2;
import com.google.android.gms.internal.consent_sdk.d3_2;
import com.google.android.gms.internal.consent_sdk.i_2;
import com.google.android.gms.internal.consent_sdk.l;
import com.google.android.gms.internal.consent_sdk.n_2;
import com.google.android.gms.internal.consent_sdk.p_2;
import com.dalnono.lantalio.gallery.MainActivity;

import java.util.concurrent.Executor;

import functions.Action0;
import app.editor.InitTask;
import app.ads2.InvokeCallback;
import app.ads2.ConsentState;

public final class MainActivityTask implements Action0 {
    public final int kind;
    /**
     * The activity is passed to every consent call and to the retry task; it is set once.
     */
    public final MainActivity activity;

    public MainActivityTask(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final MainActivity mainActivity = activity;
                mainActivity.startConsentFlow();
                mainActivity.grantConsentToAnalytics();
                return Unit.INSTANCE;
            }
            default: {
                final MainActivity mainActivity = activity;
                ConsentState.instance.refresh();
                // Every outcome below reports through this one callback, each path with its own
                // code.
                final InitTask initTask = new InitTask(26);
                final InvokeCallback invokeCallback = new InvokeCallback(initTask);
                // Both objects are fetched again on every invocation, so each run sees the current
                // state.
                final p_2 formLoader = (p_2) ((d3_2) c_2.u(mainActivity).e).c();
                formLoader.getClass();
                G_2.a();
                final b1_2 consentInfo = (b1_2) ((d3_2) c_2.u(mainActivity).h_2).c();
                // Code 0: no consent info object is available.
                if (consentInfo == null) {
                    G_2.a.post(new n_2(invokeCallback, 0));
                } else if (consentInfo.c.c.get() != null || consentInfo.b() == 2) {
                    if (consentInfo.b() == 2) {
                        G_2.a.post(new n_2(invokeCallback, 2));
                    } else {
                        final l form = (l) formLoader.d.get();
                        // Code 3: formLoader.d holds no form to hand over.
                        if (form == null) {
                            G_2.a.post(new n_2(invokeCallback, 3));
                        } else {
                            form.a(mainActivity, invokeCallback);
                            formLoader.b.execute(new i_2(1, formLoader));
                        }
                    }
                } else {
                    // Code 1 is posted before the retry decision, so the callback is posted
                    // whether or not a retry is also started.
                    G_2.a.post(new n_2(invokeCallback, 1));
                    // The warning below logs c() as consentInfoUpdateHasBeenCalled and h as
                    // retryRequestIsInProgress. In this method, h is read and written only under
                    // the consentInfo.e lock.
                    if (consentInfo.c()) {
                        boolean retryInProgress;
                        synchronized (consentInfo.e) {
                            retryInProgress = consentInfo.h;
                        }
                        if (!retryInProgress) {
                            // The retry is marked in progress before it is submitted, so a later
                            // invocation that finds h set logs the warning instead of submitting
                            // again.
                            synchronized (consentInfo.e) {
                                consentInfo.h = true;
                            }
                            // Re-request the consent info update on the client's executor.
                            final c_2 client = consentInfo.b;
                            final RequestParams params = consentInfo.i;
                            final E0_2 onSuccess = new E0_2(consentInfo);
                            final E0_2 onFailure = new E0_2(consentInfo);
                            client.getClass();
                            // Success and failure each get an E0_2 bound to consentInfo. Returning
                            // right after submission skips the warning.
                            final TaskRunnable task = new TaskRunnable(client, mainActivity, params, onSuccess, onFailure, 4);
                            ((Executor) client.c).execute(task);
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached when c() is false or a retry is already in progress; both values are
                    // read again for the log message.
                    final boolean updateCalled = consentInfo.c();
                    boolean retryInProgress;
                    synchronized (consentInfo.e) {
                        retryInProgress = consentInfo.h;
                    }
                    Log.w("UserMessagingPlatform",
                            "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalled
                            + ", retryRequestIsInProgress=" + retryInProgress);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
