/*
 * A progress dialog body: a surface with the message as its title, a progress bar under it and,
 * when allowed, a Cancel button at the end. The composable is built once per instance and every
 * invoke runs it with the composer and change flags it is handed.
 */
package clickables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnono.sketchbook.R

/**
 * ComposeUtils.renderCancelDialog's dialog body (found nowhere under another name): the message over the progress (none known: a
 * running bar), and Cancel, which runs onCancelClick, only while cancelable.
 */
class CancelDialogContent(
    private val message: String?,
    private val progress: Float?,
    private val cancelable: Boolean,
    private val onCancelClick: Function0<*>,
) : (Any?, Any?) -> Any? {
    /**
     * The composable lambda is cast to its two-argument form so invoke can pass the untyped
     * composer and flags straight to it.
     */
    @Suppress("UNCHECKED_CAST")
    private val body = (@Composable {
        Surface(shape = MaterialTheme.shapes.large) {
            Column(Modifier.padding(24.dp)) {
                // A null message shows as an empty title instead of failing.
                Text(message.orEmpty(), style = MaterialTheme.typography.titleMedium)
                // A known progress gives a filled bar, for example 0.4f fills 40% of the width; a
                // null progress gives the bar that runs without end.
                if (progress != null) LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp))
                else LinearProgressIndicator(Modifier.fillMaxWidth().padding(vertical = 16.dp))
                // Without cancelable the button is not composed at all, so onCancelClick cannot be
                // reached from this body.
                if (cancelable) TextButton(onClick = { onCancelClick() }, modifier = Modifier.align(Alignment.End)) {
                    Text(stringResource(R.string.button_cancel))
                }
            }
        }
    }) as (Composer, Int) -> Unit

    /**
     * A composer of another type or flags that are not an Int throw ClassCastException here; the
     * result is always Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        body(composer as Composer, changed as Int)
        return Unit
    }
}
