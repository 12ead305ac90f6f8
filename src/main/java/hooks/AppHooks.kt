package hooks

import app.ui.components.ComposeUtils

/** The app-level hook; MyApplication installs handleAppHook as its handler. */
object AppHooks {
    var handler: (() -> Unit)? = null
}

/** Leaves a breadcrumb in the crash log when the app hook fires. */
fun handleAppHook() {
    ComposeUtils.primaryDialogScope("app_hook")
}
