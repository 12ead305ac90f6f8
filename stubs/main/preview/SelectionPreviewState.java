package preview;

/** brush.TextureLoader under the other build's name (app.brush.settings.EnvironmentAction 2/3): stubs/remap.txt maps it (slot = cachedTexture). */
public class SelectionPreviewState {
    public core.TextureSlot slot;
}
