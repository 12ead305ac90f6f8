package glsl;

/** An argument of a compute kernel: its name in the kernel source and its type. */
public final class GlslVariable {
    public final String name;
    public final GlslType type;

    public GlslVariable(String name, GlslType type) {
        this.name = name;
        this.type = type;
    }
}
