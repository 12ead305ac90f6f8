package Ca;

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmTypeFactory;
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl;

/**
 * kotlin-reflect's TypeMappingConfigurationImpl and JvmTypeFactoryImpl, which the shrinker merged under this name:
 * d = the configuration; factory = the library's type factory, a private object of the library reached through its INSTANCE.
 */
public final class h {
    public static final TypeMappingConfigurationImpl d = TypeMappingConfigurationImpl.INSTANCE;
    public static final JvmTypeFactory factory;

    static {
        try {
            java.lang.reflect.Field instance = Class.forName("kotlin.reflect.jvm.internal.impl.load.kotlin.JvmTypeFactoryImpl").getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            factory = (JvmTypeFactory) instance.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private h() {
    }
}
