package signatures;

/** kotlin-reflect's MemberSignature.Companion, as Java reaches it: a signature string as it stands (fromMethodNameAndDesc). */
public final class MemberSignatures {
    public static kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature of(String signature) {
        return kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature.Companion.fromMethodNameAndDesc(signature, "");
    }
}
