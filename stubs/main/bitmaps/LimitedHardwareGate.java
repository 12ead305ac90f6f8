package bitmaps;

/** Compile-only stand-in for the image loader's hardware bitmap service for API 26 and 27: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class LimitedHardwareGate implements HardwareGate {
    public boolean allows(sizing.Listener size) {
        return true;
    }

    public boolean allowsNow() {
        return true;
    }
}
