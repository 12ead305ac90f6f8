package async;

/** kotlinx.coroutines.Job under a made-up name (stubs/remap.txt maps it). */
public interface RunningTask extends TaskHandle {
}
