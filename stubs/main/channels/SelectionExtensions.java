package channels;

/** kotlinx.coroutines.channels.SendChannel.close$default under a made-up name. */
public final class SelectionExtensions {
    public static boolean close(kotlinx.coroutines.channels.SendChannel channel) { return channel.close(null); }
}
