@file:JvmName("FillConfig")

package fillconfig

import altezo.fill.FillContent
import drawing.environment.ConfigStore
import fill.FillProperties

/** The fill content kept in the environment's config (the config owns it). */
var ConfigStore.fillContent: FillContent
    get() = FillProperties.fillContentProperty.j(this, FillProperties.properties[1]) as FillContent
    set(value) {
        FillProperties.fillContentProperty.t(this, FillProperties.properties[1], value)
    }

/** The flood-fill tolerance kept in the environment's config, 0 to 255. */
var ConfigStore.fillThreshold: Int
    get() = FillProperties.fillThresholdProperty.j(this, FillProperties.properties[0]) as Int
    set(value) {
        FillProperties.fillThresholdProperty.t(this, FillProperties.properties[0], value)
    }

/** The content a drawing's fill starts with (a new one per drawing), boxed as the config keeps it. */
fun newDefaultFillContent(): Any = FillContent.createDefault()
