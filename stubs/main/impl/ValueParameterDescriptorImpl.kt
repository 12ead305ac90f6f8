package impl

/** kotlin-reflect's descriptors.impl.ValueParameterDescriptorImpl under a made-up name (Kotlin callers only). */
typealias ValueParameterDescriptorImpl = kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
