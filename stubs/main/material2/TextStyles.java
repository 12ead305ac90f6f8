package material2;

/** androidx.compose.material3.TextKt under a made-up name: LocalTextStyle. */
public final class TextStyles {
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalTextStyle = androidx.compose.material3.TextKt.getLocalTextStyle();
}
