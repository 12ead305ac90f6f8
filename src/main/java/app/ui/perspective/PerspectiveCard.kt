package app.ui.perspective

import altezo.perspective.PerspectiveExtension
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.util.AppUtils
import com.google.android.gms.internal.measurement.mirror
import drawing.environment.BaseEnvironment
import drawing.environment.EnvironmentHandler
import node.BrushesBinding
import perspective.PerspectiveSettings

/**
 * The page's perspective state (DrawingState.panelFlow): whether the guide is open (`liveData`), its
 * opacity, switches, number of points, the point whose colour is being picked, and the three colours.
 */
class PerspectiveViewState(@JvmField val liveData: MutableLiveData<Boolean>) {
    @JvmField val opacity = MutableLiveData(1f)
    @JvmField val locked = MutableLiveData(false)
    @JvmField val snap = MutableLiveData(false)
    @JvmField val visible = MutableLiveData(false)
    @JvmField val points = MutableLiveData(2)
    @JvmField val selected = MutableLiveData<Int?>(null)
    @JvmField val colors = IntArray(3)
}

/** The perspective card's host: the adaptive card around PerspectiveOptionsCard, its states mirroring `state`. */
@Composable
fun PerspectiveCard(handler: EnvironmentHandler, state: PerspectiveViewState, modifier: Modifier) {
    val opacity = remember(state) { mutableFloatStateOf(state.opacity.value!!) }
    DisposableEffect(state) {
        val observer = Observer<Float> { opacity.floatValue = it }
        state.opacity.observeForever(observer)
        onDispose { state.opacity.removeObserver(observer) }
    }
    val card = PerspectiveOptionsCard(handler, opacity as app.sessions.coroutines.AnimatableFloat,
        mirror(state.locked) as app.sessions.coroutines.AnimatableState, mirror(state.snap) as app.sessions.coroutines.AnimatableState,
        mirror(state.visible) as app.sessions.coroutines.AnimatableState, mirror(state.points) as app.sessions.coroutines.AnimatableState,
        mirror(state.selected) as app.sessions.coroutines.AnimatableState, BrushesBinding(state.colors, state.selected))
    // The first commit's adaptive card (AppUtils.renderAdaptiveLayout): full width and square on a compact window, rounded
    // at the top on a wider one.
    AppUtils.renderAdaptiveLayout(modifier as ui.Modifier, lambdas.ComposableLambda(-1, card, true), currentComposer as runtime.Composer, 0)
}

/** The card's overlay: the number of vanishing points, 1, 2 or 3. */
@Composable
fun PointsOverlay(onDismiss: () -> Unit, onSelect: (Int) -> Unit) {
    Row {
        for (count in 1..3) {
            TextButton({ onSelect(count) }, Modifier.testTag("perspective_points_$count")) { Text("$count") }
        }
        TextButton(onDismiss, Modifier.testTag("perspective_points_close")) { Text("\u00d7") }
    }
}

/**
 * On the render thread, after each change: whether the perspective guide is open and its settings,
 * posted to the page. A long press on a point of the open guide picks that point's colour.
 */
fun syncPerspective(environment: BaseEnvironment, state: PerspectiveViewState) {
    val extension = environment.extensions.getExtension(PerspectiveExtension::class)
    state.liveData.postValue(extension != null)
    if (extension != null) {
        val values = environment.values
        extension.onPointClick = { kind -> state.selected.postValue(kind.ordinal) }
        state.colors[0] = PerspectiveSettings.getColorA(values)
        state.colors[1] = PerspectiveSettings.getColorB(values)
        state.colors[2] = PerspectiveSettings.getColorC(values)
        state.opacity.postValue((state.colors[0] ushr 24) / 255f)
        state.locked.postValue(PerspectiveSettings.isLocked(values))
        state.snap.postValue(PerspectiveSettings.isSnap(values))
        state.visible.postValue(PerspectiveSettings.isVisible(values))
        state.points.postValue(PerspectiveSettings.getPoints(values).stage.ordinal + 1)
    }
}
