package keyboard;

/** androidx.compose.foundation.text.KeyboardActionScope under a made-up name (stubs/remap.txt maps it). */
public interface KeyboardActionScope extends androidx.compose.foundation.text.KeyboardActionScope {
}
