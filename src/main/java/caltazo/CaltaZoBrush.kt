@file:JvmName("CaltaZoBrush")

package caltazo

import com.dalnono.brushtool.model.Brush
import drawing.environment.ConfigStore
import natives.NativeMapper

/**
 * The environment's brush (CaltaZoKt's brush setting), as the render thread's Kotlin code reads and
 * sets it. The brush set again after a change in place: the settings' listeners (the page) hear of
 * it as of a new value.
 */
var ConfigStore.brush: Brush
    get() = CaltaZoKt.getBrush(this)
    set(value) {
        val changedInPlace = CaltaZoKt.getBrush(this) === value
        CaltaZoKt.brushDelegate.t(this, CaltaZoKt.delegatedProperties[0], value)
        if (changedInPlace) {
            @Suppress("UNCHECKED_CAST")
            for (listener in ArrayList(order)) (listener as (Any?) -> Any?).invoke(CaltaZoKt.brushDelegate.key)
        }
    }

/** The brush's event mapper factory (CaltaZoKt's setting), as BrushExtension reads it. */
@Suppress("UNCHECKED_CAST")
val ConfigStore.brushEventsMapperFactory: (Brush) -> NativeMapper?
    get() = CaltaZoKt.getBrushEventsMapperFactory(this) as (Brush) -> NativeMapper?

/** The brush's symmetry (CaltaZoKt's brushSymmetryFactory), as BrushExtension reads it. */
val ConfigStore.symmetryFactory: Any get() = CaltaZoKt.getBrushSymmetryFactory(this)
