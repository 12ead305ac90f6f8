package com.dalnono.lantalio.gallery

import app.ads2.ConsentState
import app.ads2.ConsentCallback
import app.gallery.navigation.MainActivityTask
import com.google.android.ump.UserMessagingPlatform
import java.lang.ref.WeakReference

/** What the gathered consent allows, as app.ads2.ConsentState tells it. */
enum class ConsentEvent {
    ConsentObtained,
    CanRequestAds,
    ConsentRequired,
}

/** The gallery whose consent form is up, until it is answered. */
private var formActivity: WeakReference<MainActivity>? = null

/**
 * The consent form, for a user who must still give or refuse consent: once per gallery while it is up (each of the
 * gallery's consent flows, started on its creation, resume and destination, sees the form required). Once it is
 * answered, the first commit's listener refreshes the consent state and goes on with the gallery's consent flow.
 */
fun showConsentForm(activity: MainActivity) {
    if (formActivity?.get() === activity) return
    formActivity = WeakReference(activity)
    val callback = ConsentCallback(ConsentState.instance, MainActivityTask(activity, 0))
    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError -> formActivity = null; callback.onConsentFormDismissed(formError) }
}
