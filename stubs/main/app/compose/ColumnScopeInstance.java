package app.compose;

/** androidx.compose.foundation.layout.ColumnScopeInstance under a made-up name (stubs/remap.txt maps it): INSTANCE. */
public abstract class ColumnScopeInstance implements androidx.compose.foundation.layout.ColumnScope {
    public static final ColumnScopeInstance INSTANCE = null;
}
