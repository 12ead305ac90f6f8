/*
 * Draws a vertical rounded track with a round thumb whose height shows value in 0..1, with the
 * bottom at 0 and the top at 1. Single-finger touches set that value. A down calls
 * onValueChangeStart, every handled event calls onValueChange, and the gesture's end calls
 * onValueChangeEnd. While dragging, a rounded badge beside the thumb shows label(value) on the
 * start or end side, mirrored for right-to-left layouts.
 */
package com.dalnono.lantalio.drawing.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.measurement.J1_2
import kotlin.math.roundToInt
import slider.IndicatorPosition

class VerticalSlider(context: Context, attrs: AttributeSet?) : View(context, attrs) {

  /**
   * Clamped to 0..1 on every set, including sets from touch, and every set redraws.
   */
  var value: Float = 1f
    set(value) {
      field = value.coerceIn(0f, 1f)
      invalidate()
    }

  /**
   * The default rounds a percentage, e.g. 0.456 → 45.6 → "46%"; assigning a new label remeasures
   * the badge.
   */
  var label: (Float) -> String = { "${(100 * it).roundToInt()}%" }
    set(value) {
      field = value
      measureLabel()
      invalidate()
    }

  var indicatorPosition: IndicatorPosition = IndicatorPosition.START
    set(position) {
      field = position
      invalidate()
    }

  var onValueChangeStart: (Float) -> Unit = {}
  var onValueChange: (Float) -> Unit = {}
  var onValueChangeEnd: (Float) -> Unit = {}

  private val thumbSize = B1_2.t(16f)
  private val thumbRadius = thumbSize / 2f
  private val cornerRadius = B1_2.t(8f)
  private val trackPaint: Paint
  private val thumbPaint: Paint
  private val indicatorPaint: Paint
  private val labelPaint: Paint

  init {
    trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      style = Paint.Style.FILL
      isDither = true
      isAntiAlias = true

      val theme = context.theme

      color = J1_2.e0(theme, android.R.attr.colorBackground)!!
    }
    thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      style = Paint.Style.FILL
      isDither = true
      isAntiAlias = true
      color = 0xFFFFFFFF.toInt()
    }
    indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      style = Paint.Style.FILL
      isDither = true
      isAntiAlias = true
      color = 0xFF212121.toInt()
    }
    labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      isDither = true
      isAntiAlias = true
      textSize = B1_2.t(14f)
      color = 0xFFFFFFFF.toInt()
      textAlign = Paint.Align.CENTER
    }
  }

  private val labelPaddingX = B1_2.t(12f)
  private val labelPaddingY = B1_2.t(12f)
  private val indicatorCornerRadius = B1_2.t(8f)
  private val indicatorGap = B1_2.t(8f)
  private var textWidth = 0f
  private var textHeight = 0f
  private val textBounds = Rect()

  init {
    measureLabel()
  }

  /**
   * The badge is sized from label(1f) alone, so its width stays fixed while the value changes: the
   * text bounds plus twice the padding on each axis.
   */
  private fun measureLabel() {
    val text = label(1f)
    labelPaint.getTextBounds(text, 0, text.length, textBounds)
    textWidth = textBounds.width().toFloat() + 2 * labelPaddingX
    textHeight = textBounds.height().toFloat() + 2 * labelPaddingY
  }

  override fun onDraw(canvas: Canvas) {

    super.onDraw(canvas)


    val x = width.toFloat() / 2
    val startY = paddingTop.toFloat()
    val endY = height.toFloat() - paddingBottom

    // Travel excludes one thumb radius at each end so the thumb stays on the track; e.g. a 0..200
    // span with radius 8 gives 184, and value 0.5 puts the thumb at 192 − 92 = 100. The floor of 1
    // keeps onTouchEvent from dividing by zero when the view is shorter than the thumb.
    val hl = endY - thumbRadius - (startY + thumbRadius)
    val availableLength = hl.coerceAtLeast(1f )

    val thumbY = (endY - thumbRadius) - value * availableLength

    // The track is exactly one thumb wide and fills the padded height.
    canvas.drawRoundRect(
      x - thumbSize / 2f, startY,
      x + thumbSize / 2f, endY, cornerRadius, cornerRadius,
      trackPaint
    )
    canvas.drawCircle(x, thumbY, thumbRadius, thumbPaint)

    if (dragging) {

      val left = when (indicatorPosition) {
        // For left-to-right layouts, START puts the badge left of the thumb, with a gap of
        // indicatorGap; right-to-left mirrors this, and END is the opposite side in both
        // directions.
        IndicatorPosition.START -> if (layoutDirection != LAYOUT_DIRECTION_RTL) x - thumbSize / 2f - indicatorGap - textWidth
        else x + thumbSize / 2f + indicatorGap
        IndicatorPosition.END -> if (layoutDirection == LAYOUT_DIRECTION_RTL) x - thumbSize / 2f - indicatorGap - textWidth
        else x + thumbSize / 2f + indicatorGap
      }
      val top = thumbY - textHeight / 2f
      val right = left + textWidth
      val bottom = top + textHeight
      canvas.drawRoundRect(
        left, top,
        right, bottom, indicatorCornerRadius, indicatorCornerRadius,
        indicatorPaint
      )

      val textX = left + textWidth / 2f
      // Text is drawn from its baseline, so subtracting the bounds' centre Y centres the glyphs on
      // the thumb.
      val textY = thumbY - textBounds.exactCenterY()

      canvas.drawText(label(value), textX, textY, labelPaint)
    }
  }

  private var dragging = false
  private var touchLocked = false

  override fun onTouchEvent(event: MotionEvent): Boolean {
    // Once a gesture has ended, the remaining events are ignored until the next ACTION_DOWN.
    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
      touchLocked = false
    }
    if (touchLocked) {
      return true
    }

    val startY = paddingTop.toFloat()
    val endY = height - paddingBottom.toFloat()
    val hl = endY - thumbRadius - (startY + thumbRadius)
    val availableLength = hl.coerceAtLeast(1f)

    // Events with more than one pointer leave the value unchanged but still run the callbacks
    // below.
    if (event.pointerCount == 1) {
      // Inverts the thumb formula: a touch at endY − thumbRadius gives 0, a touch availableLength
      // above it gives 1, and touches past either end are clamped.
      value = ((endY - thumbRadius - event.y) / availableLength)
        .coerceIn(0f, 1f)
    }

    when (event.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        onValueChangeStart(value)
        onValueChange(value)
        dragging = true
      }

      MotionEvent.ACTION_MOVE -> {
        onValueChange(value)
      }

      else -> {
        // Any action other than down and move ends the gesture, e.g. up, cancel or a second
        // pointer going down.
        touchLocked = true
        onValueChange(value)
        onValueChangeEnd(value)
        dragging = false
      }
    }

    // Consumes every event, so the view keeps receiving the rest of the gesture.
    return true
  }

    companion object {
        /** Read by app.editor.EnvironmentActions (its view kinds); 0, the default. */
        const val DEFAULT_INDEX = 0
    }
}
