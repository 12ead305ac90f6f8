package egl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

import app.gl.EglContextFactory;

import gfx.GlException;

/**
 * The EGL display, config and context of the render thread, with the surface it draws into: a 1x1
 * pbuffer while no window is attached, else the window surface of the drawing view.
 */
public final class EglCore {
    public final EGLDisplay display;
    public final EGLConfig config;
    public final EGLContext context;
    public final EGLSurface pbuffer;
    public EGLSurface surface;
    public Surface window;

    /**
     * Initialises the default display and creates an OpenGL ES 3 context (3.2 when the driver has
     * it). flags is unused.
     */
    public EglCore(int flags) {
        EGLDisplay eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) {
            throw new GlException(1, false);
        }
        int[] version = new int[2];
        if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
            throw new GlException(2, false);
        }
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(eglDisplay, EglContextFactory.configAttribs, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw new GlException(3, false);
        }
        EGLContext eglContext = EglContextFactory.createContext(eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT, true);
        if (eglContext == null) {
            eglContext = EglContextFactory.createContext(eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT, false);
        }
        if (eglContext == null) {
            throw new GlException(4, false);
        }
        this.display = eglDisplay;
        this.config = configs[0];
        this.context = eglContext;
        this.pbuffer = EGL14.eglCreatePbufferSurface(eglDisplay, configs[0], new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
    }

    /** Makes the context current on the pbuffer, releasing any window surface. */
    public static void makeCurrentWithoutSurface(EglCore core) {
        core.releaseSurface();
        if (!EGL14.eglMakeCurrent(core.display, core.pbuffer, core.pbuffer, core.context)) {
            throw new GlException(5, false);
        }
    }

    /** Makes eglSurface (a window surface) the one the context draws into. */
    public void attachSurface(EGLSurface eglSurface) {
        releaseSurface();
        this.surface = eglSurface;
        if (!EGL14.eglMakeCurrent(display, eglSurface, eglSurface, context)) {
            throw new GlException(6, false);
        }
    }

    /** Destroys the window surface, if any. */
    public void releaseSurface() {
        EGLSurface current = this.surface;
        if (current != null) {
            EGL14.eglMakeCurrent(display, pbuffer, pbuffer, context);
            EGL14.eglDestroySurface(display, current);
            this.surface = null;
            this.window = null;
        }
    }

    /** Shows what was drawn on the window surface. */
    public void swapBuffers() {
        if (surface != null && !EGL14.eglSwapBuffers(display, surface)) {
            throw new GlException(8, false);
        }
    }

    /** Tears everything down; the core is not usable after. */
    public void release() {
        releaseSurface();
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(display, pbuffer);
        EGL14.eglDestroyContext(display, context);
        EGL14.eglTerminate(display);
    }
}
