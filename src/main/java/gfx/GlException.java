package gfx;

import android.opengl.EGL14;

/** An EGL call failed; step says which (1 display ... 8 swap), with the EGL error code. */
public final class GlException extends RuntimeException {
    public final int step;

    public GlException(int step, boolean unused) {
        super("EGL step " + step + " failed: 0x" + Integer.toHexString(EGL14.eglGetError()));
        this.step = step;
    }
}
