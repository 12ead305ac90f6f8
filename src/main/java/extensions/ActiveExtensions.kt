package extensions

import app.shared.ObjectHolder
import kotlin.reflect.KClass

/**
 * The extension registry of an environment: the first commit's app.shared.ObjectHolder, kind 9 ([holder]), whose lists
 * it shows typed: the tools that are active, in the order they came, at most one per class ([primary]); listeners
 * hear of every change: [secondary] before it (with the list as it was), [tertiary] after it (with the new list).
 * An extension is made by a factory: passed to [add]/[activate], or registered for its class with [registerFactory]
 * and then activated by class.
 */
@Suppress("UNCHECKED_CAST")
class ActiveExtensions {
    @JvmField
    val holder = ObjectHolder(9)

    @JvmField
    val primary = holder.primary as ArrayList<Extension>

    @JvmField
    val secondary = holder.secondary as LinkedHashSet<(List<Extension>) -> Unit>

    @JvmField
    val tertiary = holder.tertiary as LinkedHashSet<(List<Extension>) -> Unit>

    /** The listeners after a change (the same set as [tertiary]). */
    @JvmField
    val listeners = tertiary

    @JvmField
    val factories = LinkedHashMap<KClass<*>, () -> Extension>()

    fun registerFactory(extensionClass: KClass<*>, factory: () -> Extension) {
        factories[extensionClass] = factory
    }

    fun addExtension(factory: () -> Extension) = holder.addExtension(factory)

    fun removeExtension(extensionClass: KClass<*>) = holder.removeExtension(extensionClass)

    fun hasExtension(extensionClass: KClass<*>): Boolean = holder.hasExtension(extensionClass)

    fun removeExtensionIfPresent(extensionClass: KClass<*>) = holder.removeExtensionIfPresent(extensionClass)

    fun <T : Extension> getExtension(extensionClass: KClass<T>): T? = holder.getExtension(extensionClass)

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

    fun <T : Extension> get(extensionClass: KClass<T>): T? = getExtension(extensionClass)
}
