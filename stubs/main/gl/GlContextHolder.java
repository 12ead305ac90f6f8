package gl;

/** app.gl.EglWindowSurface under the name app/drawing/actions2/DispatchAction gives it: stubs/remap.txt maps it. */
public class GlContextHolder {
    /** eglCore */
    public app.support.TaggedHolder eglHolder;
}
