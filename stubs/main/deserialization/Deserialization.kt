package deserialization

/** kotlin-reflect's metadata.deserialization.NameResolver under a made-up name (Kotlin callers only). */
typealias NameResolver = kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver

/** kotlin-reflect's metadata.deserialization.TypeTable under a made-up name (Kotlin callers only). */
typealias TypeTable = kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
