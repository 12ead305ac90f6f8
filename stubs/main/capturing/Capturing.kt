package capturing

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution

/** kotlin-reflect's resolve.calls.inference.CapturedType under a made-up name (Kotlin callers only). */
typealias CapturedType = kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType

/** kotlin-reflect's CapturedTypeConstructorImpl (a captured projection's constructor) under a made-up name. */
typealias CapturedTypeConstructor = kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorImpl

/** kotlin-reflect's capturing substitution of a plain substitution: hands on to wrapWithCapturingSubstitution. */
fun CapturingSubstitution(substitution: TypeSubstitution, kind: Int): TypeSubstitution =
    CapturedTypeConstructorKt.wrapWithCapturingSubstitution(substitution, true)
