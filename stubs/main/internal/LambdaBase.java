package internal;

/** kotlin.jvm.internal.Lambda under a made-up name (stubs/remap.txt maps it): a lambda class of the given arity. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
