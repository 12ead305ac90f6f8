package com.altezo.selection.model

import androidx.annotation.Keep

/** How the selection is drawn, or Transform to move, turn and reshape it through its handles. */
@Keep
enum class SelectionTool {
    Freehand,
    Rectangle,
    Ellipse,
    Transform
}
