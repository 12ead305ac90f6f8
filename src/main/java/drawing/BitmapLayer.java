/*
 * Layer backed by a TextureRegion, taken either as given or created for a ContainerSize. dispose
 * resets that region with null, Offsets.DEFAULT and true.
 */
package drawing;

import kotlin.jvm.internal.Intrinsics;
import geometry.ContainerSize;
import geometry.Offsets;
import texture.TextureRegion;

public final class BitmapLayer extends Layer {
    public boolean dirty;

    public boolean lockAlpha;

    public final TextureRegion surface;

    public BitmapLayer(TextureRegion surface) {
        this.surface = surface;
    }

    @Override
    public void dispose() {
        this.surface.reset(null, Offsets.DEFAULT, true);
    }

    public BitmapLayer(ContainerSize size) {
        super();
        Intrinsics.checkNotNullParameter(size, "size");
        this.surface = new TextureRegion(size);
    }
}
