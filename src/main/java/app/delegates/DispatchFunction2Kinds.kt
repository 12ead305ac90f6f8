package app.delegates

import android.os.Handler
import android.os.Looper
import altezo.fill.FillExtension
import altezo.image.ktx.copyTextureToBitmap
import app.billing.BrushWriteTask
import app.billing2.getPremiumState
import app.brush2.BrushImageCache
import app.brush2.BrushViewModel
import app.brushes.BrushesController
import app.brushes2.BrushItem
import app.callbacks.EnvironmentAction
import app.config.RewardedAdController
import app.drawing.RenderThreadHelpers
import app.drawing.actions2.DispatchAction
import app.gate.DrawingGate
import app.image.GpuTextureImage
import app.image.PixelFormat
import app.platform.AppUtils
import app.ui.layers.LayerListFragmentBase
import brush2.BrushAccess
import brush2.BrushSelectionState
import com.dalnono.brushtool.model.Brush
import layer.SelectionItem
import preview.BrushPreviewsSynchronizer
import transform.Transformation
import java.util.UUID
import w8.ActionFunction

/**
 * The kinds of the R8-merged app.delegates.DispatchFunction2 (app/delegates/DispatchFunction2.java, whose other kinds
 * belong to other parts and don't compile) that the program uses. One class for every part: add a kind as a branch.
 * When DispatchFunction2.java compiles, this file goes.
 */
class DispatchFunction2(@JvmField val opcode: Int, @JvmField val target: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(ownerOrThis: Any?, otherValue: Any?): Any? {
        when (opcode) {
            // The canvas's two-finger pan (TransformGestureHandler's pan detector): ownerOrThis, otherValue = dx, dy.
            0 -> (target as Transformation).pan(ownerOrThis as Float, otherValue as Float)
            // The gradient's inner node (ownerOrThis: its index) dragged to otherValue along the gradient.
            3 -> return FillExtension.onTouch(target as FillExtension, ownerOrThis as Int, otherValue as Float)
            4 -> {
                // The drawing's brush preview renderer's result (otherValue) is copied into the preview's bitmap; its
                // events get null before the copy and a fresh id after it (a failed send: the channel is full or closed).
                val preview = target as BrushViewModel
                val image = otherValue as GpuTextureImage
                require(!preview.events.trySend(null).isFailure)
                // converter (pendingBitmap) must be null exactly when the texture is RGBA8.
                require((preview.pendingBitmap == null) == (image.format == PixelFormat.RGBA8))
                // The destination bitmap must already be allocated.
                image.copyTextureToBitmap(preview.bitmap!!)
                require(!preview.events.trySend(UUID.randomUUID().toString()).isFailure)
            }
            5 -> {
                // The previews synchronizer's renderer's result (otherValue) for a brush (ownerOrThis): copied to a CPU
                // image, written as <id>.jpg on the cache thread; then DispatchAction 8 (the synchronizer's release:
                // the next brush) on this (the render) thread.
                val drawingTarget = target as BrushPreviewsSynchronizer
                val cpuImage = AppUtils.toCpuImage(otherValue as GpuTextureImage, false)
                val handler = Handler(Looper.myLooper()!!)
                (BrushImageCache.imageCache.value as Handler).post(BrushWriteTask(cpuImage, (ownerOrThis as Brush).id, handler, DispatchAction(8, drawingTarget), 1))
            }
            14 -> {
                // The brushes panel: a brush of a set (ownerOrThis: the set's name) is tapped.
                val controller = target as BrushesController
                val activity = controller.activity
                val brushId = (otherValue as BrushItem).brushId
                // Premium or the rewarded access bypasses the lock. A locked brush is not selected: only the
                // page's premium prompt is raised (as the basic row's BrushPanelAction 1 raises it).
                if (!(getPremiumState.value as Boolean) && !(RewardedAdController.getCooldownState().value as Boolean) &&
                    BrushAccess.isBrushLocked(brushId)
                ) {
                    DrawingGate.getGateState(activity.viewModel).value = true
                    return Unit
                }
                // The action is recorded before being submitted to the render thread; the log params then name
                // the brush and the list it came from.
                val environment = controller.getBrushEngine()
                environment.log("setSelectedBrushId", brushId)
                RenderThreadHelpers.withRenderer(environment, EnvironmentAction(brushId, 6))
                BrushSelectionState.setSelectedBrushNameLogParam(activity.viewModel, brushId)
                BrushSelectionState.setSelectedBrushSourcePageLogParam(activity.viewModel, "all")
            }
            16 -> {
                // A finished drag of a layer row (ownerOrThis, otherValue: from and to row positions). Equal or negative
                // positions are a no-op; positions must still be below the layer count, or get throws. Both ids are
                // read from the list as it stood when the move began, then the move goes to the render thread.
                val layerListFrag = target as LayerListFragmentBase
                val fromItem = ownerOrThis as Int
                val toItem = otherValue as Int
                if (fromItem != toItem && fromItem >= 0 && toItem >= 0) {
                    val layers = layerListFrag.activity.drawingState.layerRows()
                    layerListFrag.logEvent("move_layer")
                    val environment = layerListFrag.canvasState
                    val sourceLayer = (layers[fromItem] as SelectionItem).id
                    val targetLayer = (layers[toItem] as SelectionItem).id
                    environment.log("moveLayer", sourceLayer, targetLayer)
                    RenderThreadHelpers.submit(environment, ActionFunction(3, sourceLayer, targetLayer))
                }
            }
        }
        return Unit
    }
}
