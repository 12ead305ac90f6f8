package foundation;

/** androidx.compose.foundation.layout.ColumnScopeInstance under a made-up name: applyScope = weight(modifier, 1f, fill = true). */
public final class ScopeModifiers {
    public static ui.Modifier applyScope(androidx.compose.ui.Modifier modifier) {
        return (ui.Modifier) androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
    }
}
