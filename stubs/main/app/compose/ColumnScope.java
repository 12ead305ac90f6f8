package app.compose;

/** androidx.compose.foundation.layout.ColumnScope under a made-up name (a card column's content receiver; stubs/remap.txt maps it). */
public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
    /** Modifier.fillWeight within the layout's scope (stubs/remap.txt sends the call to Statics). */
    static modifiers.Modifier fillWeight(androidx.compose.ui.Modifier modifier) { return Statics.fillWeight(modifier); }

    final class Statics {
        public static modifiers.Modifier fillWeight(androidx.compose.ui.Modifier modifier) { return (modifiers.Modifier) (Object) androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifier, 1f, true); }
    }
}
