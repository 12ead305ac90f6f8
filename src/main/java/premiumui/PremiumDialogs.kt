package premiumui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.Brush
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.gallery.navigation.AppPrefs
import app.ui.premium.PremiumButtonLambda
import app.ui.premium.PremiumCardContent
import app.ui.premium.PurchaseClickHandler
import billing.OneTimePurchase
import billing.Purchase2
import billing.Subscription
import com.dalnono.sketchbook.R
import kotlinx.coroutines.CoroutineScope

/*
 * The premium plans, shown as a dialog or a bottom sheet (raed.ui.util.UiUtils' PremiumPlansDialog /
 * PremiumPlansSheet load them): the subscription plans to choose from, or the one-time purchase. While the app's
 * free-access offer is on (free_access_to_all_features_oct_2026), premium is sold as removing the
 * ads; otherwise as premium access with the premium brushes.
 */

@Composable
fun SubscriptionPlansDialog(subscriptions: List<Subscription>, onDismiss: () -> Unit, onPurchase: (Purchase2) -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            SubscriptionPlansContent(subscriptions, onDismiss, onPurchase, Modifier.padding(24.dp))
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubscriptionPlansSheet(subscriptions: List<Subscription>, onDismiss: () -> Unit, onPurchase: (Purchase2) -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        SubscriptionPlansContent(subscriptions, onDismiss, onPurchase, Modifier.padding(24.dp))
    }
}

@Composable
fun OneTimePurchaseDialog(purchases: List<OneTimePurchase>, onDismiss: () -> Unit, onPurchase: (Purchase2) -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            OneTimePurchaseContent(purchases, onDismiss, onPurchase, Modifier.padding(24.dp))
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OneTimePurchaseSheet(purchases: List<OneTimePurchase>, onDismiss: () -> Unit, onPurchase: (Purchase2) -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        OneTimePurchaseContent(purchases, onDismiss, onPurchase, Modifier.padding(24.dp))
    }
}

private val freeAccessOffer: Boolean
    get() = AppPrefs.prefs.getBoolean("free_access_to_all_features_oct_2026", true)

@Composable
private fun PremiumHeading(onDismiss: () -> Unit, modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    val freeAccess = freeAccessOffer
    Column(modifier) {
        IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
        Icon(
            Icons.Filled.WorkspacePremium,
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally).size(48.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        Spacer(Modifier.height(6.dp))
        Text(
            stringResource(if (freeAccess) R.string.title_remove_ads_dialog else R.string.title_premium_access_dialog),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall,
        )
        Spacer(Modifier.height(6.dp))
        Text(
            stringResource(if (freeAccess) R.string.body_text_remove_ads_dialog else R.string.body_text_premium_access_dialog),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(24.dp))
        // The brushes benefit is listed only when the free-access offer is off.
        if (!freeAccess) {
            BenefitRow(Icons.Filled.Brush, stringResource(R.string.premium_benefit_premium_brushes))
            Spacer(Modifier.height(4.dp))
        }
        BenefitRow(Icons.Filled.Block, stringResource(R.string.premium_benefit_ad_free))
        Spacer(Modifier.height(24.dp))
        content()
    }
}

@Composable
fun BenefitRow(icon: ImageVector, text: String) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(6.dp))
        Text(text, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
    }
}

@Composable
/** D1.i: the subscription plans to choose from, under the heading. */
fun SubscriptionPlansContent(subscriptions: List<Subscription>, onDismiss: () -> Unit, onPurchase: (Purchase2) -> Unit, modifier: Modifier) {
    // The first plan starts selected.
    val selected = remember { mutableStateOf(subscriptions.first()) }
    PremiumHeading(onDismiss, modifier) {
        for (subscription in subscriptions) {
            Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                PremiumCardContent(selected.value == subscription, { selected.value = subscription } as T9.a_2, subscription)
                    .invoke(this, currentComposer, 0)
            }
        }
        Spacer(Modifier.height(12.dp))
        Button(onClick = { onPurchase(selected.value) }, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp)) {
            // A plan with a free trial starts it; the others subscribe.
            Text(
                stringResource(
                    if (selected.value.freeTrialPeriod != null) R.string.premium_access_button_start_free_trial
                    else R.string.premium_access_button_subscribe
                )
            )
        }
    }
}

@Composable
/** d_2.l: the one-time purchase, under the heading. */
fun OneTimePurchaseContent(purchases: List<OneTimePurchase>, onDismiss: () -> Unit, onPurchase: (Purchase2) -> Unit, modifier: Modifier) {
    val freeAccess = freeAccessOffer
    PremiumHeading(onDismiss, modifier) {
        BenefitRow(Icons.Filled.Payments, stringResource(R.string.premium_benefit_pay_once))
        Spacer(Modifier.height(24.dp))
        val purchase = purchases.last()
        // The !! throws if the product has no one-time purchase offer details.
        val formattedPrice = purchase.productDetails.oneTimePurchaseOfferDetails!!.formattedPrice
        Text(
            stringResource(
                if (freeAccess) R.string.remove_ads_price_forever else R.string.premium_access_price_for_lifetime_access,
                formattedPrice,
            ),
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium,
        )
        Button(onClick = { onPurchase(purchase) }, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp)) {
            PremiumButtonLambda(freeAccess).invoke(this, currentComposer, 0)
        }
    }
}
