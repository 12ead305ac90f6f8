@file:JvmName("D1")

package com.google.android.gms.internal.measurement

import android.app.Activity
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dalnono.sketchbook.R
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.drawing.controls.DrawingSettingsCard
import app.editor.ToolStateHolder
import drawing.environment.EnvironmentHandler
import app.rewardads.showRewardedAd
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The symmetry options card's host (the shrinker merged it into this holder). Its states follow the
 * page's symmetry view state (DrawingState.viewState: second rotational, third rotational sections,
 * fourth mirror sections, fifth colour, sixth visible, seventh snap, eighth clip, ninth locked),
 * which app.editor.EditorStateSync.syncState fills from the drawing's settings.
 */

/** The symmetry card: the adaptive card around DrawingSettingsCard. */
@Composable
fun l(handler: EnvironmentHandler, viewState: ToolStateHolder, modifier: Modifier) {
    val rotational = mirror(viewState.second)
    val rotationalSections = mirrorInt(viewState.third)
    val mirrorSections = mirrorInt(viewState.fourth)
    val color = mirrorInt(viewState.fifth)
    val visible = mirror(viewState.sixth)
    val snap = mirror(viewState.seventh)
    val clip = mirror(viewState.eighth)
    val locked = mirror(viewState.ninth)
    val card = DrawingSettingsCard(rotational as app.sessions.coroutines.MutableState, handler,
        rotationalSections as app.sessions.coroutines.Z_2, mirrorSections as app.sessions.coroutines.Z_2,
        clip as app.sessions.coroutines.MutableState, locked as app.sessions.coroutines.MutableState,
        snap as app.sessions.coroutines.MutableState, visible as app.sessions.coroutines.MutableState,
        color as app.sessions.coroutines.Z_2)
    // The first commit's adaptive card (app.util.AppUtils.renderAdaptiveLayout), as the perspective card's.
    app.util.AppUtils.renderAdaptiveLayout(modifier as ui.Modifier, lambdas.ComposableLambda(-1, card, true), currentComposer as runtime.Composer, 0)
}

/** A state that takes each value of the holder while the card is shown. */
@Composable
internal fun mirror(holder: LiveData<*>): MutableState<Any?> {
    val state = remember(holder) { mutableStateOf(holder.value) }
    DisposableEffect(holder) {
        val observer = Observer<Any?> { state.value = it }
        @Suppress("UNCHECKED_CAST")
        (holder as LiveData<Any?>).observeForever(observer)
        onDispose { holder.removeObserver(observer) }
    }
    return state
}

@Composable
internal fun mirrorInt(holder: LiveData<*>): MutableIntState {
    val state = remember(holder) { mutableIntStateOf((holder.value as Number).toInt()) }
    DisposableEffect(holder) {
        val observer = Observer<Any?> { state.intValue = (it as Number).toInt() }
        @Suppress("UNCHECKED_CAST")
        (holder as LiveData<Any?>).observeForever(observer)
        onDispose { holder.removeObserver(observer) }
    }
    return state
}

/**
 * A popup menu of menuRes on anchor (the selection bar's tools and modes menus, ActionTask kinds 0 and 1):
 * a clicked item goes to onItemClick, a dismiss to onDismiss.
 */
fun b(
    activity: android.app.Activity,
    anchor: android.view.View,
    menuRes: Int,
    onItemClick: (android.view.MenuItem) -> Any?,
    onDismiss: () -> Any?
): p.I0_2 {
    val popup = p.I0_2(activity, anchor)
    popup.inflate(menuRes)
    popup.setOnMenuItemClickListener { onItemClick(it); true }
    popup.setOnDismissListener { onDismiss() }
    return popup
}

/** The move icon (AutoMirrored.Rounded.DriveFileMove) once MenuItemContent has built it. */
@JvmField
var f: A0.f_2? = null

/** A menu entry (the gallery's selection menu, the trash's): the label with the icon before it; disabled greys it out. */
@Composable
fun e(label: String, icon: A0.f_2, modifier: Modifier? = null, disabled: Boolean = false, onClick: () -> Unit) {
    DropdownMenuItem(
        text = { Text(label) },
        onClick = onClick,
        modifier = modifier ?: Modifier,
        leadingIcon = { Icon(icon as Any as ImageVector, null) },
        enabled = !disabled
    )
}

/** The colour picker's recent colours page (raed.ui.util.UiUtils.RecentColors); onPick takes the colour (a u0.v_2). */
@Composable
fun d(pages: List<*>, onPick: (Any?) -> Unit) {
    raed.ui.util.UiUtils.RecentColors(pages, onPick, currentComposer as runtime.GroupComposer, 0)
}

/** The one-time plan's benefit row (com.bumptech.glide.d_2.o); app.ui.premium.TextIconLambda's other kind restarts it. */
fun c(icon: A0.f_2, text: String, composer: app.sessions.coroutines.p_2, changed: Int) = com.bumptech.glide.d_2.o(icon, text, composer, changed)

/** The subscription plans as a dialog (com.bumptech.glide.c_2.Q, its other name); app.ui.premium.ListBlockLambda kind 3 restarts it. */
fun j(changed: Int, onDismiss: T9.a_2, onPurchase: T9.k, composer: app.sessions.coroutines.p_2, subscriptions: java.util.ArrayList<*>) =
    com.bumptech.glide.c_2.Q(changed, onDismiss, onPurchase, composer, subscriptions)

