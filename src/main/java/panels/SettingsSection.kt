package panels

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A panel's card of settings (com.bumptech.glide.AppUtils.StampTexturePanel): its title when it has one, then its content. */
@Composable
fun SettingsSection(title: String?, elevation: Float, content: @Composable ColumnScope.() -> Unit) {
    Card(Modifier.fillMaxWidth(), elevation = CardDefaults.cardElevation(elevation.dp)) {
        Column(Modifier.fillMaxWidth().padding(8.dp)) {
            if (title != null) Text(title)
            content()
        }
    }
}
