package E;

/**
 * The receiver of app.drawings.ui.ComposeContentLambda's dialog body ("$this$AlertDialog"), a foundation.layout scope under its
 * shrunk name, only null-checked there; mapped onto ColumnScope (stubs/remap.txt), as the body lays out a column.
 */
public interface u_2 extends androidx.compose.foundation.layout.ColumnScope {
}
