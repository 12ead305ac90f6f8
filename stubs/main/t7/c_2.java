package t7;

/**
 * Stand-in (Firebase Sessions, not served): FirebaseSessionsDependencies under its shrunk name. a = the instance, b = the
 * registered subscribers by name (none register here).
 */
public final class c_2 {
    public static final c_2 a = new c_2();

    private final java.util.Map<d_2, y6.i_2> subscribers = new java.util.LinkedHashMap<>();

    public java.util.Map<d_2, y6.i_2> b() { return subscribers; }

    /** the registered subscribers, as the suspend form that only app/sessions/coroutines/SessionsSuspendLambda's kind 9, which nothing in the program creates, calls */
    public Object b(Object continuation) { return subscribers; }
}
