package app.gl;

/**
 * A GL object name: a framebuffer or program given as is, or a new buffer (no argument).
 */
public final class GlHandle {
    public final int id;

    public GlHandle(int id) {
        this.id = id;
    }

    /** A new GL buffer. */
    public GlHandle() {
        int[] ids = new int[1];
        android.opengl.GLES20.glGenBuffers(1, ids, 0);
        this.id = ids[0];
    }
}
