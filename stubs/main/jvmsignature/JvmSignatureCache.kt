package jvmsignature

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil

/** kotlin-reflect's JvmProtoBufUtil under a made-up name: getFieldSignature = getJvmFieldSignature. */
object JvmSignatureCache {
    @JvmStatic
    fun getFieldSignature(proto: ProtoBuf.Property, nameResolver: NameResolver, typeTable: TypeTable, requireHasFieldFlag: Boolean): JvmMemberSignature.Field? =
        JvmProtoBufUtil.INSTANCE.getJvmFieldSignature(proto, nameResolver, typeTable, requireHasFieldFlag)
}
