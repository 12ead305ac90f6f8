package glsl;

import app.kernel.KernelArg;

/** An argument of a compute kernel: its name in the kernel source and its type. */
public final class GlslVariable extends KernelArg {
    public GlslVariable(String name, GlslType type) {
        super(name, type);
    }
}
