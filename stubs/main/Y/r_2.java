package Y;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kinds 28 and 29): m = the value handed to the block. */
public class r_2 {
    public Object m;
}
