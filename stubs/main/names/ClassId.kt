package names

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.name.ClassId under a made-up name (Kotlin callers only). */
typealias ClassId = kotlin.reflect.jvm.internal.impl.name.ClassId