/** The subscription plans as a bottom sheet (com.bumptech.glide.c_2.R, its other name); ListBlockLambda kind 2 restarts it. */
fun k(changed: Int, onDismiss: T9.a_2, onPurchase: T9.k, composer: app.sessions.coroutines.p_2, subscriptions: java.util.ArrayList<*>) =
    com.bumptech.glide.c_2.R(changed, onDismiss, onPurchase, composer, subscriptions)

/**
 * The subscription plans' content (app.ui.premium.ContentBlockLambda kinds 2/3 show it, ModifiedListLambda kind 1 restarts it): the heading
 * and benefit rows of the one-time purchase's content (com.bumptech.glide.AppUtils.PremiumDialogContent), each plan in a card
 * (app.ui.premium.PremiumCardContent), the first one chosen, and the button that buys the chosen plan (app.compose2.ItemContent kind 1 labels it).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun i(modifier: n0.r_2, subscriptions: java.util.ArrayList<*>, onDismiss: T9.a_2, onPurchase: T9.k) {
    val hasFreeAccessOffer = app.gallery.navigation.AppPrefs.prefs.getBoolean("free_access_to_all_features_oct_2026", true)
    val selected = remember { mutableStateOf(subscriptions.first() as billing.Subscription) }
    androidx.compose.foundation.layout.Column(modifier as Any as Modifier) {
        com.bumptech.glide.AppUtils.IconButton(icons.closeIcon, onDismiss as () -> Unit, Modifier.align(Alignment.End))
        Icon(icons.premiumIcon, null, Modifier.align(Alignment.CenterHorizontally).size(48.dp), MaterialTheme.colorScheme.primary)
        Spacer(Modifier.height(6.dp))
        Text(stringResource(if (hasFreeAccessOffer) R.string.title_remove_ads_dialog else R.string.title_premium_access_dialog),
            Modifier.align(Alignment.CenterHorizontally), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
        Spacer(Modifier.height(6.dp))
        Text(stringResource(if (hasFreeAccessOffer) R.string.body_text_remove_ads_dialog else R.string.body_text_premium_access_dialog),
            Modifier.align(Alignment.CenterHorizontally), style = MaterialTheme.typography.bodySmall)
        Spacer(Modifier.height(24.dp))
        if (!hasFreeAccessOffer) {
            c(icons.brushIcon as Any as A0.f_2, stringResource(R.string.premium_benefit_premium_brushes), currentComposer as app.sessions.coroutines.p_2, 0)
            Spacer(Modifier.height(4.dp))
        }
        c(icons.adFreeIcon as Any as A0.f_2, stringResource(R.string.premium_benefit_ad_free), currentComposer as app.sessions.coroutines.p_2, 0)
        Spacer(Modifier.height(24.dp))
        for (subscription in subscriptions as List<billing.Subscription>) {
            Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                app.ui.premium.PremiumCardContent(selected.value == subscription, { selected.value = subscription } as T9.a_2, subscription)
                    .invoke(this, currentComposer, 0)
            }
        }
        Spacer(Modifier.height(12.dp))
        Button({ onPurchase.invoke(selected.value) }, Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp)) {
            app.compose2.ItemContent(1, selected).invoke(this, currentComposer, 0)
        }
    }
}

/**
 * A subscription plan's title and subtitle (app.ui.premium.PremiumCardContent's card): the product's name, and the price of
 * the plan's paid phase with its billing period, e.g. "$4.99 / P1M".
 */
fun E(subscription: billing.Subscription, composer: app.sessions.coroutines.p_2): E9.k {
    val phase = subscription.offerDetails.pricingPhases.pricingPhaseList.lastOrNull()
    return E9.k(subscription.productDetails.name, if (phase == null) "" else "${phase.formattedPrice} / ${phase.billingPeriod}")
}

/** The premium plans as a dialog: app.ui.premium.ContentBlockLambda kind 1 (the one-time purchase) or 3 (the subscriptions) in its rounded surface. */
@Composable
fun premiumPlansDialog(onDismiss: T9.a_2, content: T9.n_2) = androidx.compose.ui.window.Dialog(onDismiss as () -> Unit) { content.invoke(currentComposer, 0) }

/** The premium plans as a bottom sheet: app.ui.premium.ContentBlockLambda kind 0 (the one-time purchase) or 2 (the subscriptions). */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun premiumPlansSheet(onDismiss: T9.a_2, content: T9.n_2) =
    androidx.compose.material3.ModalBottomSheet(onDismiss as () -> Unit) { content.invoke(currentComposer, 0) }

/**
 * The rewarded ad's run (app.sessions.coroutines.SessionsSuspendLambda kind 13, which RewardAdTask starts, waits on it; its body is
 * not in the first commit): app.rewardads.showRewardedAd loads and shows the ad, runs onRewardEarned once the reward is earned and
 * onDone when it ends. The first commit hands onRewardEarned in a second time, as the fourth argument.
 */
fun N(activity: Activity, onRewardEarned: () -> Unit, onDone: () -> Unit, onRewardEarnedAgain: () -> Unit, continuation: Continuation<Any?>): Any? =
    suspend { showRewardedAd(activity, onRewardEarned, onDone) }.startCoroutineUninterceptedOrReturn(continuation)
