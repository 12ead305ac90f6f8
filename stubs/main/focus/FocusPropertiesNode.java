package focus;

/** Compose's FocusPropertiesModifierNode under a made-up name (stubs/remap.txt maps it). */
public interface FocusPropertiesNode {
}
