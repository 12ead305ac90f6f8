/*
 * Adds no members to Q4.g_2; NativeAdSpec implements both.
 */
package app.nativead;

public interface NativeAdSpecBase extends Q4.g_2 {
}
