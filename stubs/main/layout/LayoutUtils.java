package layout;

/** Material's ViewUtils.isLayoutRtl under a made-up name: hands on to the view. */
public final class LayoutUtils {
    public static boolean isRtl(android.view.View view) {
        return view.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL;
    }
}
