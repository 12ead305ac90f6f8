package channels;

/** kotlinx.coroutines.channels' trySend under a made-up name: hands on to the channel's trySend (its ChannelResult). */
public final class ChannelResults {
    private ChannelResults() {
    }

    public static Object trySend(EventChannel channel, Object element) {
        return channel.trySend(element);
    }
}
