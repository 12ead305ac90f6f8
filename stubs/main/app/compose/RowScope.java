package app.compose;

/** androidx.compose.foundation.layout.RowScope under a made-up name (stubs/remap.txt maps it). */
public interface RowScope extends androidx.compose.foundation.layout.RowScope {
    /** Modifier.weight within the layout's scope (stubs/remap.txt sends the call to Statics). */
    static modifiers.Modifier weight(androidx.compose.ui.Modifier modifier, float weight) { return Statics.weight(modifier, weight); }

    final class Statics {
        public static modifiers.Modifier weight(androidx.compose.ui.Modifier modifier, float weight) { return (modifiers.Modifier) (Object) androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, weight, true); }
    }
}
