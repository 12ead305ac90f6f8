package math;

/** The straight-line blend app/fill/NodeLayout places each gradient stop with. */
public abstract class Interpolation {
    /** (end - start) * fraction + origin: with origin = start, the value at fraction of the way from start to end. */
    public static float interpolate(float end, float start, float fraction, float origin) {
        return (end - start) * fraction + origin;
    }
}
