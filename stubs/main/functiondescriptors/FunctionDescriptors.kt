package functiondescriptors

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

/** kotlin-reflect's builtins.functions.FunctionClassDescriptor under a made-up name (Kotlin callers only). */
typealias FunctionClassDescriptor = kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor

/** kotlin-reflect's builtins.functions.FunctionInvokeDescriptor under a made-up name (Kotlin callers only). */
typealias FunctionInvokeDescriptor = kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor

/** FunctionInvokeDescriptor's own (private) constructor: container, original, kind (its ordinal), isSuspend. */
fun FunctionInvokeDescriptor(container: DeclarationDescriptor, original: FunctionInvokeDescriptor?, kind: Int, isSuspend: Boolean): FunctionInvokeDescriptor {
    val constructor = FunctionInvokeDescriptor::class.java.getDeclaredConstructor(DeclarationDescriptor::class.java,
        FunctionInvokeDescriptor::class.java, CallableMemberDescriptor.Kind::class.java, Boolean::class.javaPrimitiveType)
    constructor.isAccessible = true
    return constructor.newInstance(container, original, CallableMemberDescriptor.Kind.values()[kind], isSuspend)
}
