package com.bumptech.glide

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton as MaterialIconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.premium.PremiumButtonLambda
import billing.Purchase2 as Product
import com.dalnono.sketchbook.R
import icons.adFreeIcon
import icons.brushIcon
import icons.closeIcon
import icons.payOnceIcon
import icons.premiumIcon
import app.gallery.navigation.AppPrefs
import tools.LocalToolFeedback
import tools.ToolIcon
import tools.handleToolClick

/**
 * The premium composables of the first commit's com/bumptech/glide/AppUtils.kt (a holder left out: library code
 * R8 merged into it), moved here as they stand but for the preferences' name (AppSettings.preferences is AppPrefs.prefs)
 * and the plan's type (billing.Product is Purchase2): the one-time purchase's content (com.bumptech.glide.d_2.l), its
 * price (d_2.k), its benefit rows (d_2.o) and the icon buttons that close it.
 */
object PremiumComposables {

        @Composable
        @JvmStatic
        fun IconButton(
            icon: ImageVector,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            selected: Boolean = false,
            enabled: Boolean = true,
        ) {
            // rememberVectorPainter keeps the painter across recompositions for the same icon.
            IconPainterButton(
                iconPainter = rememberVectorPainter(icon),
                onClick = onClick,
                modifier = modifier,
                selected = selected,
                enabled = enabled,
            )
        }

        @Composable
        @JvmStatic
        fun IconPainterButton(
            iconPainter: Painter,
            onClick: () -> Unit,
            modifier: Modifier,
            selected: Boolean,
            enabled: Boolean,
        ) {
            // The feedback flag is read at composition and captured by the click lambda.
            val feedbackEnabled = LocalToolFeedback.current
            MaterialIconButton(
                onClick = { handleToolClick(onClick, feedbackEnabled) },
                modifier = modifier,
                enabled = enabled,
            ) {
                ToolIcon(iconPainter, selected, enabled)
            }
        }

        @Composable
        @JvmStatic
        fun PriceText(
            product: Product,
            freeAccess: Boolean,
        ) {
            // The !! throws if the product has no one-time purchase offer details.
            val formattedPrice = product.productDetails.oneTimePurchaseOfferDetails!!.formattedPrice
            val text = stringResource(
                if (freeAccess) R.string.remove_ads_price_forever else R.string.premium_access_price_for_lifetime_access,
                formattedPrice,
            )
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium,
            )
        }

        @Composable
        @JvmStatic
        fun PremiumDialogContent(
            modifier: Modifier,
            features: ArrayList<Product>,
            onDismiss: () -> Unit,
            onCTA: (Product) -> Unit,
        ) {
            // When the preference has never been written, it reads as true.
            val hasFreeAccessOffer = AppPrefs.prefs.getBoolean("free_access_to_all_features_oct_2026", true)
            // This throws NoSuchElementException if features is empty. With no key, the initial
            // selection survives changes to features.
            val selectedProduct = remember { mutableStateOf(features.first()) }
            Column(modifier = modifier) {
                IconButton(
                    icon = closeIcon,
                    onClick = onDismiss,
                    modifier = Modifier.align(Alignment.End),
                )
                Icon(
                    imageVector = premiumIcon,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally).size(48.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                Spacer(Modifier.height(6.dp))
                Text(
                    text = stringResource(
                        if (hasFreeAccessOffer) R.string.title_remove_ads_dialog else R.string.title_premium_access_dialog
                    ),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall,
                )
                Spacer(Modifier.height(6.dp))
                Text(
                    text = stringResource(
                        if (hasFreeAccessOffer) R.string.body_text_remove_ads_dialog else R.string.body_text_premium_access_dialog
                    ),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = MaterialTheme.typography.bodySmall,
                )
                Spacer(Modifier.height(24.dp))
                // The brushes benefit is listed only when the free-access offer is off.
                if (!hasFreeAccessOffer) {
                    BenefitRow(brushIcon, stringResource(R.string.premium_benefit_premium_brushes))
                    Spacer(Modifier.height(4.dp))
                }
                BenefitRow(adFreeIcon, stringResource(R.string.premium_benefit_ad_free))
                Spacer(Modifier.height(4.dp))
                BenefitRow(payOnceIcon, stringResource(R.string.premium_benefit_pay_once))
                Spacer(Modifier.height(24.dp))
                Spacer(Modifier.weight(1f))
                PriceText(features.last(), hasFreeAccessOffer)
                Button(
                    onClick = { onCTA(selectedProduct.value) },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(20.dp),
                ) {
                    PremiumButtonLabel(hasFreeAccessOffer)
                }
            }
        }

        @Composable
        @JvmStatic
        fun BenefitRow(
            icon: ImageVector,
            s: String,
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    text = s,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }

    /** The one-time purchase's button label (app.ui.premium.PremiumButtonLambda: remove ads, or lifetime access). */
    @Composable
    fun RowScope.PremiumButtonLabel(freeAccess: Boolean) {
        PremiumButtonLambda(freeAccess).invoke(this, currentComposer, 0)
    }
}
