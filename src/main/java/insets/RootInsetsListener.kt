package insets

import androidx.core.view.OnApplyWindowInsetsListener

/** The new-UI pages' root keeps clear of the system bars, as the other pages' (WindowInsetsHandler 18). */
class RootInsetsListener : OnApplyWindowInsetsListener by WindowInsetsHandler(18)
