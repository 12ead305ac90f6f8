package u0;

/** androidx.compose.ui.graphics.SolidColor under its shrunk name: a brush of one colour (border.BorderModifierNodeElement paints it). */
public final class V {
    public final long value;

    public V(long value) {
        this.value = value;
    }
}
