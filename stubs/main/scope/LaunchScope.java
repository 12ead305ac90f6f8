package scope;

/** kotlinx.coroutines.CoroutineScope under a made-up name (stubs/remap.txt maps it). */
public interface LaunchScope extends coroutines.CoroutineRunner {
}
