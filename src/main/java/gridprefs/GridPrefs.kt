package gridprefs

import com.google.android.gms.internal.measurement.q0_2
import com.google.android.gms.internal.play_billing.p0_2
import drawing.environment.ConfigStore
import geometry.ImageTarget
import geometry.Location
import geometry.LocationSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlin.reflect.KProperty

/**
 * The grid guide's settings of an open drawing (saved with it), kept apart for the square grid ("grid/...") and the
 * isometric one ("isometricGrid/..."): offset (the grid's origin, a drawing point; NaN = not placed
 * yet), rotation (degrees), size (px between lines), colour, locked, visible; and snap (shared).
 */
private class Setting<T>(key: String, default: T, serializer: KSerializer<T>) {
    private val delegate: q0_2 = p0_2.w(key, default, serializer)

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(store: ConfigStore, property: KProperty<*>): T = delegate.getValue(store, property) as T

    operator fun setValue(store: ConfigStore, property: KProperty<*>, value: T) = delegate.setValue(store, property, value)
}

private val unplaced: Location = ImageTarget(Float.NaN, Float.NaN)

var ConfigStore.gridOffset: Location by Setting("grid/offset", unplaced, LocationSerializer)
var ConfigStore.gridRotation: Float by Setting("grid/rotation", 0f, Float.serializer())
var ConfigStore.gridSizePx: Int by Setting("grid/sizePx", 100, Int.serializer())
var ConfigStore.gridColor: Int by Setting("grid/color", 0x80808080.toInt(), Int.serializer())
var ConfigStore.gridLocked: Boolean by Setting("grid/locked", false, Boolean.serializer())
var ConfigStore.gridVisible: Boolean by Setting("grid/visible", true, Boolean.serializer())
var ConfigStore.isometricGridOffset: Location by Setting("isometricGrid/offset", unplaced, LocationSerializer)
var ConfigStore.isometricGridRotation: Float by Setting("isometricGrid/rotation", 0f, Float.serializer())
var ConfigStore.isometricGridSizePx: Int by Setting("isometricGrid/sizePx", 100, Int.serializer())
var ConfigStore.isometricGridColor: Int by Setting("isometricGrid/color", 0x80808080.toInt(), Int.serializer())
var ConfigStore.isometricGridLocked: Boolean by Setting("isometricGrid/locked", false, Boolean.serializer())
var ConfigStore.isometricGridVisible: Boolean by Setting("isometricGrid/visible", true, Boolean.serializer())
var ConfigStore.gridSnap: Boolean by Setting("grid/snap", true, Boolean.serializer())
