package g2;

/** androidx.lifecycle.compose.LocalLifecycleOwnerKt under its shrunk name: a = LocalLifecycleOwner. */
public final class f_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal a = androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner();
}
