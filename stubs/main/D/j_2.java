package D;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kinds 23 and 24): a = its shared flow. */
public class j_2 {
    public Object a;
}
