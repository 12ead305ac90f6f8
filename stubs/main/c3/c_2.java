package c3;

/** coil3.ComponentRegistry.Builder's lazy list entry for one decoder factory ({ listOf(factory) }), kind 0. */
public final class c_2 implements kotlin.jvm.functions.Function0 {
    private final Object factory;

    public c_2(Object factory, int kind) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return kotlin.collections.CollectionsKt.listOf(factory);
    }
}
