package com.dalnono.lantalio.gallery.rateapp

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.actions.ActionTask
import app.drawings.DrawingsViewModel
import app.gallery.navigation.LambdaDispatcher

/**
 * The gallery's rating request, on its first screen (the answer handler takes that screen's view
 * model): the rate-us dialog while [shouldAskForRating] (the answer goes to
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
        RateAppDialog { response ->
            asking.value = false
            onResponse.invoke(response)
        }
    }
    if (feedbackConsent.value) {
        FeedbackConsentDialog(
            onConfirm = { ActionTask(10, activity, feedbackConsent).invoke() },
            onDismiss = { feedbackConsent.value = false },
        )
    }
}
