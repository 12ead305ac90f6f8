package jvmproto

/** kotlin-reflect's metadata.jvm.JvmProtoBuf.JvmPropertySignature under a made-up name (Kotlin callers only). */
typealias JvmPropertySignature = kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature

/** kotlin-reflect's metadata.jvm.JvmProtoBuf under a made-up name: propertySignature, the property's JVM signature extension. */
object JvmProtoBuf {
    @JvmField val propertySignature = kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.propertySignature
}
