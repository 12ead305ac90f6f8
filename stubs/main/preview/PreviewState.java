package preview;

/**
 * brush.StampLoader under the other build's name (app.brush.settings.EnvironmentAction 0/1): stubs/remap.txt maps it
 * and its fields (pending, texture, pendingSource, overlayTexture = currentStampName, currentStamp, previousStampName,
 * previousStamp).
 */
public class PreviewState {
    public String pending;
    public textures.TextureRef texture;
    public String pendingSource;
    public textures.TextureRef overlayTexture;

    public PreviewState(boolean useLargeSize) {
    }
}
