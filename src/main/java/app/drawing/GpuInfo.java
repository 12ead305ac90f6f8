/*
 * Holds the vendor, renderer and version strings reported by a GPU, and mixes the device's Build
 * board, hardware and display values into equals, hashCode and toString. Those device values are
 * read from Build on each call and are not stored, so within one process two instances differ only
 * in their three strings.
 */
package app.drawing;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import app.util.StringUtils;

public final class GpuInfo {
   public final String vendor;
   public final String renderer;
   public final String version;

   public GpuInfo(String vendor, String renderer, String version) {
      // The Build values are read here only to be checked for null; construction fails if any is
      // missing.
      String board = Build.BOARD;
      String hardware = Build.HARDWARE;
      String display = Build.DISPLAY;
      Intrinsics.checkNotNullParameter(board, "board");
      Intrinsics.checkNotNullParameter(hardware, "hardware");
      Intrinsics.checkNotNullParameter(display, "display");
      this.vendor = vendor;
      this.renderer = renderer;
      this.version = version;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         matches: {
            if (other instanceof GpuInfo) {
               GpuInfo otherInfo = (GpuInfo)other;
               // Requires all three stored strings to be non-null, since equals is called on this
               // instance's fields.
               if (this.vendor.equals(otherInfo.vendor) && this.renderer.equals(otherInfo.renderer) && this.version.equals(otherInfo.version) && Intrinsics.areEqual(Build.BOARD, Build.BOARD) && Intrinsics.areEqual(Build.HARDWARE, Build.HARDWARE) && Intrinsics.areEqual(Build.DISPLAY, Build.DISPLAY)) {
                  break matches;
               }
            }

            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      // Chains the strings with a factor of 31 through StringUtils.hashString, then adds the
      // display hash last.
      int hash = StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(this.vendor.hashCode() * 31, this.renderer, 31), this.version, 31), Build.BOARD, 31), Build.HARDWARE, 31);
      return Build.DISPLAY.hashCode() + hash;
   }

   @Override
   public String toString() {
      // The board, hardware and display shown are the current Build values, not per-instance data.
      return "GpuInfo(vendor=" + this.vendor + ", renderer=" + this.renderer + ", version=" + this.version + ", board=" + Build.BOARD + ", hardware=" + Build.HARDWARE + ", display=" + Build.DISPLAY + ")";
   }
}
