package app.gl;

import egl.EglCore;

import gfx.GlException;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLES31;
import android.view.Surface;

import java.util.Objects;

/**
 * Holds an EGL context together with the window surface drawn into and the
 * GL version (major, minor) reported by that context.
 */
public final class EglWindowSurface {

    public Surface surface;

    public final EglCore eglCore;
    public final E9.k glVersion;

    /**
     * A context must be current before the GL version queries below can run.
     */
    public EglWindowSurface() {
        this.eglCore = new EglCore(1);
        EglCore.makeCurrentWithoutSurface(eglCore);

        if (Objects.equals(EGL14.eglGetCurrentContext(), EGL14.EGL_NO_CONTEXT)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Both arrays start at 0, so a query that writes nothing leaves version 0.
        final int[] c = new int[1], v = new int[1];
        GLES20.glGetIntegerv(GLES31.GL_MAJOR_VERSION, c, 0);
        GLES20.glGetIntegerv(GLES31.GL_MINOR_VERSION, v, 0);

        // For example, an ES 3.2 context gives (3, 2).
        glVersion = new E9.k(c[0], v[0]);
    }

    /**
     * Creates a window surface for the given Surface and makes it current; a null Surface
     * leaves the context current without a surface.
     */
    public void setSurface(Surface surface) {
        this.surface = surface;
        EglCore eglCore = this.eglCore;

        if (surface == null) {
            EglCore.makeCurrentWithoutSurface(eglCore);
        } else {
            eglCore.window = surface;
            EGLSurface eglSurface = EGL14.eglCreateWindowSurface((EGLDisplay) eglCore.display, (EGLConfig) eglCore.config, surface, EglContextFactory.noAttribs, 0);
            if (eglSurface == EGL14.EGL_NO_SURFACE) {
                // By this point this.surface and eglCore.window already hold the new Surface.
                throw new GlException(8, false);
            }
            eglCore.attachSurface(eglSurface);
        }
    }
}
