/*
 * Extension functions that attach, configure and report a layer-transformation extension on a
 * drawing environment, plus a helper that rounds a path's tight bounds out to whole pixels.
 * attachLayerTransformation builds a PolyDrawing whose content transformation and size depend on
 * the kind of Content. It then activates the extension, copies its mode and undo/redo flags into
 * UI state, and registers a listener. initLayerTransformation attaches only when no extension is
 * active, because attach requires that. The EnvironmentHandler functions log and then hand an
 * action to withRenderer.
 */
@file:JvmName("LayerTransformationKt")

package app.galderio

import actions.ActionDispatcher
import app.drawing.controls.EditorActionThunk
import app.drawing.controls.ToolSettingCallback
import extensions.Extension
import app.drawing.withRenderer
import app.editor.InitTask
import app.geometry.toFloatSize
import app.layer.ClickContent
import app.layer.DragContent
import app.layer.DrawingRefresher
import app.layer.MoveContent
import app.layer.PolyDrawing
import app.layer.ScaleContent
import app.layer.SelectionContent
import app.platform.AppUtils.currentUiData
import app.platform.getLayerTransformationExtension
import app.sketch.editor.ConditionalAction
import transform.Transformation
import drawing.environment.BaseEnvironment
import drawing.environment.EnvironmentHandler
import altezo.contenttransformation.model.PolyReformMode
import altezo.layertransformation.Content
import drawing.BitmapLayer as DrawingLayer
import drawing.ResourceLayer as ImageLayer
import skia.wrapper.Path2
import android.graphics.Rect
import android.graphics.RectF
import com.dalnono.skia.core.javaPathBuilderComputeTightBounds as computeBounds
import kotlin.math.ceil
import kotlin.math.floor

internal fun EnvironmentHandler.activateEyeDropperExtension() {
    log("activateEyeDropperExtensionForToolColor")
    withRenderer(ToolSettingCallback(this, 5))
}

// Pixel bounds that fully cover the path: floor the top-left, ceil the bottom-right.
internal fun Path2.pathToRect(): Rect {
    // computeBounds yields left, top, right, bottom; for example 1.2, 3.7, 10.1, 20.0 becomes
    // Rect(1, 3, 11, 20).
    val bounds = computeBounds(id)
    val rectF = RectF(bounds[0], bounds[1], bounds[2], bounds[3])
    return Rect(
        floor(rectF.left).toInt(), floor(rectF.top).toInt(),
        ceil(rectF.right).toInt(), ceil(rectF.bottom).toInt()
    )
}

@Suppress("UNCHECKED_CAST")
internal fun BaseEnvironment.initLayerTransformation(content: Content) {
    // Checking first keeps the require in attachLayerTransformation from throwing, so calling this
    // while a transformation is active does nothing.
    if (getLayerTransformationExtension() == null)
        attachLayerTransformation(content, InitTask(26) as () -> Unit)
}

@Suppress("UNCHECKED_CAST")
internal fun BaseEnvironment.attachLayerTransformation(
    content: Content,
    onFinish: () -> Unit
) {
    // Throws IllegalArgumentException if a layer-transformation extension is already active.
    require(getLayerTransformationExtension() == null)
    // onFinish is wrapped in a ConditionalAction and handed to the extension factory below.
    val conditionalAction = ConditionalAction(1, onFinish)
    val drawing = config.drawing
    val polyDrawing: PolyDrawing
    // Selection, Click and Move content seed the content transformation with the layer's offset as
    // a translation and take their size from the texture; the texture must be non-null or the !!
    // throws.
    if (content is SelectionContent) {
        val contentTransformation = Transformation()
        val layer = content.layer
        val offset = layer.offset
        contentTransformation.setTranslation(offset.x, offset.y)
        val viewTransformation = transformation
        val texture = layer.texture!!
        val contentSize = texture.size().toFloatSize()
        val viewSize = this.size().toFloatSize()
        polyDrawing = PolyDrawing(viewTransformation, contentTransformation, contentSize, viewSize, DrawingRefresher(contentTransformation, 3))
    } else if (content is ClickContent) {
        // The layer at content.index must be a DrawingLayer; any other type throws
        // ClassCastException.
        val layer = drawing.layers[content.index] as DrawingLayer
        val surface = layer.surface
        val contentTransformation = Transformation()
        val offset = surface.offset
        contentTransformation.setTranslation(offset.x, offset.y)
        val viewTransformation = transformation
        val texture = surface.texture!!
        val contentSize = texture.size().toFloatSize()
        val viewSize = this.size().toFloatSize()
        polyDrawing = PolyDrawing(viewTransformation, contentTransformation, contentSize, viewSize, DrawingRefresher(contentTransformation, 4))
    } else if (content is DragContent) {
        val layer = drawing.layers[content.index] as ImageLayer
        val contentTransformation = Transformation()
        // Image layers start from a copy of the owner's whole transformation, not just an offset.
        contentTransformation.copyFrom(layer.owner)
        val viewTransformation = transformation
        val contentSize = layer.resource.size().toFloatSize()
        val viewSize = this.size().toFloatSize()
        polyDrawing = PolyDrawing(viewTransformation, contentTransformation, contentSize, viewSize, DrawingRefresher(contentTransformation, 0))
    } else if (content is MoveContent) {
        val contentTransformation = Transformation()
        val layer = content.layer
        val offset = layer.offset
        contentTransformation.setTranslation(offset.x, offset.y)
        val viewTransformation = transformation
        val texture = layer.texture!!
        val contentSize = texture.size().toFloatSize()
        val viewSize = this.size().toFloatSize()
        polyDrawing = PolyDrawing(viewTransformation, contentTransformation, contentSize, viewSize, DrawingRefresher(contentTransformation, 1))
    } else if (content is ScaleContent) {
        // Scale content starts from a freshly constructed Transformation sized by content.scale,
        // and its poly is rebuilt right after construction.
        val contentTransformation = Transformation()
        val viewTransformation = transformation
        val contentSize = content.scale.size.toFloatSize()
        val viewSize = this.size().toFloatSize()
        polyDrawing = PolyDrawing(viewTransformation, contentTransformation, contentSize, viewSize, DrawingRefresher(contentTransformation, 2))
        polyDrawing.rebuildPoly()
    } else throw NoWhenBranchMatchedException()
    extensions.activate(EditorActionThunk(content, polyDrawing, this, conditionalAction, 2) as () -> Extension)
    // This runs after activate because updateLayerTransformationState returns early when there is
    // no extension, and before the listener line, which dereferences the extension with !!.
    updateLayerTransformationState()
    getLayerTransformationExtension()!!.onTransformation.listeners.add(
        TransformationListener(this, 3)
    )
    // Setting enabled last turns the UI flag on only once the extension, its state and its
    // listener are all in place.
    currentUiData()!!.transformationState.enabled.value = true
}

internal fun EnvironmentHandler.setLayerTransformationMode(mode: PolyReformMode) {
    log("setLayerTransformationMode", mode)
    withRenderer(ActionDispatcher(13, mode))
}

internal fun BaseEnvironment.updateLayerTransformationState() {
    // UI data must exist here: it is dereferenced before the extension check.
    val uiData = currentUiData()!!
    val state = uiData.polyState
    val layerTransformationExtension =
        getLayerTransformationExtension() ?: return
    // The extension's mode, canUndo and canRedo go into the polyState's mode, visible and active
    // values.
    state.mode.value = layerTransformationExtension.mode
    state.visible.value = layerTransformationExtension.canUndo
    state.active.value = layerTransformationExtension.canRedo
}
