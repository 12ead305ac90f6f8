/*
 * Provides EGL attribute arrays and builds an OpenGL ES 3 context that can share objects with
 * eglSharedContext. Each attribute array is a list of key-value pairs that ends in EGL_NONE.
 */
package app.gl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;

public abstract class EglContextFactory {

    /**
     * Holds only the terminator; EglWindowSurface passes it when it creates a window surface.
     */
    public static final int[] noAttribs = {
            EGL14.EGL_NONE
    };

    /**
     * Asks for 8 bits per colour channel including alpha, with zero-sized depth and stencil
     * buffers.
     */
    public static final int[] configAttribs = {
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_DEPTH_SIZE, 0,
            EGL14.EGL_STENCIL_SIZE, 0,

            EGL14.EGL_RENDERABLE_TYPE, 64,
            0x3033, 0x5,
            EGL14.EGL_NONE

    };

    public static final EGLContext createContext(EGLDisplay eglDisplay, EGLConfig eglConfig, EGLContext eglSharedContext, boolean useVersion32) {
        EGLContext context;

        // 0x30FB is EGL_CONTEXT_MINOR_VERSION_KHR: requests an ES 3.2 context
        if (useVersion32) context =
                EGL14.eglCreateContext(eglDisplay, eglConfig, eglSharedContext, new int[]{
                        EGL14.EGL_CONTEXT_CLIENT_VERSION, 3,
                        0x30FB, 2,
                        EGL14.EGL_NONE
                }, 0);
        else context = EGL14.eglCreateContext(eglDisplay, eglConfig, eglSharedContext, new int[]{
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 3,
                EGL14.EGL_NONE
        }, 0);

        // EGL_NO_CONTEXT, which eglCreateContext returns on failure, is mapped to null, so callers
        // check for null.
        return context == EGL14.EGL_NO_CONTEXT ? null : context;
    }
}
