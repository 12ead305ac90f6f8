package L;

/** androidx.compose.foundation.text.KeyboardActionScope under its shrunk name (stubs/remap.txt maps it). */
public interface O_2 extends androidx.compose.foundation.text.KeyboardActionScope {
}
