package textinput;

/** Compose foundation's Api34StartStylusHandwriting under a made-up name: startHandwriting = startStylusHandwriting. */
public final class Api34InputHelper {
    public static final Api34InputHelper INSTANCE = new Api34InputHelper();

    public void startHandwriting(android.view.inputmethod.InputMethodManager manager, android.view.View view) {
        androidx.compose.foundation.text.input.internal.Api34StartStylusHandwriting.INSTANCE.startStylusHandwriting(manager, view);
    }
}
