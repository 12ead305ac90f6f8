package gesture;

/**
 * Stand-in for the state that the gesture lambdas of AsyncWorker kind 1 read (a pointer-input block that R8 merged there).
 * Nothing in the program creates that kind, and no file says what the state holds: the type alone.
 */
public interface GestureState {
}
