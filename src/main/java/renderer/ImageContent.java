/*
 * Holds a texture layer source as a subclass of J1_2, and the constructor rejects null.
 */
package renderer;

import checks.NullChecks;
import layers.TextureLayerSource;

import com.google.android.gms.internal.measurement.J1_2;

public final class ImageContent extends J1_2 {

    public final TextureLayerSource imageContainer;

    public ImageContent(TextureLayerSource imageContainer) {
        NullChecks.checkNotNullParameter(imageContainer, "imageContainer");
        this.imageContainer = imageContainer;
    }
}
