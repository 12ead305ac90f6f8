// Stand-ins (compile-only; a package "fonts" in the classes would hide Robolectric's font assets) for Compose text's platform typeface loader, generic family and font weight, which
// app.bridge.KotlinHandler implements; nothing in the program creates a KotlinHandler.
package typefaces

import android.graphics.Typeface

class FontFamilyInfo(@JvmField val name: String)

class FontWeight(@JvmField val weight: Int) {
    companion object { @JvmField val NORMAL = FontWeight(400) }
}

interface FontProvider {
    fun createNamedTypeface(family: FontFamilyInfo, weight: FontWeight, style: Int): Typeface
    fun createDefaultTypeface(weight: FontWeight, style: Int): Typeface
}
