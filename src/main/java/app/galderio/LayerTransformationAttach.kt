@file:JvmName("LayerTransformationAttach")

package app.galderio

import altezo.layertransformation.Content
import altezo.layertransformation.LayerTransformationExtension
import altezo.contenttransformation.model.PolyReformMode
import app.drawing.RenderThreadHelpers
import app.layer.ClickContent
import app.layer.DragContent
import app.layer.ScaleContent
import app.layer.MoveContent
import app.layer.SelectionContent
import app.layer.DrawingRefresher
import app.layer.PolyDrawing
import app.fill.TaskRunner
import drawing.BitmapLayer as DrawingLayer
import drawing.ResourceLayer as ImageLayer
import drawing.environment.BaseEnvironment
import drawing.environment.EnvironmentHandler
import app.brush.state.BrushViewModel
import app.sketch.editor.ConditionalAction
import render.RenderBridge
import geometry.FloatSize
import transform.Transformation

// The layer transformation's start: init/attach of the merged LayerTransformationKt.kt (its other
// members are kotlin-reflect internals and other parts' lines), with the extension's factory
// (EditorActionThunk kind 2) and its onClosed (SwitchTask kind 12) as lambdas. Only the drawing
// layer's content (ClickContent) is joined so far.

fun BaseEnvironment.getLayerTransformationExtension(): LayerTransformationExtension? =
    extensions.getExtension(LayerTransformationExtension::class)

fun BaseEnvironment.initLayerTransformation(content: Content) {
    // Attaching happens only when no extension is present, so repeated calls do nothing.
    if (getLayerTransformationExtension() == null)
        attachLayerTransformation(content) { }
}

fun BaseEnvironment.attachLayerTransformation(
    content: Content,
    onFinish: () -> Unit
) {
    require(getLayerTransformationExtension() == null)
    val conditionalAction = ConditionalAction(1, onFinish)
    val drawing = config.drawing
    val polyDrawing: PolyDrawing
    if (content is ClickContent || content is MoveContent || content is SelectionContent) {
        // The moved region (a selection's copy) or the layer's pixels; throws ClassCastException
        // if the layer at this index is not a DrawingLayer.
        val surface = if (content is MoveContent) content.layer else if (content is SelectionContent) content.layer else (drawing.layers[(content as ClickContent).index] as DrawingLayer).surface
        val contentTransformation = Transformation()
        val offset = surface.offset
        contentTransformation.translate(offset.x.toFloat(), offset.y.toFloat())
        val viewTransformation = transformationAlias
        val texture = surface.image!!
        val contentSize = FloatSize(texture.size.width.toFloat(), texture.size.height.toFloat())
        val viewSize = FloatSize(size.width.toFloat(), size.height.toFloat())
        polyDrawing = PolyDrawing(viewTransformation, contentTransformation, contentSize, viewSize, DrawingRefresher(contentTransformation, 4))
    } else if (content is DragContent) {
        val layer = drawing.layers[content.index] as ImageLayer
        val contentTransformation = Transformation()
        // Unlike the other branches, this one starts from the layer's full owner transformation,
        // not just a translation.
        contentTransformation.setValues(layer.owner.toValues())
        val viewTransformation = transformationAlias
        val contentSize = FloatSize(layer.resource.size.width.toFloat(), layer.resource.size.height.toFloat())
        val viewSize = FloatSize(size.width.toFloat(), size.height.toFloat())
        polyDrawing = PolyDrawing(viewTransformation, contentTransformation, contentSize, viewSize, DrawingRefresher(contentTransformation, 0))
    } else if (content is ScaleContent) {
        val contentTransformation = Transformation()
        val viewTransformation = transformationAlias
        val contentSize = FloatSize(content.scale.size.width.toFloat(), content.scale.size.height.toFloat())
        val viewSize = FloatSize(size.width.toFloat(), size.height.toFloat())
        polyDrawing = PolyDrawing(viewTransformation, contentTransformation, contentSize, viewSize, DrawingRefresher(contentTransformation, 2))
        // Only this branch rebuilds the poly right away; its content transformation starts as the
        // identity.
        polyDrawing.rebuildPoly()
    } else throw NoWhenBranchMatchedException()
    extensions.activate {
        LayerTransformationExtension(content, polyDrawing) {
            // SwitchTask 12: the extension leaves, the outline stops following the view, the
            // content's change callback and onFinish run.
            extensions.removeExtension(LayerTransformationExtension::class)
            polyDrawing.drawingTransformation.listeners.remove(
                TaskRunner(0, polyDrawing, PolyDrawing::class.java, "updatePolyPoints", "updatePolyPoints()V", 0, 8)
            )
            polyDrawing.changeListener.invoke()
            conditionalAction.invoke()
        }
    }
    // Pushes the new extension's mode and flags to the UI state before the listener is added.
    updateLayerTransformationState()
    // The !! assumes activate has attached the extension synchronously; otherwise this throws.
    getLayerTransformationExtension()!!.onTransformation.listeners.add { _: Any? -> updateLayerTransformationState() }
    currentUiData()!!.polyState.enabled.value = true
}

// The drawing page's UI state (the page's view model hands it to the render thread).
private fun currentUiData() = RenderBridge.currentUiData() as BrushViewModel?

fun BaseEnvironment.updateLayerTransformationState() {
    val uiData = currentUiData()!!
    val state = uiData.polyState
    val layerTransformationExtension =
        getLayerTransformationExtension() ?: return
    state.mode.value = layerTransformationExtension.mode
    state.visible.value = layerTransformationExtension.canUndo
    state.active.value = layerTransformationExtension.canRedo
}

fun EnvironmentHandler.setLayerTransformationMode(mode: PolyReformMode) {
    log("setLayerTransformationMode", mode)
    RenderThreadHelpers.withRenderer(this, actions.ActionDispatcher(13, mode))
}
