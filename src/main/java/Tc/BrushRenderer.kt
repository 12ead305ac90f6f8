package Tc

import app.drawing2.Renderer
import app.render.RenderRequest
import app.render.layer.LayerContentSource
import app.image.GpuTextureImage
import drawing.environment.BaseEnvironment

/**
 * The brush tool's drawing renderer under the name BrushExtension builds it: the drawing with the
 * stroke shown while it is drawn (LayerContentSource kind 6), placed by the view's transformation.
 */
fun BrushRenderer(environment: BaseEnvironment, brushEventHandler: RenderRequest, resultImage: GpuTextureImage): Renderer =
    LayerContentSource(environment.config.drawing, brushEventHandler, resultImage).createRenderer(environment.transformation)
