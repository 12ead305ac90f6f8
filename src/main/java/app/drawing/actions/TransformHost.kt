package app.drawing.actions

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * A node that places its content zoomed and moved (ActionLambda kind 0 places it with
 * [TransformLayerLambda]; found nowhere else): its current scale and offset.
 */
interface TransformHost {
    val scale: Float
    val offsetX: Float
    val offsetY: Float
}

/** The layer block of ActionLambda kind 0: the host's scale and offset go into the placed content's layer. */
class TransformLayerLambda(private val host: TransformHost, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.scaleX = host.scale
        layer.scaleY = host.scale
        layer.translationX = host.offsetX
        layer.translationY = host.offsetY
    }
}
