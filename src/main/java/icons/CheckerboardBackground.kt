@file:JvmName("CheckerboardBackgroundKt")

package icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The checkerboard behind the merged com/bumptech/glide/AppUtils.kt's colour swatches: app/util/AppUtils.kt's renderTransparencyBackground. */
@Composable
fun CheckerboardBackground(modifier: Modifier) {
    app.util.AppUtils.renderTransparencyBackground(modifier as ui.Modifier, currentComposer as runtime.Composer, 0)
}
