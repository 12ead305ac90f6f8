package app.galderio

import drawing.environment.BaseEnvironment

/**
 * The layer transformation's listener (found nowhere else; LayerTransformationKt adds kind 3 to
 * the extension's onTransformation): each change of the transformation goes to the page's state.
 */
class TransformationListener(private val environment: BaseEnvironment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(change: Any?) {
        environment.updateLayerTransformationState()
    }
}
