package rb;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 14, a flow collector): emit. */
public interface j_2 {
    Object emit(Object value, Object continuation);
}
