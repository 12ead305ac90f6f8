package classic;

/** Stand-in for material's (M2, not served) LocalContentColor: material3's LocalContentColor. */
public final class ContentColorLocals {
    public static final androidx.compose.runtime.CompositionLocal localContentColor = androidx.compose.material3.ContentColorKt.getLocalContentColor();
}
