package factory;

/** Lifecycle's InitializerViewModelFactoryBuilder under a made-up name: hands on to it (the int is the kind R8 gave the merged class). */
public final class ViewModelFactoryBuilder {
    private final androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder builder = new androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder();

    public ViewModelFactoryBuilder(int kind) {
    }

    public void addInitializer(kotlin.reflect.KClass modelClass, kotlin.jvm.functions.Function1 initializer) {
        builder.addInitializer(modelClass, initializer);
    }

    public viewmodel.ViewModelFactory build() {
        return (viewmodel.ViewModelFactory) builder.build();
    }
}
