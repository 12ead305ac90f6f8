package app.util2;

/** The stdlib's Class::getComponentType lambda (typeToString's unwrap) under its shrunk name: i = the one instance. */
public final class G_2 implements kotlin.jvm.functions.Function1<Class<?>, Class<?>> {
    public static final G_2 i = new G_2();

    @Override
    public Class<?> invoke(Class<?> type) {
        return type.getComponentType();
    }
}
