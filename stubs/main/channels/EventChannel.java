package channels;

/** kotlinx.coroutines.channels.Channel under a second made-up name (stubs/remap.txt maps it). */
public interface EventChannel extends Channel {
}
