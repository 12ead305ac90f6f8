package app.ads2;

import J4.z_2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.G_2;

import app.gallery.navigation.AppPrefs;
import app.ui.components.ComposeUtils;

import com.dalnono.lantalio.gallery.ConsentEvent;
import com.dalnono.lantalio.main.BirthdateActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import com.google.android.gms.internal.consent_sdk.b1_2;
import com.google.android.gms.internal.consent_sdk.d3_2;

public final class ConsentState {
    public static final z_2 cache;
    public static volatile ConsentState instance;

    public final b1_2 consentInformation;
    public final G_2 consentStatus;
    /** What the gathered consent allows; the last event is replayed to a new collector. */
    public final MutableSharedFlow<ConsentEvent> consentEventFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    /** A gathering that waits for the age gate: the gallery and what it runs when done. */
    private WeakReference<Activity> waitingActivity;
    private Function0<Unit> waitingOnDone;

    /**
     * The status starts false whatever the stored consent is, and changes only when refresh runs.
     */
    public ConsentState(final Application application) {
        final b1_2 information;
        information = (b1_2) ((d3_2) com.google.android.gms.internal.consent_sdk.c_2.u(application).h_2).c();
        this.consentInformation = information;
        final Boolean value = false;
        this.consentStatus = new G_2(value);
    }

    // Update consent status based on the ConsentInformation
    public final void refresh() {
        // Only value 3 from b() sets the status true; any other value sets it false.
        final boolean obtained = this.consentInformation.b() == 3;
        this.consentStatus.i(obtained);
        // What the refreshed consent allows is told to the gallery's consent flow.
        emitConsentEvent();
    }

    /**
     * Asks for the consent information of this user, after the age gate when the birth date is
     * not known yet, and tells what it allows on consentEventFlow. onDone runs when the request
     * has an answer, whichever it is.
     */
    public final void gatherConsent(Activity activity, Function0<Unit> onDone) {
        if (!AppPrefs.prefs.contains("birthdate_year")) {
            this.waitingActivity = new WeakReference<>(activity);
            this.waitingOnDone = onDone;
            activity.startActivity(new Intent(activity, BirthdateActivity.class));
            return;
        }
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        this.consentInformation.requestConsentInfoUpdate(activity, params, () -> {
            refresh();
            onDone.invoke();
        }, requestError -> onDone.invoke());
    }

    /** The age gate has stored the birth date: a gathering that waited for it goes on. */
    public final void onBirthdateEntered() {
        Activity activity = this.waitingActivity != null ? this.waitingActivity.get() : null;
        Function0<Unit> onDone = this.waitingOnDone;
        this.waitingActivity = null;
        this.waitingOnDone = null;
        if (activity != null && !activity.isFinishing()) {
            gatherConsent(activity, onDone);
        }
    }

    public final void emitConsentEvent() {
        if (this.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
            this.consentEventFlow.tryEmit(ConsentEvent.ConsentObtained);
        } else if (this.consentInformation.canRequestAds()) {
            this.consentEventFlow.tryEmit(ConsentEvent.CanRequestAds);
        } else if (this.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            this.consentEventFlow.tryEmit(ConsentEvent.ConsentRequired);
        }
    }

    /** The privacy options form, shown only where the user must be offered it. */
    public final void showPrivacyOptionsForm(Activity activity) {
        if (this.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> {
                refresh();
            });
        }
    }

    static {
        cache = new z_2(20);
        instance = new ConsentState(ComposeUtils.rasApp);
    }
}
