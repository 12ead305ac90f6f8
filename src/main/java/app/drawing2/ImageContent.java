package app.drawing2;

import app.platform.ViewUtils;
import texture.TextureRegion;

/**
 * Holds the texture region for image content. Set once at construction.
 */
public final class ImageContent extends ViewUtils {
    public final TextureRegion imageContainer;

    public ImageContent(TextureRegion textureRegion) {
        this.imageContainer = textureRegion;
    }
}
