package app.compose;

/** androidx.compose.foundation.layout.RowScope under a made-up name (stubs/remap.txt maps it; INSTANCE is RowScopeInstance.INSTANCE). */
public interface RowScopeInstance extends androidx.compose.foundation.layout.RowScope {
    RowScopeInstance INSTANCE = Statics.INSTANCE;

    final class Statics {
        public static final RowScopeInstance INSTANCE = (RowScopeInstance) (Object) androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
    }
}
