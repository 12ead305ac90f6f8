package app.kernel.types;

import app.kernel.AccessType;

/** The type of a compute kernel argument (glsl.GlslType is the one kind): its GLSL type and, for images, its format. */
public interface ArgType extends AccessType {
    boolean isImageType();

    String toGlslType();

    String toImageFormatName();
}
