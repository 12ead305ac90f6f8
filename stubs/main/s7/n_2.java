package s7;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 9: the sessions' lifecycle start; a = the app, b = the settings). */
public class n_2 {
    public App a;
    public Settings b;

    /** a = its check that it is not deleted, j = its background-state listeners */
    public abstract static class App {
        public java.util.List<Object> j;

        public abstract void a();
    }

    /** b = their update; a.p() and b.a() = the local and the remote enabled flag */
    public abstract static class Settings {
        public Local a;
        public Remote b;

        public abstract Object b(Object continuation);
    }

    public interface Local {
        Boolean p();
    }

    public interface Remote {
        Boolean a();
    }
}
