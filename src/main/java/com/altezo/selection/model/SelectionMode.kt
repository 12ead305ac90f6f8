package com.altezo.selection.model

import androidx.annotation.Keep

/** How a new selection shape combines with the current selection. */
@Keep
enum class SelectionMode {
    Replace,
    Add,
    Remove
}
