package G0;

/**
 * androidx.compose.ui.input.pointer.PointerInputScope under its shrunk name, as app/curve/SuspendTask kind 1 calls it:
 * q = the pointer-input block it runs on itself (not identified; nothing here creates one).
 */
public interface B_2 extends androidx.compose.ui.input.pointer.PointerInputScope {
    void q(B_2 scope);

    /** a pointer-input block run on itself: compile-only, only app/sessions/coroutines/SessionsSuspendLambda's kind 6, which nothing in the program creates, calls it */
    Object I0(Object block, Object continuation);
}
