package sketchbook.shadows;

import android.opengl.GLES30;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The GL device, ES 3.0 calls: a mapped buffer range is a fresh direct buffer of the length asked (nothing reads it back); compute work-group limits. */
@Implements(GLES30.class)
public class ShadowGLES30Info {
    @Implementation
    protected static Buffer glMapBufferRange(int target, int offset, int length, int access) {
        return ByteBuffer.allocateDirect(length).order(ByteOrder.nativeOrder());
    }

    /** GL_MAX_COMPUTE_WORK_GROUP_SIZE (37311) on each axis: 1024. */
    @Implementation
    protected static void glGetIntegeri_v(int target, int index, int[] data, int offset) {
        data[offset] = target == 37311 ? 1024 : 0;
    }

    @Implementation
    protected static boolean glUnmapBuffer(int target) {
        return true;
    }
}
