// Stand-ins (compile-only) for the measurement SDK's flag supplier and its registry, which R8 moved beside
// app.bridge.KotlinHandler; nothing in the program creates a KotlinHandler.
package app.bridge

interface FlagReader { fun readFlag(): Any? }

object FlagRegistry { @JvmField val registered: Any? = null }
