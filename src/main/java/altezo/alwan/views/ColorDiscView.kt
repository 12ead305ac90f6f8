/*
 * Draws a colour picker made of a hue ring and a saturation/value square, and keeps the current
 * colour as an RsvColor whose setter redraws the view. onSizeChanged builds the DialUiData
 * geometry that onDraw and onTouchEvent read, so a layout pass must come before drawing or touch.
 * On each ACTION_DOWN, onTouchEvent creates one gesture handler for the ring and one for the
 * square. Their callbacks set the enabled flags and update the colour through the companion
 * functions, which report every change through onColorSelected.
 */
package altezo.alwan.views

import angles.DialAngles
import color.RsvColor
import color.packHsv
import dial.DialUiData
import Qb.dpToPx
import app.curve.CurveController
import app.callbacks.SwitchLambda
import app.delegates.DispatchFunction2
import app.gesture.FreehandGestureHandler
import lerp.PlanarLerp
import wheel.callbacks.TouchCallback
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.graphics.Shader
import android.graphics.SweepGradient
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.google.android.gms.internal.measurement.d2_2
import palette.HuePalette
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Primary and secondary are read as the outer and inner circles of the ring, and tertiary as the
 * square's rectangle.
 */
internal class ColorDiscView(context: Context, attrs: AttributeSet) : View(context, attrs, 0) {



    companion object {
        /**
         * The value is in dp, converted with dpToPx. It sets the gap that shrinks the hue marker
         * and the corner radius of the square.
         */
        const val SELECTED_CIRCLE_RADIUS = 8f

        /** The hue ring dragged to hue (degrees): the wheel handler's onMove (SwitchLambda 28). */
        @JvmStatic
        fun applyBrightness(view: ColorDiscView, hue: Float) {
            with(view) {
                // A color with no saturation or no value shows no hue, so lift them when the hue is dragged
                if (rsvColor.unpackSaturation == 0f) {
                    rsvColor = rsvColor.copy(saturation = 1f)
                }
                if (rsvColor.unpackValue == 0f) {
                    rsvColor = rsvColor.copy(value = 1f)
                }
                rsvColor = rsvColor.copy(hue = hue)
                // The callback gets the colour after all three assignments. Each assignment
                // redraws only if it changed the value.
                onColorSelected.invoke(rsvColor.toAndroidColor())
            }
        }

        /** The saturation/value square touched at (x, y): the slider handler's onChange (DispatchFunction2 10). */
        @JvmStatic
        fun applyTouchPoint(view: ColorDiscView, x: Float, y: Float) {
            with(view) {
                // onDraw places saturation along the square's width and value up its height, so x
                // and y act as fractions of the square.
                rsvColor = rsvColor.copy(saturation = x, value = y)
                onColorSelected.invoke(rsvColor.toAndroidColor())
            }
        }
    }


    private val auxiliaryPath = Path()
    private val auxiliaryPaint = Paint()
    private var rsvColor: RsvColor = packHsv(0f, 0f, 0f)
        set(value) {
            // Skipping equal values avoids redrawing when a gesture reports the colour it already
            // holds.
            if (field == value) return
            field = value
            invalidate()
        }
    private lateinit var uiData: DialUiData
    private var wheelTouchHandler: FreehandGestureHandler? = null
    private var sliderTouchHandler: CurveController? = null
    var onColorSelected: (Int) -> Unit = {}

    private var wheelEnabled = false
    private var sliderEnabled = false


    fun getSelectedColor() = rsvColor.toAndroidColor()

    fun setSelectedColor(androidColor: Int) {
        // The comparison goes through toAndroidColor, so a colour that converts to the same int
        // leaves the state unchanged.
        if (getSelectedColor() == androidColor) return
        val hsv = FloatArray(3)
        Color.colorToHSV(androidColor, hsv)
        // colorToHSV gives the hue in degrees. DialAngles converts it into the angle that RsvColor
        // stores. Saturation and value pass through unchanged.
        val hueAngle = DialAngles.toDialAngle(hsv[0], DialAngles.DEGREES)
        rsvColor = packHsv(hueAngle, hsv[1], hsv[2])
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // uiData is lateinit, so drawing before onSizeChanged has run throws.
        val uiData = uiData
        val stops = HuePalette.colorStops
        val path = auxiliaryPath
        val paint = auxiliaryPaint


        path.reset()
        val clipRegion = uiData.secondary
        path.addCircle(clipRegion.center.x, clipRegion.center.y, clipRegion.radius, Path.Direction.CW)
        // The save is paired with the restore below, so the cut-out clip affects only the hue
        // disc.
        canvas.save()

        // clipOutPath exists from API 26. Older devices get the same difference clip through the
        // deprecated clipPath overload.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            canvas.clipOutPath(path)
        }else{
            @Suppress("DEPRECATION")
            canvas.clipPath(path, Region.Op.DIFFERENCE)
        }


        val discBound = uiData.primary

        paint.reset()
        paint.style = Paint.Style.FILL

