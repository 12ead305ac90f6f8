/*
 * Draws a dialog's button row, Cancel then OK, aligned to the end and padded 16 dp, on a
 * large-shaped surface. Cancel runs firstAction and OK runs secondAction. Compose calls the object
 * through invoke, which forwards the composer and the change flags to the stored body.
 */
package buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnono.sketchbook.R

/**
 * ComposeUtils.renderButtonGroup's dialog body (kind 4; found nowhere under another name): Cancel, which runs firstAction, and OK,
 * which runs secondAction, at the end of a row.
 */
class ButtonPair(
    private val kind: Int,
    private val firstAction: Function0<*>,
    private val secondAction: Function0<*>,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val body = (@Composable {
        Surface(shape = MaterialTheme.shapes.large) {
            Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = { firstAction() }) { Text(stringResource(R.string.button_cancel)) }
                TextButton(onClick = { secondAction() }) { Text(stringResource(R.string.button_ok)) }
            }
        }
    }) as (Composer, Int) -> Unit

    /**
     * Both arguments are cast without a check, so a composer that is not a Composer or flags that
     * are not an Int throw ClassCastException before anything is drawn.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        body(composer as Composer, changed as Int)
        return Unit
    }
}
