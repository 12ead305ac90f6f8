package insets

import androidx.core.view.OnApplyWindowInsetsListener

/** The same under the name NewCompactDrawingActivity uses. */
class InsetsListener : OnApplyWindowInsetsListener by WindowInsetsHandler(18)
