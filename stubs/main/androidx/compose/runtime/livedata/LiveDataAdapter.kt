package androidx.compose.runtime.livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import com.google.android.gms.internal.measurement.mirror

/*
 * Stand-in for Compose's runtime-livedata observeAsState (that library is not in the build): the LiveData's values
 * as a state while composed, by the app's own mirror.
 */

@Suppress("UNCHECKED_CAST")
@Composable
fun <T> LiveData<T>.observeAsState(): State<T?> = mirror(this) as State<T?>
