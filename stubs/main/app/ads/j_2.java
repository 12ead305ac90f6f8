package app.ads;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 7, a bring-into-view request): a = its bounds, b = its continuation. */
public class j_2 {
    public final kotlin.jvm.functions.Function0 a;
    public final ob.m_2 b;

    public j_2(kotlin.jvm.functions.Function0 bounds, ob.m_2 continuation) {
        this.a = bounds;
        this.b = continuation;
    }
}
