package viewmodel;

/** androidx.lifecycle.ViewModelProvider.Factory under a made-up name (stubs/remap.txt maps it): compile-only. */
public interface ViewModelFactory extends androidx.lifecycle.ViewModelProvider.Factory {
}
