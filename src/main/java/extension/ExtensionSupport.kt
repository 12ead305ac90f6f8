package extension

import app.ui.UiUtils
import drawing.environment.BaseEnvironment
import extensions.Extension

/** The guides' (OvalExtension, PerspectiveExtension, LineExtension) access to the open drawing, handed on to UiUtils. */
object ExtensionSupport {
    @JvmStatic
    fun getActiveEnvironment(): BaseEnvironment = UiUtils.getActiveEnvironment()

    @JvmStatic
    fun logEvent(extension: Extension, name: String, vararg params: Pair<String, Any?>) = UiUtils.setEnvironmentParams(extension, name, *params)

    @JvmStatic
    fun updateRasmViewContent(extension: Extension) = UiUtils.refreshEnvironment(extension)
}
