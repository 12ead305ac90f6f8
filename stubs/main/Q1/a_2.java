package Q1;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

/**
 * androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder under its shrunk name (R8 merged it with other
 * classes: the int is their kind): B = addInitializer, C = build, each handed to a real builder.
 */
public final class a_2 {
    private final InitializerViewModelFactoryBuilder real = new InitializerViewModelFactoryBuilder();

    public a_2(int kind) {
    }

    @SuppressWarnings("unchecked")
    public void B(kotlin.reflect.KClass modelClass, kotlin.jvm.functions.Function1 initializer) { real.addInitializer(modelClass, initializer); }

    public h2.c_2 C() { return (h2.c_2) real.build(); }

    /** Another merged class's field (app/ads/SuspendBlock kind 15 reads a data store actor's counter from it). */
    public Object a;
}
