package runtime;

/** androidx.compose.runtime.State under a made-up name (stubs/remap.txt maps it). */
public interface State extends androidx.compose.runtime.State<Object> {
}
