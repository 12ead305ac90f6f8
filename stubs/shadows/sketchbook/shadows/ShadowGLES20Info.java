package sketchbook.shadows;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

/**
 * The GL device: what the drawing page asks the driver (vendor, renderer, version; OpenGL ES 3.2,
 * max texture size 4096), and each program's shader source (which the brush engine's stand-in reads),
 * on top of Robolectric's GLES20 shadow.
 */
@Implements(GLES20.class)
public class ShadowGLES20Info extends ShadowGLES20 {
    private static final java.util.concurrent.atomic.AtomicInteger bufferIds = new java.util.concurrent.atomic.AtomicInteger(1);

    private static final java.util.Map<Integer, String> shaderSources = new java.util.concurrent.ConcurrentHashMap<>();
    private static final java.util.Map<Integer, String> programSources = new java.util.concurrent.ConcurrentHashMap<>();

    @Implementation
    protected static void glShaderSource(int shader, String string) {
        shaderSources.put(shader, string);
    }

    /** The program keeps the shader's source as it is now (Robolectric gives a compute shader no id of its own). */
    @Implementation
    protected static void glAttachShader(int program, int shader) {
        programSources.put(program, shaderSources.getOrDefault(shader, ""));
    }

    /** The source of the (last) shader attached to the program; "" when none. */
    static String programSource(int program) {
        return programSources.getOrDefault(program, "");
    }

    /** Buffer objects: new ids (GL keeps 0 for "none"). */
    @Implementation
    protected static void glGenBuffers(int n, int[] buffers, int offset) {
        for (int i = 0; i < n; i++) {
            buffers[offset + i] = bufferIds.getAndIncrement();
        }
    }

    /** Program status: validation passes (GL_VALIDATE_STATUS), the rest as Robolectric answers it. */
    @Implementation
    protected static void glGetProgramiv(int program, int pname, int[] params, int offset) {
        if (pname == GLES20.GL_VALIDATE_STATUS) {
            params[offset] = GLES20.GL_TRUE;
            return;
        }
        ShadowGLES20.glGetProgramiv(program, pname, params, offset);
    }

    @Implementation
    protected static String glGetString(int name) {
        switch (name) {
            case GLES20.GL_VENDOR:
                return "Robolectric";
            case GLES20.GL_RENDERER:
                return "android.graphics stand-in";
            case GLES20.GL_VERSION:
                return "OpenGL ES 3.2";
            case GLES20.GL_EXTENSIONS:
                return "";
            default:
                return "";
        }
    }

    /** GL_MAJOR_VERSION 0x821B, GL_MINOR_VERSION 0x821C, GL_MAX_TEXTURE_SIZE 0x0D33, GL_MAX_COMPUTE_WORK_GROUP_INVOCATIONS. */
    @Implementation
    protected static void glGetIntegerv(int pname, int[] params, int offset) {
        switch (pname) {
            case 0x821B:
                params[offset] = 3;
                return;
            case 0x821C:
                params[offset] = 2;
                return;
            case GLES20.GL_MAX_TEXTURE_SIZE:
                params[offset] = 4096;
                return;
            case 37099: // GL_MAX_COMPUTE_WORK_GROUP_INVOCATIONS
                params[offset] = 1024;
                return;
            default:
                params[offset] = 0;
        }
    }
}
