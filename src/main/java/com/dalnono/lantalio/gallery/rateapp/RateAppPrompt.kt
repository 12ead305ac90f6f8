package com.dalnono.lantalio.gallery.rateapp

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.actions.ActionTask
import app.drawings.DrawingsViewModel
import app.gallery.navigation.AppPrefs
import app.sessions.coroutines.p_2
import androidx.compose.runtime.currentComposer
import com.google.android.gms.internal.play_billing.p0_2
import app.gallery.navigation.LambdaDispatcher

/**
 * The gallery's rating request, on its first screen (the answer handler takes that screen's view
 * model): the rate-us dialog (p0_2.i or p0_2.f) while [shouldAskForRating] (the answer goes to
 * the gallery's answer handler, LambdaDispatcher 6), then, for "send feedback", the
 * feedback consent dialog whose confirm writes the feedback e-mail (ActionTask 10).
 */
@Composable
fun RateAppPrompt(viewModel: DrawingsViewModel) {
    val activity = LocalContext.current as Activity
    val asking = remember { mutableStateOf(shouldAskForRating()) }
    val feedbackConsent = remember { mutableStateOf(false) }
    if (asking.value) {
        val onResponse = LambdaDispatcher(viewModel, activity, feedbackConsent, 6)
        val answer = { response: RateAppResponse ->
            asking.value = false
            onResponse.invoke(response)
        }
        // the two-step dialog with the multi-step flag, else the one-step one
        if (AppPrefs.getMultiStepRateApp() == true) p0_2.i((answer as Any) as T9.k, currentComposer as p_2, 0)
        else p0_2.f((answer as Any) as T9.k, currentComposer as p_2, 0)
    }
    if (feedbackConsent.value) {
        FeedbackConsentDialog(
            onConfirm = { ActionTask(10, activity, feedbackConsent).invoke() },
            onDismiss = { feedbackConsent.value = false },
        )
    }
}
