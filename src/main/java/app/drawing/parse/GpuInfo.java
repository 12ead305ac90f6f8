/*
 * Holds the GL vendor, renderer and version strings together with the device's android.os.Build
 * board, hardware and display values. The Build values are not stored; equals, hashCode and
 * toString read them again on each call. Since they are fixed for the process, they contribute the
 * same values for every instance.
 */
package app.drawing.parse;

import android.os.Build;

import runtime.NullChecks;

import util.text.StringBuilders;

public final class GpuInfo {
    public final String vendor;
    public final String renderer;
    public final String version;

    public GpuInfo(String vendor, String renderer, String version) {
        // Build fields are read here only to null-check them, and a null one throws before any
        // field is assigned.
        String board = Build.BOARD;
        String hardware = Build.HARDWARE;
        String display = Build.DISPLAY;
        NullChecks.checkParameter(board, "board");
        NullChecks.checkParameter(hardware, "hardware");
        NullChecks.checkParameter(display, "display");
        this.vendor = vendor;
        this.renderer = renderer;
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof GpuInfo) {
            GpuInfo that = (GpuInfo) other;
            // Fields are compared with equals, so a null vendor, renderer or version on this
            // instance throws NullPointerException.
            if (!vendor.equals(that.vendor) || !renderer.equals(that.renderer) || !version.equals(that.version))
                return false;
            String board = Build.BOARD;
            if (!NullChecks.areEqual(board, board)) return false;
            String hardware = Build.HARDWARE;
            if (!NullChecks.areEqual(hardware, hardware)) return false;
            String display = Build.DISPLAY;
            if (!NullChecks.areEqual(display, display)) return false;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The three strings, then board and hardware, are chained through mixHash with 31, and the
        // display hash is added last.
        int result = StringBuilders.mixHash(StringBuilders.mixHash(StringBuilders.mixHash(
                StringBuilders.mixHash(vendor.hashCode() * 31, renderer, 31), version, 31), Build.BOARD, 31),
                Build.HARDWARE, 31);
        return Build.DISPLAY.hashCode() + result;
    }

    @Override
    public final String toString() {
        String board = Build.BOARD;
        String hardware = Build.HARDWARE;
        String display = Build.DISPLAY;
        StringBuilder sb = StringBuilders.newBuilderStrings("GpuInfo(vendor=", vendor, ", renderer=", renderer, ", version=");
        StringBuilders.appendFourStrings(sb, version, ", board=", board, ", hardware=");
        sb.append(hardware);
        sb.append(", display=");
        sb.append(display);
        sb.append(")");
        return sb.toString();
    }
}
