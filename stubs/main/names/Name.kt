package names

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.name.Name under a made-up name (Kotlin callers only). */
typealias Name = kotlin.reflect.jvm.internal.impl.name.Name
