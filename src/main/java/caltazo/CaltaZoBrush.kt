@file:JvmName("CaltaZoBrush")

package caltazo

import com.dalnono.brushtool.model.Brush
import drawing.environment.ConfigStore

/** The environment's brush (CaltaZoKt's brush setting), as the render thread's Kotlin code reads and sets it. */
var ConfigStore.brush: Brush
    get() = CaltaZoKt.getBrush(this)
    set(value) = CaltaZoKt.brushDelegate.t(this, CaltaZoKt.delegatedProperties[0], value)
