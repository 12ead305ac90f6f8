package bitmaps;

/** Compile-only stand-in for the image loader's list of devices whose hardware bitmaps fail: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public final class DeviceQuirks {
    public static boolean AFFECTED;
}
