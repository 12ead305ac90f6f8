/*
 * Five reshaping modes as an enum; @Keep preserves it through shrinking.
 */
package altezo.contenttransformation.model

import androidx.annotation.Keep

@Keep
enum class PolyReformMode {
    FixedAndFreeRatio, FixedRatio, FreeRatio, Symmetric, Free
}
