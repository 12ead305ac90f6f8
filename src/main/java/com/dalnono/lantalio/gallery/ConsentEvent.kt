package com.dalnono.lantalio.gallery

import app.ads2.ConsentState
import app.ads2.ConsentCallback
import app.gallery.navigation.MainActivityTask
import com.google.android.ump.UserMessagingPlatform

/** What the gathered consent allows, as app.ads2.ConsentState tells it. */
enum class ConsentEvent {
    ConsentObtained,
    CanRequestAds,
    ConsentRequired,
}

/**
 * The consent form, for a user who must still give or refuse consent. Once it is answered, the
 * first commit's listener refreshes the consent state and goes on with the gallery's consent flow.
 */
fun showConsentForm(activity: MainActivity) {
    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentCallback(ConsentState.instance, MainActivityTask(activity, 0)))
}
