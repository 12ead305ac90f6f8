package sketchbook.shadows;

import android.opengl.GLES30;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The GL device, ES 3.0 calls: a mapped buffer range is a fresh direct buffer of the length asked (nothing reads it back). */
@Implements(GLES30.class)
public class ShadowGLES30Info {
    @Implementation
    protected static Buffer glMapBufferRange(int target, int offset, int length, int access) {
        return ByteBuffer.allocateDirect(length).order(ByteOrder.nativeOrder());
    }

    @Implementation
    protected static boolean glUnmapBuffer(int target) {
        return true;
    }
}
