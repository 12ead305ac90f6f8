package filltool;

/** Whether the fill tool is locked: as the page's premium tools (app.drawing.actions2.DispatchAction 23), while the user has neither premium, nor rewarded access, nor free access to all features. */
public final class FillToolFlags {
    public static boolean isEnabled() {
        return theme.ThemeUtils.shouldDim();
    }
}
