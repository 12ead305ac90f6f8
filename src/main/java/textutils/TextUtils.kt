package textutils

import drawing.environment.BaseEnvironment
import extensions.ExtensionUtils

/** The open text editing of the environment, or null. */
fun BaseEnvironment.getTextEditingExtension() = ExtensionUtils.getTextEditingExtension(this)
