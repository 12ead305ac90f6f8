package app.kernel;

import glsl.GlslType;

/** The image argument types by access, each in the two stroke formats (rgba8, then rgba16f); every argument type is one. */
public interface AccessType {
    AccessType READ_ONLY = GlslType.IMAGE_READ_0;
    AccessType READ_ONLY_IMAGE = GlslType.IMAGE_READ_1;
    AccessType WRITE_ONLY = GlslType.IMAGE_WRITE_0;
    AccessType WRITE_ONLY_IMAGE = GlslType.IMAGE_WRITE_1;
    AccessType READ_WRITE = GlslType.IMAGE_READ_WRITE_0;
    AccessType READ_WRITE_IMAGE = GlslType.IMAGE_READ_WRITE_1;
}
