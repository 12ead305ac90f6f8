package channels;

/** kotlinx.coroutines.channels.ChannelResult.Closed under a made-up name (stubs/remap.txt maps it). */
public class ClosedResult {
}
