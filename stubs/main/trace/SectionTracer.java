package trace;

/** Compile-only stand-in for AndroidX core's TraceCompat.beginSection as app/billing/RunnableTask kind 13 names it; nothing in the program creates that kind. */
public final class SectionTracer {
    public static void begin(String sectionName) {
        throw new UnsupportedOperationException();
    }
}
