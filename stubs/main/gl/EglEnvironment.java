package gl;

/** app.support.TaggedHolder's EGL role under the name app/brush2/CleanupTask gives it: stubs/remap.txt maps it. */
public class EglEnvironment {
    /** first */
    public Object display;
    /** third */
    public Object context;

    public EglEnvironment(int flags) {
    }

    /** attachPbufferSurface */
    public static void prepareSurface(EglEnvironment environment) {
    }

    public void releaseSurface() {
    }
}
