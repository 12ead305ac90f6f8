package pointer;

/**
 * Stand-in for the pointer-input receiver of AsyncWorker kind 1 (a pointer-input block that R8 merged there). Nothing in the
 * program creates that kind, and no file says more of it: the type alone.
 */
public interface PointerTarget {
}
