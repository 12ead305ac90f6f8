package com.dalnono.lantalio.drawing.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * An empty view used as a horizontal divider.
 */
class HorizontalDividerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