        val unDraggedCircleColorStops = stops
        // Each stop supplies its colour from the second element and its position from the first.
        // Both arrays come from the same list, so their lengths always match.
        val unDraggedCircleColorArgb = unDraggedCircleColorStops.map {
            it.second.toInt()
        }.toIntArray()
        val unDraggedCircleColorPosition = unDraggedCircleColorStops.map {
            it.first
        }.toFloatArray()

        paint.shader = SweepGradient(
            discBound.center.x,
            discBound.center.y,
            unDraggedCircleColorArgb,
            unDraggedCircleColorPosition,
        )

        val discCenter = discBound.center
        canvas.drawCircle(discCenter.x, discCenter.y, discBound.radius, paint)

        canvas.restore()


        val hsvValue = rsvColor
        uiData.run {
            // Degrees are converted to radians. For example, a hue of 90 gives cos 0 and -sin -1,
            // which puts the point straight above the centre, because screen y grows downward.
            val hueRadians = hsvValue.unpackHue * PI.toFloat() / 180
            // The point sits midway between the outer and inner radius. The size is half the
            // ring's thickness minus the gap. For example, radii of 100 and 60 with a 16 px gap
            // give 12.
            d2_2.d0(
                canvas,
                primary.center.x + (primary.radius + secondary.radius) / 2 * cos(hueRadians),
                primary.center.y + (primary.radius + secondary.radius) / 2 * -sin(hueRadians),
                (primary.radius - secondary.radius - SELECTED_CIRCLE_RADIUS.dpToPx()) / 2,
                hsvValue.copy(saturation = 1f, value = 1f).toAndroidColor(),
                wheelEnabled,
                null,
                paint
            )
        }
        uiData.run {

            val barRect = tertiary
            val cornerRadius = SELECTED_CIRCLE_RADIUS.dpToPx()
            paint.reset()
            paint.style = Paint.Style.FILL
            // A horizontal white-to-pure-hue gradient shows saturation from left to right.
            paint.shader = LinearGradient(
                barRect.left,
                0f,
                barRect.right,
                0f,
                intArrayOf(Color.WHITE, hsvValue.copy(saturation = 1f, value = 1f).toAndroidColor()),
                floatArrayOf(0f,1f),
                Shader.TileMode.MIRROR
            )
            canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, paint)

            paint.reset()
            paint.style = Paint.Style.FILL
            // A second layer fades from black at the bottom to transparent at the top, which
            // darkens the square as value drops.
            paint.shader = LinearGradient(
                0f,
                barRect.bottom,
                0f,
                barRect.top,
                intArrayOf(Color.BLACK, Color.TRANSPARENT),
                floatArrayOf(0f,1f),
                Shader.TileMode.MIRROR
            )
            canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, paint)

            paint.reset()
            paint.color = Color.WHITE
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 1f.dpToPx()
            canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, paint)

            // The marker is placed at left plus width×saturation and bottom minus height×value.
            // For example, s 0.25 and v 0.5 on a 200×100 square with left 10 and bottom 110 give
            // (60, 60).
            d2_2.d0(
                canvas,
                barRect.left + barRect.width()*hsvValue.unpackSaturation,
                barRect.bottom - barRect.height()*hsvValue.unpackValue,
                12f.dpToPx(),
                hsvValue.toAndroidColor(),
                sliderEnabled,
                barRect,
                paint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // An UNSPECIFIED width fails this require with IllegalArgumentException.
        require(widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST)
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val desiredHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
            // Under AT_MOST the height is capped at the width, so a 300 px width inside a 500 px
            // limit yields a 300×300 view.
            MeasureSpec.AT_MOST -> min(desiredWidth, MeasureSpec.getSize(heightMeasureSpec))
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            else -> throw Exception()
        }
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The geometry is rebuilt for every new size, and all drawing and hit areas follow from
        // it.
        uiData = DialUiData(width = w, height = h)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if(event.actionMasked==MotionEvent.ACTION_DOWN) {
            // New handlers are built for each gesture, so they always use the current geometry.
            wheelTouchHandler = run {
                FreehandGestureHandler(uiData.primary, uiData.secondary, TouchCallback { wheelEnabled = true },
                    SwitchLambda(28, this), TouchCallback { wheelEnabled = false })
            }
            sliderTouchHandler = run {
                CurveController(
                    uiData.tertiary,
                    PlanarLerp {
                        sliderEnabled = true
                    },
                    DispatchFunction2(10, this),
                    PlanarLerp {
                        sliderEnabled = false
                    }
                )
            }
        }
        // The !! relies on an ACTION_DOWN having created the handlers earlier in the same gesture.
        // Both handlers receive every event.
        wheelTouchHandler!!.onTouch(event)
        sliderTouchHandler!!.onTouch(event)
        if (event.actionMasked == MotionEvent.ACTION_UP
            || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            // Clearing the handlers ends the gesture. The next one must begin with ACTION_DOWN.
            wheelTouchHandler = null
            sliderTouchHandler = null
        }
        // Returning true keeps the rest of the event stream coming to this view.
        return true
    }
}
