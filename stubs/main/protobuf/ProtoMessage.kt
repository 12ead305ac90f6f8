package protobuf

/** kotlin-reflect's metadata.ProtoBuf.Property (a property's metadata message) under a made-up name (Kotlin callers only). */
typealias ProtoMessage = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property
