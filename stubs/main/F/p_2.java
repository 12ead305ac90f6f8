package F;

/** androidx.compose.foundation.lazy.grid.LazyGridItemScope under its shrunk name (stubs/remap.txt maps it). */
public interface p_2 extends androidx.compose.foundation.lazy.grid.LazyGridItemScope {
}
