package La;

/** kotlin-reflect's lambdas under their shrunk name, by kind: 1 = the type of a type projection (a lazy type's computation). */
public final class f_2 implements T9.a_2 {
    public final int kind;
    public final Object arg;

    public f_2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        return ((kotlin.reflect.jvm.internal.impl.types.TypeProjection) arg).getType();
    }
}
