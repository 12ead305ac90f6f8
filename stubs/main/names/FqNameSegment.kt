package names

/** kotlin-reflect's kotlin.reflect.jvm.internal.impl.name.Name, a name's one segment, under the name app/util/AppUtils.kt gives it (Kotlin callers only). */
typealias FqNameSegment = kotlin.reflect.jvm.internal.impl.name.Name
