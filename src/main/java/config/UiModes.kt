package config

import remoteconfig.RemoteFlags

/** The new-UI pages' tool bar mode (all_and_config__one_type, all_and_config__all_types, all_and_config_and_brushes_bar), a remote setting. */
object UiModes {
    @JvmStatic
    fun current(): String = RemoteFlags.values.getString("ui_mode", "all_and_config__one_type")!!
}
