package s0;

/** androidx.compose.ui.focus.FocusManager under its shrunk name (stubs/remap.txt maps it; a static: clearFocus). */
public interface g_2 extends androidx.compose.ui.focus.FocusManager {
    static void a(androidx.compose.ui.focus.FocusManager manager) { Statics.a(manager); }

    final class Statics {
        /** FocusManager.clearFocus(force = false) */
        public static void a(androidx.compose.ui.focus.FocusManager manager) {
            manager.clearFocus(false);
        }
    }
}
