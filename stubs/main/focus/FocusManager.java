package focus;

/** androidx.compose.ui.focus.FocusManager under a made-up name (stubs/remap.txt maps it; clearFocus static). */
public interface FocusManager extends androidx.compose.ui.focus.FocusManager {
    static void clearFocus(androidx.compose.ui.focus.FocusManager manager) { Statics.clearFocus(manager); }

    final class Statics {
        /** FocusManager.clearFocus(force = false) */
        public static void clearFocus(androidx.compose.ui.focus.FocusManager manager) {
            manager.clearFocus(false);
        }
    }
}
