package direction

/** androidx.compose.ui.text.style.ResolvedTextDirection under a made-up name (Kotlin callers only). */
typealias ResolvedTextDirection = androidx.compose.ui.text.style.ResolvedTextDirection
