package com.dalnono.lantalio.gallery.rateapp

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.drawing.RateAppCallback
import app.gallery.navigation.AppPrefs
import com.google.android.gms.internal.measurement.J1_2
import app.ui.composables.ButtonLambdas
import app.ui.composables.DialogLambdas
import app.ui.composables.ThemedContentLambda
import com.dalnono.sketchbook.R

/**
 * Whether to ask for a rating now: not before the user has spent time in the app (the engagement
 * time that the answer reports, sessions.SessionTracker); never again once the user chose to rate
 * or to send feedback; after another answer only when the re-ask interval
 * (AppPrefs.getRatingReaskIntervalMs) has passed since it.
 */
fun shouldAskForRating(prefs: SharedPreferences = AppPrefs.prefs, now: Long = System.currentTimeMillis()): Boolean {
    if (prefs.getLong("cumulative_engagement_time", 0L) <= 0L) return false
    val response = prefs.getString("rate_app_response", null) ?: return true
    if (response == RateAppResponse.Rate.name || response == RateAppResponse.SendFeedback.name) {
        return false
    }
    return now - prefs.getLong("rate_app_response_time", 0L) >= AppPrefs.getRatingReaskIntervalMs()
}

/**
 * The rate-us dialogs' body (play_billing.p0_2.i in two steps, p0_2.f in one): its buttons' labels and close icon are the
 * app's DialogLambdas, each answer one of the app's rate-app callbacks (their kind picks the answer). In two steps it
 * first asks whether the user enjoys the app ("not really" ends it, "yes" goes on to the rating: kinds 1-6); in one it
 * shows the rating at once (kinds 7-9). The rating step shows the rating bar in the variant the app chose
 * (AppPrefs.getRatingBarVariant) and offers to rate the app in the store or to send feedback. Closing it is Exit.
 */
@Composable
fun RateAppDialog(multiStep: Boolean, onResponse: (RateAppResponse) -> Unit) {
    val variant = AppPrefs.getRatingBarVariant() ?: AppRatingBarVariant.JustStars
    val hookPassed = remember { mutableStateOf(!multiStep) }
    val rating = remember { mutableIntStateOf(0) }
    val answer = { kind: Int -> { RateAppCallback({ response: Any? -> onResponse(response as RateAppResponse) }, kind).invoke(); Unit } }
    Dialog(onDismissRequest = answer(if (multiStep) 1 else 8)) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                IconButton(onClick = answer(if (!multiStep) 8 else if (hookPassed.value) 5 else 4), modifier = Modifier.align(Alignment.End)) {
                    DialogLambdas.closeIconContent.invoke(currentComposer, 0)
                }
                if (!hookPassed.value) {
                    Text(stringResource(R.string.rate_us_dialog_hook_title), style = MaterialTheme.typography.titleMedium)
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                        TextButton(onClick = answer(3)) { DialogLambdas.notReallyButtonContent.invoke(this, currentComposer, 0) }
                        Button(onClick = { hookPassed.value = true }) { DialogLambdas.yesButtonContent.invoke(this, currentComposer, 0) }
                    }
                } else {
                    val onRatingChange = { star: Int -> rating.intValue = star }
                    J1_2.F(rating.intValue, variant, onRatingChange as T9.k, Modifier as n0.r_2, 5, currentComposer as app.sessions.coroutines.p_2, 0)
                    Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                        OutlinedButton(onClick = answer(if (multiStep) 2 else 7)) {
                            (if (multiStep) DialogLambdas.feedbackButtonContent else DialogLambdas.storeFeedbackButtonContent).invoke(this, currentComposer, 0)
                        }
                        Button(onClick = answer(if (multiStep) 6 else 9)) {
                            (if (multiStep) DialogLambdas.rateButtonContent else DialogLambdas.storeRateButtonContent).invoke(this, currentComposer, 0)
                        }
                    }
                }
            }
        }
    }
}

/** Five stars to tap; the arrow variant points the way to the fifth. */
@Composable
fun RatingBar(rating: Int, variant: AppRatingBarVariant, onRatingChange: (Int) -> Unit, modifier: Modifier = Modifier, starCount: Int = 5) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        for (star in 1..starCount) {
            IconButton(onClick = { onRatingChange(star) }) {
                Icon(
                    if (star <= rating) Icons.Filled.Star else Icons.Filled.StarBorder,
                    contentDescription = "$star",
                    tint = MaterialTheme.colorScheme.primary,
                    modifier = Modifier.size(32.dp),
                )
            }
        }
        if (variant == AppRatingBarVariant.WithArrowToward5thStar && rating < starCount) {
            Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
        }
    }
}

/**
 * Asks before writing the feedback e-mail (the e-mail app opens with the app's feedback address): the app's
 * ButtonLambdas give its title and body, its ThemedContentLambda 0/1 the confirm and cancel buttons.
 */
@Composable
fun FeedbackConsentDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { ButtonLambdas.titleContent.invoke(currentComposer, 0) },
        text = { ButtonLambdas.bodyContent.invoke(currentComposer, 0) },
        confirmButton = { ThemedContentLambda(0, (onConfirm as Any) as T9.a_2).invoke(currentComposer, 0) },
        dismissButton = { ThemedContentLambda(1, (onDismiss as Any) as T9.a_2).invoke(currentComposer, 0) },
    )
}
