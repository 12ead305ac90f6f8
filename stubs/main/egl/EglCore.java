package egl;

/** app.support.TaggedHolder's EGL role (its int constructor) under the name app/gl/EglWindowSurface and app/gesture/ShapeGestureHandler give it: stubs/remap.txt maps it. */
public class EglCore {
    /** first */
    public Object display;
    /** second */
    public Object config;
    /** third */
    public Object context;
    /** fourth */
    public Object surface;
    /** fifth */
    public Object window;

    public EglCore(int flags) {
    }

    /** attachPbufferSurface */
    public static void makeCurrentWithoutSurface(EglCore core) {
    }

    /** makeCurrent */
    public void attachSurface(android.opengl.EGLSurface surface) {
    }

    public void releaseSurface() {
    }
}
