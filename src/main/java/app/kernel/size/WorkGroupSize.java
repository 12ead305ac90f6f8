package app.kernel.size;

/** A compute kernel's local work group size (invocations along x and y). */
public final class WorkGroupSize {
    public int width;
    public int height;
}
