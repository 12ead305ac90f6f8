package extensionsupport

import app.ui.UiUtils
import drawing.environment.BaseEnvironment
import extensions.Extension

/** The environment of the open drawing; only there while a drawing is open. */
fun currentEnvironment(): BaseEnvironment = UiUtils.getActiveEnvironment()

/** Logs an analytics event of the extension through the drawing's event logger. */
fun recordEvent(extension: Extension, eventName: String, vararg params: Pair<String, Any?>) {
    UiUtils.setEnvironmentParams(extension, eventName, *params)
}

/** Asks for a new frame of the drawing view, after the extension changed what it shows. */
fun refreshRasmView(extension: Extension) {
    UiUtils.refreshEnvironment(extension)
}

/** currentEnvironment() read as a property, as the extensions' own members read it. */
val currentEnvironment: BaseEnvironment get() = currentEnvironment()

/** recordEvent for the extension whose member calls it. */
@JvmName("recordEventOf")
fun Extension.recordEvent(eventName: String, vararg params: Pair<String, Any?>) = recordEvent(this, eventName, *params)

/** refreshRasmView for the extension whose member calls it. */
@JvmName("refreshRasmViewOf")
fun Extension.refreshRasmView() = refreshRasmView(this)
