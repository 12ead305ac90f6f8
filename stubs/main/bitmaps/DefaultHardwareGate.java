package bitmaps;

/** Compile-only stand-in for the image loader's fixed hardware bitmap service: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class DefaultHardwareGate implements HardwareGate {
    public final boolean allowHardware;

    public DefaultHardwareGate(boolean allowHardware) {
        this.allowHardware = allowHardware;
    }

    public boolean allows(sizing.Listener size) {
        return allowHardware;
    }

    public boolean allowsNow() {
        return allowHardware;
    }
}
