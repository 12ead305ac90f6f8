package lazies;

/** kotlin.LazyKt.lazy(initializer) under a made-up name. */
public final class LazyFactory {
    public static core.LazyValue create(kotlin.jvm.functions.Function0 initializer) {
        return (core.LazyValue) kotlin.LazyKt.lazy(initializer);
    }
}
