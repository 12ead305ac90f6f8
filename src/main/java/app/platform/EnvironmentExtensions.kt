package app.platform

import drawing.environment.BaseEnvironment

/** The environment's open layer transformation, or null (AppUtils'), as LayerTransformationKt reads it. */
fun BaseEnvironment.getLayerTransformationExtension() = AppUtils.getLayerTransformationExtension(this)
