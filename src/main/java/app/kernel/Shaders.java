package app.kernel;

import glsl.GlslType;
import glsl.GlslVariable;

/** What every compute kernel source shares: the grid size arguments, and lines appended one per line. */
public abstract class Shaders {
    public static final KernelArg gridWidthArg = new GlslVariable("gridWidth", GlslType.INT);
    public static final KernelArg gridHeightArg = new GlslVariable("gridHeight", GlslType.INT);

    public static void appendLines(StringBuilder builder, String... lines) {
        for (String line : lines) {
            builder.append(line).append('\n');
        }
    }
}
