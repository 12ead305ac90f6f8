package money

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.edit
import app.billing2.getPremiumState
import app.gallery.navigation.AppPrefs
import app.ui.premium.PurchaseClickHandler
import billing.OneTimePurchase
import billing.Purchase2
import billing.Subscription
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import appkit.UiResources
import androidx.compose.runtime.currentComposer

@RunWith(RobolectricTestRunner::class)
class PremiumDialogTest {
    @Before
    fun newInstall() {
        AppPrefs.prefs.edit { clear() }
        getPremiumState.value = false
    }

    /** The store's details of the one-time product, as Play Billing gives them (its constructor is the library's own). */
    private fun adsRemoveDetails(): ProductDetails {
        val json = """{"productId":"ads_remove","type":"inapp","title":"Remove ads (Sketchbook)","name":"Remove ads",
            "description":"","skuDetailsToken":"token","oneTimePurchaseOfferDetails":{"priceAmountMicros":1990000,
            "priceCurrencyCode":"USD","formattedPrice":"$1.99"}}"""
        val constructor = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
        constructor.isAccessible = true
        return constructor.newInstance(json)
    }

    private fun semanticsNodes(view: View): List<SemanticsNode> {
        if (view is RootForTest) {
            val nodes = mutableListOf<SemanticsNode>()
            fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
            return nodes
        }
        if (view is ViewGroup) return (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
        return emptyList()
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun theOneTimePurchaseGoesToPlayBillingAndABackedOutFlowLeavesTheAppUnpaid() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val plan = OneTimePurchase(adsRemoveDetails())
        // The dialogs' purchase click handler (kind 3: the one-time dialog), as PremiumPlansDialog makes it.
        val onPurchase = PurchaseClickHandler::class.java.constructors.single()
            .newInstance(MainScope() as CoroutineScope, activity as Activity, 3)
        var chosen: Purchase2? = null
        @Suppress("UNCHECKED_CAST")
        val purchase = onPurchase as (Purchase2) -> Unit
        // As UiUtils.PremiumPlansDialog shows it (UiResources.OneTimePurchaseDialog, d_2.m).
        activity.setContent { UiResources.OneTimePurchaseDialog(0, {}, { p: Purchase2 -> chosen = p; purchase(p) }, currentComposer, listOf(plan)) }
        ShadowLooper.idleMainLooper()

        val nodes = semanticsNodes(ShadowDialog.getLatestDialog().window!!.decorView)
        val allTexts = nodes.flatMap(::texts)
        // With the free-access offer (the default), premium is sold as removing the ads.
        assertTrue(allTexts.toString(), "Remove ads" in allTexts && "\$1.99, forever" in allTexts)
        val button = nodes.first { "Remove ads forever" in texts(it) || it.children.any { c -> "Remove ads forever" in texts(c) } }
        val clickable = if (button.config.contains(SemanticsActions.OnClick)) button else button.parent!!
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        // The plan went to the store's purchase flow, which the user backed out of (USER_CANCELED).
        assertEquals(plan, chosen)
        assertEquals(false, getPremiumState.value)
        assertEquals(false, AppPrefs.prefs.getBoolean("has_premium_access_jun_2026", false))
    }

    /** A subscription product of one plan (Play Billing's details, as the store gives them). */
    private fun subscription(id: String, name: String, price: String, period: String): Subscription {
        val json = """{"productId":"$id","type":"subs","title":"$name (Sketchbook)","name":"$name","description":"",
            "subscriptionOfferDetails":[{"basePlanId":"$id","offerIdToken":"t","offerTags":[],"pricingPhases":[{"priceAmountMicros":1,
            "priceCurrencyCode":"USD","formattedPrice":"$price","billingPeriod":"$period","recurrenceMode":1,"billingCycleCount":0}]}]}"""
        val constructor = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
        constructor.isAccessible = true
        val details = constructor.newInstance(json)
        return Subscription(details, details.subscriptionOfferDetails!!.single())
    }

    @Test
    fun eachPlanCardShowsItsNameAndPriceAndTheChosenPlanIsBought() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val monthly = subscription("monthly", "Monthly", "\$2.99", "P1M")
        val yearly = subscription("yearly", "Yearly", "\$19.99", "P1Y")
        var chosen: Purchase2? = null
        // As UiUtils.PremiumPlansDialog shows the subscription plans (c_2.Q); each plan is an app.ui.premium.PremiumCardContent.
        activity.setContent { com.bumptech.glide.c_2.Q(0, {}, { p: Purchase2 -> chosen = p }, currentComposer, listOf(monthly, yearly)) }
        ShadowLooper.idleMainLooper()

        var nodes = semanticsNodes(ShadowDialog.getLatestDialog().window!!.decorView)
        val allTexts = nodes.flatMap(::texts)
        assertTrue(allTexts.toString(), listOf("Monthly", "\$2.99 / P1M", "Yearly", "\$19.99 / P1Y").all { it in allTexts })
        // The first plan starts selected; the yearly plan's radio button selects it.
        val radios = nodes.filter { it.config.contains(SemanticsProperties.Selected) }
        assertEquals(listOf(true, false), radios.map { it.config[SemanticsProperties.Selected] })
        radios[1].config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        nodes = semanticsNodes(ShadowDialog.getLatestDialog().window!!.decorView)
        val button = nodes.first { "Subscribe" in texts(it) || it.children.any { c -> "Subscribe" in texts(c) } }
        val clickable = if (button.config.contains(SemanticsActions.OnClick)) button else button.parent!!
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        assertEquals(yearly, chosen)
    }
}
