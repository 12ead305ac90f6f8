/*
 * Pairs a texture reference with a transformation. Only the image is null-checked, so a null
 * transformation is stored as given.
 */
package renderer;

import checks.NullChecks;
import texture.TextureRef;
import transform.Transformation;

import com.google.android.gms.internal.measurement.J1_2;

public final class TransformedImageContent extends J1_2 {

    public final TextureRef image;
    public final Transformation transformation;

    public TransformedImageContent(TextureRef image, Transformation transformation) {
        NullChecks.checkNotNullParameter(image, "image");
        this.image = image;
        this.transformation = transformation;
    }
}
