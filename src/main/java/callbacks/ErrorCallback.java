/*
 * Declares a single method, onError, that receives an l instance and returns nothing.
 */
package callbacks;

import com.google.android.gms.internal.consent_sdk.l;

public interface ErrorCallback {
    void onError(l formError);

}
