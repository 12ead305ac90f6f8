package Qb;

/** View size helpers: the merged holder app.platform.ViewUtils under a second name (w8.LayerMenuController's). */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** dp to whole pixels with the system display metrics, rounded: 4 dp at density 2 gives 8. */
    public static int dpToRoundedPx(int dp) {
        return app.platform.ViewUtils.dpToRoundedPx(dp);
    }
}
