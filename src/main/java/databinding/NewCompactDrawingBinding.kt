package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.dalnono.lantalio.drawing.views.ColorView
import com.dalnono.lantalio.drawing.views.DrawingToolView
import com.dalnono.lantalio.drawing.views.RasmSurfaceView
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * The views of the new-UI phone drawing page (R.layout.activity_newui_compact_drawing), in the
 * order NewCompactDrawingActivity looks them up.
 */
class NewCompactDrawingBinding(
    @JvmField val root: LinearLayout,
    @JvmField val adViewContainer: FrameLayout,
    @JvmField val addImageIcon: ImageView,
    @JvmField val backExtensionsUIContainer: FrameLayout,
    @JvmField val blendIcon: ImageView,
    @JvmField val brush1Icon: DrawingToolView,
    @JvmField val brush2Icon: DrawingToolView,
    @JvmField val brush3Icon: DrawingToolView,
    @JvmField val brush4Icon: DrawingToolView,
    @JvmField val brush5Icon: DrawingToolView,
    @JvmField val brushConfigIcon: ImageView,
    @JvmField val brushIcon: ImageView,
    @JvmField val colorfulFillIcon: DrawingToolView,
    @JvmField val drawingLoadingIndicator: CircularProgressIndicator,
    @JvmField val eraserIcon: ImageView,
    @JvmField val fillIcon: ImageView,
    @JvmField val frontExtensionsUIContainer: FrameLayout,
    @JvmField val hideUIIcon: ImageView,
    @JvmField val layersIcon: ImageView,
    @JvmField val moreOptionsIcon: ImageView,
    @JvmField val redoIcon: ImageView,
    @JvmField val resetTransformationIcon: ImageView,
    @JvmField val safetySpaceView: View,
    @JvmField val selectedColorView: ColorView,
    @JvmField val selectionToolIcon: ImageView,
    @JvmField val showUIIcon: ImageView,
    @JvmField val smudgeIcon: ImageView,
    @JvmField val surfaceView: RasmSurfaceView,
    @JvmField val transformIcon: ImageView,
    @JvmField val uiLayout: LinearLayout,
    @JvmField val undoIcon: ImageView,
)
