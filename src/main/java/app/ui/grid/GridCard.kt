package app.ui.grid

import altezo.grid.GridExtension
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.MutableLiveData
import app.drawings.ui.ComposeContentLambda
import com.google.android.gms.internal.measurement.mirror
import com.google.android.gms.internal.measurement.mirrorInt
import drawing.environment.BaseEnvironment
import drawing.environment.EnvironmentHandler

/** The page's grid state (DrawingState.canvasFlow): whether a grid is open, and its settings. */
class GridViewState(@JvmField val state: MutableLiveData<Boolean>) {
    @JvmField val size = MutableLiveData(0)
    @JvmField val color = MutableLiveData(0)
    @JvmField val locked = MutableLiveData(false)
    @JvmField val snap = MutableLiveData(false)
    @JvmField val visible = MutableLiveData(false)
}

/** The grid card's host: a material3 Card around ComposeContentLambda (its grid variant, kind 2), its states mirroring `state`. */
@Composable
fun GridCard(handler: EnvironmentHandler, state: GridViewState, modifier: Modifier) {
    val card = ComposeContentLambda(handler, mirrorInt(state.size) as app.sessions.coroutines.Z_2,
        mirrorInt(state.color) as app.sessions.coroutines.Z_2, mirror(state.locked) as app.sessions.coroutines.State,
        mirror(state.snap) as app.sessions.coroutines.State, mirror(state.visible) as app.sessions.coroutines.State, 2)
    Card(modifier) {
        card.invoke(this as ColumnScope, currentComposer, 0)
    }
}

/** On the render thread, after each change: whether a grid is open and its settings, posted to the page. */
fun syncGrid(environment: BaseEnvironment, state: GridViewState) {
    val extension = environment.extensions.getExtension(GridExtension::class)
    state.state.postValue(extension != null)
    if (extension != null) {
        state.size.postValue(extension.sizePx)
        state.color.postValue(extension.color)
        state.locked.postValue(extension.locked)
        state.snap.postValue(extension.snap)
        state.visible.postValue(extension.visible)
    }
}
