package names

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.name.FqName under a made-up name (Kotlin callers only). */
typealias FqName = kotlin.reflect.jvm.internal.impl.name.FqName
