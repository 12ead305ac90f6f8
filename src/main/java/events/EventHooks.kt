package events

import app.ui.components.ComposeUtils

/** The event hook; MyApplication installs handleHookEvent as its listener. */
object EventHooks {
    var listener: (() -> Unit)? = null
}

/** Leaves a breadcrumb in the crash log when the event hook fires. */
fun handleHookEvent() {
    ComposeUtils.primaryDialogScope("hook_event")
}
