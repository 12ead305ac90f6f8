package graphics;

/**
 * androidx.compose.ui.graphics.Color (boxed) under a made-up name: the same class as u0.v_2, which
 * stubs/remap.txt maps it to (its statics red, green, blue, alpha and copy stand in u0.v_2).
 */
public final class PickerViewModel {
    public PickerViewModel(long value) {
    }

    public static long copy(long color, float alpha, float red, float green, float blue, int mask) {
        return u0.v_2.b(color, alpha, red, green, blue, mask);
    }

    public static float alpha(long color) { return u0.v_2.alpha(color); }
    public static float red(long color) { return u0.v_2.red(color); }
    public static float green(long color) { return u0.v_2.green(color); }
    public static float blue(long color) { return u0.v_2.blue(color); }
}
