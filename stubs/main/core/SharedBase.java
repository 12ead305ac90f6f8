package core;

/** Compile-only stand-in for AndroidX core's TypefaceCompatUtil.mmap as app/billing/RunnableTask kind 13 names it; nothing in the program creates that kind. */
public final class SharedBase {
    public static java.nio.MappedByteBuffer mapFile(android.content.Context context, android.net.Uri uri) {
        throw new UnsupportedOperationException();
    }
}
