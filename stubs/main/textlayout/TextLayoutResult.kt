package textlayout

/** androidx.compose.ui.text.TextLayoutResult under a made-up name (Kotlin callers only). */
typealias TextLayoutResult = androidx.compose.ui.text.TextLayoutResult
