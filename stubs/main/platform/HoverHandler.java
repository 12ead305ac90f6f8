package platform;

/**
 * Compose's AndroidComposeView under a made-up name (stubs/remap.txt maps it; currentValue is its onFetchFocusRect,
 * private in the library, reached through its access$ method).
 */
public abstract class HoverHandler extends android.view.View {
    public HoverHandler(android.content.Context context) {
        super(context);
    }

    public abstract androidx.compose.ui.geometry.Rect currentValue();
}
