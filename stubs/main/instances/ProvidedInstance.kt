// Stand-in (compile-only) for the dependency-injection module instance that app.bridge.KotlinHandler.get provides.
package instances

object ProvidedInstance { @JvmStatic fun getInstance(): Any = this }
