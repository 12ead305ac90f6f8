package io;

/** kotlin.io ByteStreamsKt under a made-up name: hands on to it. */
public final class Streams {
    public static byte[] readBytes(java.io.InputStream stream) {
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }
}
