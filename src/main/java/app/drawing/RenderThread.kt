package app.drawing

import drawing.environment.EnvironmentHandler

/** RenderThreadHelpers.withRenderer on this handler, as LayerTransformationKt calls it. */
fun EnvironmentHandler.withRenderer(callback: Function1<*, *>) = RenderThreadHelpers.withRenderer(this, callback)
