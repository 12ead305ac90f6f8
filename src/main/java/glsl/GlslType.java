package glsl;

import app.kernel.types.ArgType;

/**
 * The argument types of a compute kernel (app.support.TaggedHolder tag 5): uniforms (a number,
 * an int flag, an int position, a colour, a 3x3 matrix) and images read or written in the stroke
 * image's format (0: RGBA8, 1: RGBA16F, the PixelFormat ordinals).
 */
public enum GlslType implements ArgType {
    FLOAT("float", null, null),
    INT("int", null, null),
    /** A flag, passed as an int (0 = false). */
    BOOL("int", null, null),
    /** A position in pixels. */
    VEC2("ivec2", null, null),
    VEC4("vec4", null, null),
    MAT3("mat3", null, null),
    IMAGE_READ_0("image2D", "rgba8", "readonly"),
    IMAGE_READ_1("image2D", "rgba16f", "readonly"),
    IMAGE_WRITE_0("image2D", "rgba8", "writeonly"),
    IMAGE_WRITE_1("image2D", "rgba16f", "writeonly"),
    IMAGE_READ_WRITE_0("image2D", "rgba8", null),
    IMAGE_READ_WRITE_1("image2D", "rgba16f", null);

    public final String glslType;
    public final String imageFormat;
    public final String access;

    GlslType(String glslType, String imageFormat, String access) {
        this.glslType = glslType;
        this.imageFormat = imageFormat;
        this.access = access;
    }

    public final boolean isImageType() {
        return imageFormat != null;
    }

    public final String toGlslType() {
        return glslType;
    }

    public final String toImageFormatName() {
        return imageFormat;
    }
}
