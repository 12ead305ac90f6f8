package toolvalues

import com.google.android.gms.internal.play_billing.p0_2
import drawing.environment.ConfigStore
import kotlinx.serialization.builtins.serializer

private val brushActionValueKey = p0_2.w("brushActionValue", 0, Int.serializer())

/** The int that app.editor.ActionHandler kind 0 sets from its message (kept in the environment's settings). */
var ConfigStore.brushActionValue: Int
    get() = brushActionValueKey.j(this, ConfigStore::brushActionValue) as Int
    set(value) = brushActionValueKey.t(this, ConfigStore::brushActionValue, value)
