package qb;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 15, a closed channel's send result): a = its cause. */
public class l {
    public Throwable a;

    public l() {
    }

    /** only app/sessions/coroutines/SessionsSuspendLambda's kind 7, which nothing in the program creates, creates one this way */
    public l(Throwable a) {
        this.a = a;
    }
}
