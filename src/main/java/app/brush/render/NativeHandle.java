/*
 * Pairs a native pointer with a release call for natively backed renderers.
 */
package app.brush.render;

public interface NativeHandle {
    long getNativePtr();

    void release();
}
