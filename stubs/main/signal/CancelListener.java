package signal;

/** Compile-only stand-in for the fragment library's cancellation signal listener: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public interface CancelListener {
    void onCancel();
}
