package ui

import androidx.compose.ui.Modifier

/** androidx.compose.ui.Modifier.Companion (the empty modifier) under a made-up name (stubs/remap.txt maps it and reads INSTANCE from Statics). */
object EmptyModifier : Modifier by Modifier {
    object Statics {
        @JvmField
        val INSTANCE: Modifier.Companion = Modifier
    }
}
