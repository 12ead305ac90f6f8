/*
 * Base for the font style singletons. It holds the native handle each one received.
 */
package skia.wrapper;

public abstract class NativeFontStyle {
    public final long handle;

    public NativeFontStyle(long handle) {
        this.handle = handle;
    }
}
