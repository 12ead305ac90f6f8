package layout;

/** androidx.compose.foundation.layout.PaddingValues under a made-up name (stubs/remap.txt maps it): compile-only. */
public interface ScaffoldPadding extends androidx.compose.foundation.layout.PaddingValues {
}
