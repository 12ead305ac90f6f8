package menu;

/** Compile-only stand-in for appcompat's MenuWrapperICS: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class SliderTouchHandler extends androidx.appcompat.view.menu.MenuWrapperICS {
    public SliderTouchHandler(android.content.Context context, MenuModel menu) {
        super(context, menu);
    }
}
