package panels

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.util2.UiHelpers

/** A panel's card of settings (com.bumptech.glide.AppUtils.StampTexturePanel): its title when it has one, then its content in the first commit's UiHelpers.SectionCard. */
@Composable
fun SettingsSection(title: String?, elevation: Float, content: @Composable ColumnScope.() -> Unit) {
    if (title != null) Text(title)
    UiHelpers.SectionCard(null, elevation, i0.f_2.b(0, content, currentComposer), currentComposer as a0.p_2, 384)
}
