package com.dalnono.lantalio.gallery

import android.app.Activity
import app.ads2.ConsentState
import app.ads2.InvokeCallback
import com.google.android.ump.UserMessagingPlatform

/** What the gathered consent allows, as app.ads2.ConsentState tells it. */
enum class ConsentEvent {
    ConsentObtained,
    CanRequestAds,
    ConsentRequired,
}

/** The consent form, for a user who must still give or refuse consent. */
fun showConsentForm(activity: Activity) {
    // the dismissal listener is the first commit's adapter of a callback to the consent SDK's listener
    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, InvokeCallback(object : T9.a_2 {
        override fun invoke(): Any {
            val consentState = ConsentState.instance
            consentState.refresh()
            consentState.emitConsentEvent()
            return Unit
        }
    }))
}
