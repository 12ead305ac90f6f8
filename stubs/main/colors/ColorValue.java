package colors;

/** A boxed androidx.compose.ui.graphics.Color (its packed long, value) under a made-up name, as the code pairs two of them. */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
