package app.ads2;

import J4.z_2;

import android.app.Application;

import androidx.lifecycle.G_2;

import com.google.android.gms.internal.consent_sdk.b1_2;
import com.google.android.gms.internal.consent_sdk.d3_2;

public final class ConsentState {
    public static final z_2 cache;
    public static volatile ConsentState instance;

    public final b1_2 consentInformation;
    public final G_2 consentStatus;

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
    }

    static {
        cache = new z_2(20);
    }
}
