package types

/** kotlin-reflect's types.LazyWrappedType under a made-up name (Kotlin callers only). */
typealias LazyWrappedType = kotlin.reflect.jvm.internal.impl.types.LazyWrappedType

/** kotlin-reflect's types.IndexedParametersSubstitution under a made-up name (Kotlin callers only). */
typealias SpecialType = kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution

/** kotlin-reflect's types.TypeProjection under a made-up name (Kotlin callers only). */
typealias TypeProjection = kotlin.reflect.jvm.internal.impl.types.TypeProjection

/** kotlin-reflect's types.TypeProjectionImpl under a made-up name (Kotlin callers only). */
typealias TypeProjectionImpl = kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl

/** kotlin-reflect's types.TypeSubstitution under a made-up name (Kotlin callers only). */
typealias TypeSubstitution = kotlin.reflect.jvm.internal.impl.types.TypeSubstitution

/** kotlin-reflect's types.Variance under a made-up name (Kotlin callers only). */
typealias Variance = kotlin.reflect.jvm.internal.impl.types.Variance
