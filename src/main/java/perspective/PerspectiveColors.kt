@file:JvmName("PerspectiveColors")

package perspective

import drawing.environment.ConfigStore

/** The perspective guide's colours of its points A, B and C (PerspectiveSettings' keys). */
var ConfigStore.colorA: Int
    get() = PerspectiveSettings.getColorA(this)
    set(value) = PerspectiveSettings.colorAKey.t(this, PerspectiveSettings.properties[0], value)

var ConfigStore.colorB: Int
    get() = PerspectiveSettings.getColorB(this)
    set(value) = PerspectiveSettings.colorBKey.t(this, PerspectiveSettings.properties[1], value)

var ConfigStore.colorC: Int
    get() = PerspectiveSettings.getColorC(this)
    set(value) = PerspectiveSettings.colorCKey.t(this, PerspectiveSettings.properties[2], value)
