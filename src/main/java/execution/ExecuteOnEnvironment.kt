package execution

import app.drawing.RenderThreadHelpers
import drawing.environment.BaseEnvironment
import drawing.environment.EnvironmentHandler

/** Runs block on the render thread against the environment of the open drawing. */
fun EnvironmentHandler.executeOnEnvironment(block: BaseEnvironment.() -> Unit) {
    RenderThreadHelpers.withRenderer(this, block as (Any?) -> Any?)
}
