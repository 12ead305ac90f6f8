package app.rewardads

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.actions.ToolPanelController
import app.ads.rewardAdCooldown
import app.ui.ads.AdLoadingContent
import app.ui.premium.PremiumContentLambda
import app.ui.premium.WatchAdButtonContent
import app.ads.rewardAdRequested
import com.dalnono.sketchbook.R
import raed.ui.util.UiUtils
import runtime.GroupComposer

/**
 * The drawing page's panel for a locked feature (app.rewardads.RewardAdContent): watch a rewarded ad for the rewarded access,
 * or see the premium plans.
 */
@Composable
fun WatchAdOrSubscribe(controller: ToolPanelController) {
    @Suppress("UNCHECKED_CAST")
    val loading = (controller.savedState as androidx.compose.runtime.MutableState<Boolean>).value
    val showPlans = remember { mutableStateOf(false) }
    val onWatchAd = {
        controller.activity.viewModel.rewardAdRequested.value = true
        RewardAdTask(controller, 3).invoke()
    }
    // The panel's body in its rounded surface (app.ui.premium.PremiumContentLambda kind 1; J1_2.L lays it out).
    PremiumContentLambda(onWatchAd as T9.a_2, { showPlans.value = true } as T9.a_2, loading, 1).invoke(currentComposer, 0)
    if (showPlans.value) {
        UiUtils.PremiumPlansSheet({ showPlans.value = false }, currentComposer as GroupComposer, 0)
    }
    // Offline, the request waits (RewardAdTask): the app's loading dialog counts the wait down,
    // unless it was closed (RewardAdTask 2).
    val cooldown = controller.activity.viewModel.rewardAdCooldown.observeAsState().value ?: 0
    val requested = controller.activity.viewModel.rewardAdRequested.observeAsState().value == true
    if (cooldown > 0 && requested) {
        Dialog(onDismissRequest = RewardAdTask(controller, 2)) { AdLoadingContent(cooldown, 1).invoke(currentComposer, 0) }
    }
}

/**
 * The panel's body (com.google.android.gms.internal.measurement.J1_2.L): watch a rewarded ad (the button's content is the
 * first commit's WatchAdButtonContent: loading while the ad is under way), or see the premium plans.
 */
@Composable
fun WatchAdOrSubscribeContent(modifier: Modifier, onWatchAd: () -> Unit, onSubscribe: () -> Unit, loading: Boolean) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
        Button(onClick = onWatchAd) { WatchAdButtonContent(loading, false, null).invoke(this, currentComposer, 0) }
        OutlinedButton(onClick = onSubscribe) {
            Text(stringResource(R.string.premium_access_button_subscribe))
        }
    }
}

/**
 * The drawing page's banner while a premium feature is locked for a user without premium: it
 * opens the premium plans.
 */
@Composable
fun PremiumAccessBanner() {
    val showPlans = remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.WorkspacePremium, contentDescription = null)
        Text(stringResource(R.string.title_premium_access_dialog), Modifier.weight(1f).padding(horizontal = 8.dp))
        Button(onClick = { showPlans.value = true }) {
            Text(stringResource(R.string.premium_access_button_subscribe))
        }
    }
    if (showPlans.value) {
        UiUtils.PremiumPlansSheet({ showPlans.value = false }, currentComposer as GroupComposer, 0)
    }
}
