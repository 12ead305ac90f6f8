package M5;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * The consent stand-in's OnConsentFormDismissedListener under its shrunk name, as the shrinker left
 * it: a() without the form error that no listener of the app reads.
 */
public interface a_2 extends ConsentForm.OnConsentFormDismissedListener {
    void a();

    @Override
    default void onConsentFormDismissed(FormError formError) {
        a();
    }
}
