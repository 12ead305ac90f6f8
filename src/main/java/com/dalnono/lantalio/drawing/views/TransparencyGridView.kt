/*
 * Paints a checkerboard across the whole view with a dark or light pair of greys. The pair is
 * chosen once, at construction, from the isNightTheme resource. Drawing is handed to c_2.n with
 * the view's size, both colours and one reused Paint.
 */
package com.dalnono.lantalio.drawing.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.c_2
import com.dalnono.sketchbook.R

class TransparencyGridView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
  private val checkerColors = if (context.resources.getBoolean(R.bool.isNightTheme)) {
    // ARGB values written as Long literals; onDraw narrows them with toInt(), which keeps the
    // bits.
    0xFF212121 to 0xFF424242
  } else {
    0xFFE0E0E0 to 0xFFFAFAFA
  }
  private val gridPaint = Paint()

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    c_2.n(
      canvas,
      width, height,
      checkerColors.first.toInt(),
      checkerColors.second.toInt(),
      gridPaint
    )
  }
}
