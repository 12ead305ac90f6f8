package app.galderio

import Ma.d_2
import Qa.e_2
import ab.v_2
import actions.ActionDispatcher
import app.drawing.controls.EditorActionThunk
import app.drawing.controls.ToolSettingCallback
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
import app.platform.currentUiData
import app.platform.getLayerTransformationExtension
import app.sketch.editor.ConditionalAction
import app.transform.Transformation
import drawing.environment.BaseEnvironment
import drawing.environment.EnvironmentHandler
import builtins.loader.i_2
import ka.ClassDescriptor
import ka.ClassKind
import ka.u_2
import na.Q_2
import altezo.contenttransformation.model.PolyReformMode
import altezo.layertransformation.Content
import altezo.rasm.model.DrawingLayer
import altezo.rasm.model.ImageLayer
import skia.wrapper.Path2
import xa.D_2
import android.graphics.Rect
import android.graphics.RectF
import com.dalnono.skia.core.computeBounds
import kotlin.math.ceil
import kotlin.math.floor

internal fun EnvironmentHandler.activateEyeDropperExtension() {
    log("activateEyeDropperExtensionForToolColor")
    withRenderer(ToolSettingCallback(this, 5))
}

// Pixel bounds that fully cover the path: floor the top-left, ceil the bottom-right.
internal fun Path2.pathToRect(): Rect {
    // computeBounds returns left, top, right, bottom in that order. For example, bounds of (1.2,
    // 3.7, 10.1, 20.0) give Rect(1, 3, 11, 20).
    val bounds = computeBounds(skPath)
    val rectF = RectF(bounds[0], bounds[1], bounds[2], bounds[3])
    return Rect(
        floor(rectF.left).toInt(), floor(rectF.top).toInt(),
        ceil(rectF.right).toInt(), ceil(rectF.bottom).toInt()
    )
}

internal fun copyValueParameters(
    list: ArrayList<v_2>,
    oldValueParameters: List<Q_2>,
    owner: u_2
): ArrayList<Q_2> {
    list.size
    oldValueParameters.size
    // zip pairs the two lists by position and stops at the shorter one, so extra entries in either
    // list are dropped.
    val pairs = list.zip(oldValueParameters)
    val capacity = pairs.size
    val result = ArrayList<Q_2>(capacity)
    for (pair in pairs) {
        val type = pair.first
        val oldParameter = pair.second
        val index = oldParameter.f
        val annotations = oldParameter.annotations
        val name = oldParameter.name
        val declaresDefault = oldParameter.Z0()
        val isCrossinline = oldParameter.h
        val isNoinline = oldParameter.i
        // An element type is computed for the new type only when the old parameter had one;
        // otherwise it stays null.
        val elementType: v_2? = if (oldParameter.j != null) e_2.j(owner).k().f(type) else null
        val source = oldParameter.source
        // Each copy is re-owned by owner and keeps the old parameter's index, name, flags and
        // source.
        result.add(Q_2(owner, null, index, annotations, name, type, declaresDefault, isCrossinline, isNoinline, elementType, source))
    }
    return result
}

internal fun BaseEnvironment.initLayerTransformation(content: Content) {
    // Attaching happens only when no extension is present, so repeated calls do nothing.
    if (getLayerTransformationExtension() == null)
        attachLayerTransformation(content, InitTask(26))
}

internal fun BaseEnvironment.attachLayerTransformation(
    content: Content,
    onFinish: () -> Unit
) {
    // Throws IllegalArgumentException if an extension is already attached; callers must check
    // first, as initLayerTransformation does.
    require(getLayerTransformationExtension() == null)
    val conditionalAction = ConditionalAction(1, onFinish)
    val drawing = config.drawing
    val polyDrawing: PolyDrawing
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
        // Throws ClassCastException if the layer at this index is not a DrawingLayer.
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
        // Unlike the other branches, this one starts from the layer's full owner transformation,
        // not just a translation.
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
        val contentTransformation = Transformation()
        val viewTransformation = transformation
        val contentSize = content.scale.size.toFloatSize()
        val viewSize = this.size().toFloatSize()
        polyDrawing = PolyDrawing(viewTransformation, contentTransformation, contentSize, viewSize, DrawingRefresher(contentTransformation, 2))
        // Only this branch rebuilds the poly right away; its content transformation starts as the
        // identity.
        polyDrawing.rebuildPoly()
    } else throw NoWhenBranchMatchedException()
    extensions.activate(EditorActionThunk(content, polyDrawing, this, conditionalAction, 2))
    // Pushes the new extension's mode and flags to the UI state before the listener is added.
    updateLayerTransformationState()
    // The !! assumes activate has attached the extension synchronously; otherwise this throws.
    getLayerTransformationExtension()!!.onTransformation.listeners.add(
        TransformationListener(this, 3)
    )
    currentUiData()!!.transformationState.enabled.set(true)
}

// Walks the supertypes up to the first class or enum class whose scope is a D_2.
internal fun ClassDescriptor.findContainingClassSource(): D_2? {
    val utilsState = e_2.a
    val superClass: ClassDescriptor? =
        p().c0()
            .m()
            .asSequence()
            .filter { supertype -> !i_2.x(supertype) }
            .map { supertype -> supertype.c0().l() }
            .filter { classifier ->
                val kindState =
                    d_2.a
                // Only classes and enum classes qualify, so the walk never stops at other
                // classifier kinds.
                d_2.n(classifier, ClassKind.CLASS)
                        || d_2.n(classifier, ClassKind.ENUM_CLASS)
            }
            .firstOrNull() as ClassDescriptor?
    if (superClass == null) return null
    val scope = superClass.V()
    val source = if (scope is D_2) scope else null
    // When the scope is not a D_2, the search moves up one supertype level. It returns null once
    // no class supertype remains.
    if (source == null) return superClass.findContainingClassSource()
    return source
}

/**
 * True when both radii of every corner equal the top-left x radius.
 */
val t0.e_2.isUniformRect: Boolean
    get() {
        val topLeftX = t0.a_2.b(e)
        return topLeftX == t0.a_2.c(e)
                && t0.a_2.b(e) == t0.a_2.b(f)
                && t0.a_2.b(e) == t0.a_2.c(f)
                && t0.a_2.b(e) == t0.a_2.b(g)
                && t0.a_2.b(e) == t0.a_2.c(g)
                && t0.a_2.b(e) == t0.a_2.b(h)
                && t0.a_2.b(e) == t0.a_2.c(h)
    }

internal fun EnvironmentHandler.setLayerTransformationMode(mode: PolyReformMode) {
    log("setLayerTransformationMode", mode)
    withRenderer(ActionDispatcher(13, mode))
}

internal fun BaseEnvironment.updateLayerTransformationState() {
    val uiData = currentUiData()!!
    val state = uiData.transformationState
    val layerTransformationExtension =
        getLayerTransformationExtension() ?: return
    state.mode.set(layerTransformationExtension.mode)
    state.visible.set(layerTransformationExtension.canUndo)
    state.locked.set(layerTransformationExtension.canRedo)
}
