/*
 * Runs one of four reward-ad actions on a ToolPanelController, chosen by caseIndex. 0 clears the
 * busy flag in savedState, and 1 also stores the reward time in preferences, schedules the
 * controller's cooldown and clears the request. 2 cancels the running job and clears both flags,
 * and any other value tries to start an ad. The start path launches a coroutine with new index-1
 * and index-0 tasks as arguments, so instances create one another and share the controller's
 * state.
 */
package app.rewardads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import androidx.lifecycle.U
import androidx.compose.runtime.MutableState
import app.actions.ToolPanelController
import app.ads.rewardAdCooldown
import app.ads.rewardAdRequested
import app.billing2.getPremiumState
import app.config.RewardedAdController
import app.sessions.coroutines.SessionsSuspendLambda
import app.gallery.navigation.AppPrefs
import app.ui.helpers.SharedUtils
import G0.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RewardAdTask(
    private val state: ToolPanelController,
    private val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        val i = caseIndex
        val s = state
        when (i) {
            0 -> {
                (s.savedState as MutableState<Boolean>).value = false
            }
            1 -> {
                (s.savedState as MutableState<Boolean>).value = false
                val currentTimeMillis = System.currentTimeMillis()
                // Stores wall-clock time from System.currentTimeMillis, unlike the
                // elapsedRealtime-based countdown in the start path.
                val editor = AppPrefs.prefs.edit()
                editor.putLong("last_rewarded_ad_time", currentTimeMillis)
                editor.apply()
                RewardedAdController.scheduleCooldown()
                s.activity.viewModel.rewardAdRequested.value = false
            }
            2 -> {
                (s.stateHolder as kotlinx.coroutines.Job?)?.cancel()
                (s.savedState as MutableState<Boolean>).value = false
                s.activity.viewModel.rewardAdRequested.value = false
            }
            else -> {
                if (s.activity.viewModel.rewardAdRequested.value == true) {
                    // لا يُعرض الإعلان إلا عند الطلب، بدون اشتراك، وبدون إعلان قيد العرض أو فترة انتظار
                    val premiumActive = getPremiumState.value
                    val adFreeActive = RewardedAdController.getCooldownState().value
                    val isCoolingDown = (s.savedState as MutableState<Boolean>).value
                    if (premiumActive == false && adFreeActive == false && !isCoolingDown) {
                        // A null cooldown counts as 0 and lets the ad through; a remaining value
                        // of 5, for example, skips the whole branch.
                        val cooldown = s.activity.viewModel.rewardAdCooldown.value ?: 0
                        if (cooldown <= 0) {
                            // True only when an active network exists and has both the INTERNET
                            // and VALIDATED capabilities; a missing network or missing
                            // capabilities gives false.
                            val hasNetwork = run {
                                val cm = SharedUtils.application!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                val network = cm.activeNetwork
                                val caps = network?.let { cm.getNetworkCapabilities(it) }
                                caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true &&
                                        caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                            }
                            if (hasNetwork) {
                                (s.savedState as MutableState<Boolean>).value = true
                                val onSuccessRunnable = RewardAdTask(s, 0)
                                val onRewardEarnedAction = RewardAdTask(s, 1)
                                // The job is kept in stateHolder so that case 2 can cancel it.
                                s.stateHolder = U.i(s.activity).launch(
                                    block = SessionsSuspendLambda(s, onRewardEarnedAction, onSuccessRunnable, null, 13) as suspend CoroutineScope.() -> Unit)
                                return
                            } else {
                                // لا يوجد اتصال: بدء فترة انتظار
                                val viewModel = s.activity.viewModel
                                val canRetry =
                                    (viewModel.rewardAdCooldown.value ?: 0) > 0
                                if (!canRetry) {
                                    // The end time is measured on elapsedRealtime, so changes to
                                    // the wall clock do not shift it; it is passed to the launched
                                    // coroutine along with the view model.
                                    val cooldownEndTimeMs =
                                        SystemClock.elapsedRealtime() + 20000L
                                    viewModel.rewardAdCooldown.value = 30
                                    U.k(viewModel).launch(
                                        block = y_2(
                                            cooldownEndTimeMs,
                                            viewModel,
                                            null,
                                            2
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
