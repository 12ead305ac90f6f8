package builtins

/** kotlin-reflect's metadata.builtins.BuiltInsBinaryVersion (a version read as ints) under a made-up name (Kotlin callers only). */
typealias IntArrayHolder = kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
