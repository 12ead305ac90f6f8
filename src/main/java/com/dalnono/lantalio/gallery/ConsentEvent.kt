package com.dalnono.lantalio.gallery

import android.app.Activity
import app.ads2.ConsentState
import com.google.android.ump.UserMessagingPlatform

/** What the gathered consent allows, as app.ads2.ConsentState tells it. */
enum class ConsentEvent {
    ConsentObtained,
    CanRequestAds,
    ConsentRequired,
}

/** The consent form, for a user who must still give or refuse consent. */
fun showConsentForm(activity: Activity) {
    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
        val consentState = ConsentState.instance
        consentState.refresh()
        consentState.emitConsentEvent()
    }
}
