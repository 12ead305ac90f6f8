package app.errors;

import android.opengl.EGL14;

/**
 * One shrunk name for two exceptions: () is kotlin.NoWhenBranchMatchedException, (step, unused) an EGL call that failed (as
 * gfx.GlException: step 1 display ... 8 make current, with EGL's error code).
 */
public class EglException extends kotlin.NoWhenBranchMatchedException {
    public EglException() { }

    public EglException(int step, boolean unused) {
        super("EGL step " + step + " failed: 0x" + Integer.toHexString(EGL14.eglGetError()));
    }
}
