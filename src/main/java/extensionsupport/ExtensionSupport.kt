package extensionsupport

import com.bumptech.glide.EnvironmentRegistry
import drawing.environment.BaseEnvironment
import drawing.environment.DrawingEnvironment
import extensions.Extension

/** The environment of the open drawing; only there while a drawing is open. */
fun currentEnvironment(): BaseEnvironment = EnvironmentRegistry.getRasmEnvironment()!!

/** Logs an analytics event of the extension through the drawing's event logger. */
fun recordEvent(extension: Extension, eventName: String, vararg params: Pair<String, Any?>) {
    extension.environment.logger.logEvent(eventName, *params)
}

/** Asks for a new frame of the drawing view, after the extension changed what it shows. */
fun refreshRasmView(extension: Extension) {
    (extension.environment as DrawingEnvironment).renderer.scheduleFrame()
}
