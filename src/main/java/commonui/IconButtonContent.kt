package commonui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** The navigation icon of a top bar: 2 closes (the selection), 3 goes back. */
fun IconButtonContent(kind: Int, onClick: Function0<*>): @Composable () -> Unit = {
    IconButton(onClick = { onClick() }) {
        Icon(if (kind == 2) Icons.Rounded.Close else Icons.AutoMirrored.Rounded.ArrowBack, null)
    }
}
