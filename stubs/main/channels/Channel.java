package channels;

/** kotlinx.coroutines.channels.Channel under a made-up name (stubs/remap.txt maps it; trySend = trySend-JP2dKIU). */
public interface Channel extends kotlinx.coroutines.channels.Channel {
    Object trySend(Object element);
}
