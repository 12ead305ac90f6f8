/*
 * Prepares the stroke and result images for a brush stroke. The result image always receives a
 * copy of the layer image. The stroke image either goes to ViewUtils.drawBlock with 7 or is also
 * copied from the layer, depending on the brush type.
 */
package brush.tool.core;

import com.dalnono.brushtool.model.Brush;

import app.platform.ViewUtils;

import org.jetbrains.annotations.NotNull;

import altezo.image.ktx.CopyKt;

public abstract class BrushImageCopier {

    public static void copyForBrush(@NotNull BrushToolImages brushToolImages, @NotNull Brush brush) {
        final var strokeImage = brushToolImages.strokeImage;
        final var layerImage = brushToolImages.layerImage;
        // Normal and Eraser brushes send the stroke image to drawBlock. Every other brush type
        // starts its stroke image as a copy of the layer image.
        if (shouldClearStrokeImage(brush)) {
            ViewUtils.drawBlock(7, strokeImage);
        } else {
            CopyKt.drawImage(layerImage, strokeImage);
        }

        CopyKt.drawImage(layerImage, brushToolImages.resultImage);
    }

    private static boolean shouldClearStrokeImage(Brush brush) {
        return brush.getType() == Brush.Type.Normal || brush.getType() == Brush.Type.Eraser;
    }
}
