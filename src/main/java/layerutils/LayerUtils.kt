package layerutils

import drawing.environment.BaseEnvironment
import layerediting.LayerEditingSupport

/** The open layer editing of the environment, or null. */
fun BaseEnvironment.getLayerEditingExtension() = LayerEditingSupport.getLayerEditingExtension(this)
