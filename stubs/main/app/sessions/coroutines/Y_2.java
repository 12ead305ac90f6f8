package app.sessions.coroutines;

/** androidx.compose.runtime.MutableFloatState under its shrunk name (stubs/remap.txt maps it; h = setFloatValue). */
public interface Y_2 extends androidx.compose.runtime.MutableFloatState {
    void h(float value);

    /** getFloatValue */
    float g();
}
