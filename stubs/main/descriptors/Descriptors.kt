package descriptors

/** kotlin-reflect's descriptors.Modality under a made-up name (Kotlin callers only). */
typealias Modality = kotlin.reflect.jvm.internal.impl.descriptors.Modality

/** kotlin-reflect's descriptors.TypeParameterDescriptor under a made-up name (Kotlin callers only). */
typealias TypeParameterDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

/** kotlin-reflect's SourceElement.NO_SOURCE under a made-up holder name. */
object SourceElements {
    @JvmField val NO_SOURCE: kotlin.reflect.jvm.internal.impl.descriptors.SourceElement = kotlin.reflect.jvm.internal.impl.descriptors.SourceElement.NO_SOURCE
}

/** kotlin-reflect's DescriptorVisibilities under a made-up name: PUBLIC. */
object Visibilities {
    @JvmField val PUBLIC: kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility = kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities.PUBLIC
}
