package internal;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl under a made-up name: a bound function reference (equal to another to the
 * same receiver, owner, name and signature). The shrunk build passes flags and owner ahead of the receiver.
 */
public abstract class FunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
