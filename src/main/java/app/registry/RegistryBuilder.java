package app.registry;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Builds a view-model factory from initializers (androidx InitializerViewModelFactoryBuilder): put
 * registers how a view-model class is made from the creation extras.
 */
public final class RegistryBuilder {
    public final int kind;
    private final InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();

    public RegistryBuilder(int kind) {
        this.kind = kind;
    }

    public final void put(KClass modelClass, Function1 initializer) {
        builder.addInitializer(modelClass, initializer);
    }

    public final ViewModelProvider.Factory build() {
        return builder.build();
    }
}
