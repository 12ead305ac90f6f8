package material;

/** androidx.compose.material3's LocalContentColor: the field that ContentColor.local reads (stubs/remap.txt). */
public final class ContentColorLocal {
    public static final androidx.compose.runtime.ProvidableCompositionLocal local = androidx.compose.material3.ContentColorKt.getLocalContentColor();
}
