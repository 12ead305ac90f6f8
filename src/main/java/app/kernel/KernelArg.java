package app.kernel;

import app.kernel.types.ArgType;

/** An argument of a compute kernel (app.support.TaggedHolder tag 5): its name in the kernel source and its type. */
public class KernelArg {
    public final String name;
    public final ArgType type;

    public KernelArg(String name, ArgType type) {
        this.name = name;
        this.type = type;
    }
}
