package g1;

/** androidx.compose.ui.text.style.TextAlign (a value class) under its shrunk name: the value, boxed by box(). */
public final class i_2 {
    public final int a;

    public i_2(int value) {
        this.a = value;
    }

    public androidx.compose.ui.text.style.TextAlign box() {
        return (androidx.compose.ui.text.style.TextAlign) remap.Jvm.call(remap.Jvm.find(androidx.compose.ui.text.style.TextAlign.class,
                "box-impl", androidx.compose.ui.text.style.TextAlign.class, int.class), a);
    }
}
