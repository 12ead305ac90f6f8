package extensions

import kotlin.reflect.KClass

/**
 * The extension registry of an environment: the tools that are active, in the order they came,
 * at most one per class. Listeners hear of every change: [secondary] before it (with the list as it
 * was), [tertiary] after it (with the new list). An extension is made by a factory: passed to
 * [add]/[activate], or registered for its class with [registerFactory] and then activated by class.
 * (The shrinker merged this registry into app.shared.ObjectHolder, kind 9; it stands here alone.)
 */
class ActiveExtensions {
    @JvmField
    val primary = ArrayList<Extension>()

    @JvmField
    val secondary = LinkedHashSet<(List<Extension>) -> Unit>()

    @JvmField
    val tertiary = LinkedHashSet<(List<Extension>) -> Unit>()

    /** The listeners after a change (the same set as [tertiary]). */
    @JvmField
    val listeners = tertiary

    @JvmField
    val factories = LinkedHashMap<KClass<*>, () -> Extension>()

    fun registerFactory(extensionClass: KClass<*>, factory: () -> Extension) {
        factories[extensionClass] = factory
    }

    // Listeners get the list as it is before and after the change
    fun addExtension(factory: () -> Extension) {
        val extensions = primary
        val snapshot = extensions.toList()
        for (function in secondary.toList()) function.invoke(snapshot)
        val newExtension = factory()
        // Classes are compared exactly, so a subclass counts as different.
        require(!hasExtension(newExtension::class))
        extensions.add(newExtension)
        val ret = extensions.toList()
        for (function in tertiary.toList()) function.invoke(ret)
    }

    fun removeExtension(extensionClass: KClass<*>) {
        val extensions = primary
        val snapshot = extensions.toList()
        for (function in secondary.toList()) function.invoke(snapshot)
        val removed = extensions.removeAt(
            extensions.indexOfFirst {
                it::class == extensionClass
            }
        )
        removed.release()
        require(!hasExtension(extensionClass))
        val ret = extensions.toList()
        for (function in tertiary.toList()) function.invoke(ret)
    }

    fun hasExtension(extensionClass: KClass<*>): Boolean =
        primary.any {
            it::class == extensionClass
        }

    fun removeExtensionIfPresent(extensionClass: KClass<*>) =
        if (hasExtension(extensionClass)) removeExtension(extensionClass)
        else Unit

    @Suppress("UNCHECKED_CAST")
    fun <T : Extension> getExtension(extensionClass: KClass<T>): T? =
        if (hasExtension(extensionClass)) {
            primary.first {
                it::class == extensionClass
            } as T
        } else {
            null
        }

    /** The names the callers use. */
    fun add(factory: () -> Extension) = addExtension(factory)

    fun addTask(factory: () -> Extension) = addExtension(factory)

    fun activate(factory: () -> Extension) = addExtension(factory)

    /** Adds the extension of that class, made by its registered factory, unless it is active. */
    fun activate(extensionClass: KClass<*>) {
        if (!hasExtension(extensionClass)) {
            val factory = requireNotNull(factories[extensionClass]) { "No factory for $extensionClass" }
            addExtension(factory)
        }
    }

    // The selection's close (app.sketch.editor.ActionLambda's default kind) takes its extension out.
    fun register(extensionClass: KClass<*>) = removeExtensionIfPresent(extensionClass)

    fun deactivate(extensionClass: KClass<*>) = removeExtensionIfPresent(extensionClass)

    fun remove(extensionClass: KClass<*>) = removeExtension(extensionClass)

    @Suppress("UNCHECKED_CAST")
    fun <T : Extension> get(extensionClass: KClass<T>): T? = getExtension(extensionClass)
}
