/*
 * Holds one texture region, set once at construction.
 */
package app.drawing2;

import texture.TextureRegion;

public final class ImageContent {
    public final TextureRegion imageContainer;

    public ImageContent(TextureRegion textureRegion) {
        this.imageContainer = textureRegion;
    }
}
