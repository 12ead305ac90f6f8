package androidx.compose.foundation.layout;

/** androidx.compose.foundation.layout.BoxScopeInstance under its shrunk name (stubs/remap.txt maps it): a = the instance, a(modifier, alignment) = align. */
public abstract class b_2 implements BoxScope {
    public static final b_2 a = Statics.a;

    public abstract n0.r_2 a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment);

    public static final class Statics {
        public static final b_2 a = (b_2) (Object) BoxScopeInstance.INSTANCE;
    }
}
