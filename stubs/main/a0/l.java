package a0;

/** androidx.compose.runtime.Composer.Companion under its shrunk name: a = Empty. */
public final class l {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}
