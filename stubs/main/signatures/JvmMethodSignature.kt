package signatures

import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature

/** kotlin-reflect's load.kotlin.MemberSignature (a member's name and JVM descriptor, as one string) under a made-up name (Kotlin callers only). */
typealias JvmMethodSignature = MemberSignature

/** MemberSignature's own (private) constructor: the signature string as it stands, as fromMethodNameAndDesc makes it. */
fun JvmMethodSignature(signature: String): MemberSignature = MemberSignatures.of(signature)
