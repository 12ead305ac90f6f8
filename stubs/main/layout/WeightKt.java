package layout;

/** RowScope.weight(weight, fill = true) under a made-up name. */
public final class WeightKt {
    public static ui.Modifier weight(androidx.compose.ui.Modifier modifier, float weight) {
        return (ui.Modifier) androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
