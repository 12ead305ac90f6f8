package delegate;

/** Compile-only stand-in for appcompat's AppCompatDelegateImpl (its action mode fields): app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class CompatDelegate {
    public Object popup;
    public android.view.Window window;
    public Runnable showPopup;
    public android.view.View modeView;
    public views.ViewAnimator fadeAnimation;
    public Object actionMode;
    public android.view.ViewGroup subDecor;

    public void updateState() {
    }
}
