package l2;

/** androidx.navigation.NavigatorProvider under its shrunk name (stubs/remap.txt maps it; b = the navigator of a class, static). */
public class P_2 extends androidx.navigation.NavigatorProvider {
    public Object b(kotlin.reflect.KClass navigatorClass) { return Statics.b(this, navigatorClass); }

    public static final class Statics {
        public static Object b(P_2 provider, kotlin.reflect.KClass navigatorClass) {
            return provider.getNavigator(kotlin.jvm.JvmClassMappingKt.getJavaClass(navigatorClass));
        }
    }
}
