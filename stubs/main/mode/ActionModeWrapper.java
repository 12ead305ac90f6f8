package mode;

/** Compile-only stand-in for appcompat's SupportActionModeWrapper: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class ActionModeWrapper extends androidx.appcompat.view.SupportActionModeWrapper {
    public ActionModeWrapper(android.content.Context context, androidx.appcompat.view.ActionMode mode) {
        super(context, mode);
    }
}
