package h2;

/** androidx.lifecycle.ViewModelProvider.Factory under its shrunk name (stubs/remap.txt maps it). */
public interface c_2 extends androidx.lifecycle.ViewModelProvider.Factory {
}
