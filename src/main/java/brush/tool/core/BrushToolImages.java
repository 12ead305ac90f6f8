/*
 * Bundles the three GPU texture images a brush tool works on: layer, stroke and result. The
 * constructor rejects null arguments and mismatched sizes, so code holding an instance can copy
 * between the three without its own size checks. Equality, hashing and the string form all go by
 * the three images in field order.
 */
package brush.tool.core;

import kotlin.jvm.internal.Intrinsics;

import app.image.GpuTextureImage;

import org.jetbrains.annotations.NotNull;

public final class BrushToolImages {

    public final @NotNull GpuTextureImage layerImage;
    public final @NotNull GpuTextureImage strokeImage;
    public final @NotNull GpuTextureImage resultImage;

    public BrushToolImages(
            @NotNull GpuTextureImage layerImage,
            @NotNull GpuTextureImage strokeImage,
            @NotNull GpuTextureImage resultImage
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layerImage, "layerImage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(strokeImage, "strokeImage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultImage, "resultImage");
        this.layerImage = layerImage;
        this.strokeImage = strokeImage;
        this.resultImage = resultImage;

        // Two pairwise checks, layer against stroke and then stroke against result, together
        // require all three sizes to match. A mismatch throws IllegalArgumentException even though
        // the fields were already assigned above.
        if (!layerImage.getSize().equals(strokeImage.getSize())) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!strokeImage.getSize().equals(resultImage.getSize())) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BrushToolImages)) return false;
        if (!Intrinsics.areEqual(layerImage, ((BrushToolImages) o).layerImage)) return false;
        if (!Intrinsics.areEqual(strokeImage, ((BrushToolImages) o).strokeImage)) return false;
        if (!Intrinsics.areEqual(resultImage, ((BrushToolImages) o).resultImage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with the usual multiplier of 31 in field order, comparing the
        // same fields as equals so that equal bundles hash alike.
        int result = layerImage.hashCode();
        result = 31 * result + strokeImage.hashCode();
        result = 31 * result + resultImage.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "BrushToolImages(layerImage=" + layerImage + ", strokeImage=" + strokeImage + ", resultImage=" + resultImage + ")";
    }
}
