package E;

/**
 * The static member of the ColumnScope stub (E.A_2) that the code calls, for stubs/remap.txt to send the call here once E/A_2
 * stands under the library's name: b = Modifier.then(other) on the empty Modifier, other itself.
 */
public final class ColumnScopeCalls {
    private ColumnScopeCalls() {
    }

    public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier other) {
        return androidx.compose.ui.Modifier.Companion.then(other);
    }
}
