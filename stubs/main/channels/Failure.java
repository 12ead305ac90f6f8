package channels;

/** kotlinx.coroutines.channels.ChannelResult.Failed under a made-up name (stubs/remap.txt maps it). */
public class Failure {
}
