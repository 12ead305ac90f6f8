package bitmaps;

/** Compile-only stand-in for the image loader's hardware bitmap service: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public interface HardwareGate {
    boolean allows(sizing.Listener size);

    boolean allowsNow();
}
