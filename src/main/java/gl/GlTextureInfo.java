package gl;

import com.dalnono.skia.gpu.gl.GrGLTypesKt;

/** A native GrGLTextureInfo (texture id and GL format), filled by the backend texture. */
public final class GlTextureInfo {
    public final long handle = GrGLTypesKt.create();
}
