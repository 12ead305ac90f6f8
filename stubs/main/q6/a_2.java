package q6;

/**
 * Stand-in: FirebaseAnalytics (not served) under its shrunk name, for the consent path the app
 * inlined: a() = the instance, a = its measurement client, whose b(task) runs the task.
 */
public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public final Measurement a = new Measurement();

    public static a_2 a() { return INSTANCE; }

    /** The measurement client: runs the tasks the app hands it, in order. */
    public static final class Measurement {
        public void b(Runnable task) { task.run(); }
    }
}
