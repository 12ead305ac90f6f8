package textinput;

/**
 * Stand-in for the text input session of ResultCollector kind 1 (Compose's input method manager, package-private in the
 * library, whose stylus-handwriting collector R8 merged there): its view and input method manager. Nothing in the program
 * creates that kind.
 */
public abstract class InputSession {
    public android.view.View view;

    public abstract android.view.inputmethod.InputMethodManager inputMethodManager();

    /** Added for app/billing/RunnableTask kind 26 (restarting input; nothing in the program creates it): its holder, pending task and queued commands. */
    public inputconn.InputConnectionHolder connectionHolder;
    public Object pendingTask;
    public collections.KeyboardQueue queue;
}
