package core;

/** app.util.PlacementHelper (a texture's name, scale and texture) under the other build's name: stubs/remap.txt maps it (textureFormat = texture). */
public class TextureSlot {
    public Object textureFormat;
}
