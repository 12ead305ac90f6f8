package layout;

import androidx.compose.ui.Alignment;

/**
 * androidx.compose.foundation.layout.ColumnScope under a made-up name (stubs/remap.txt maps it): align(modifier, alignment),
 * its result typed ui.Modifier as the callers type it.
 */
public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
    @Override
    ui.Modifier align(androidx.compose.ui.Modifier modifier, Alignment.Horizontal alignment);
}
