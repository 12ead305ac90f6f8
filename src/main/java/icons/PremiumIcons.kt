package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.Brush
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.helpers.SharedUtils

/* The premium dialogs' icons (com.bumptech.glide.AppUtils): the close icon is the app's own, the others Material icons. */

val closeIcon: ImageVector get() = SharedUtils.getCloseIcon() as Any as ImageVector
val premiumIcon: ImageVector get() = Icons.Filled.WorkspacePremium
val brushIcon: ImageVector get() = Icons.Filled.Brush
val adFreeIcon: ImageVector get() = Icons.Filled.Block
val payOnceIcon: ImageVector get() = Icons.Filled.Payments
