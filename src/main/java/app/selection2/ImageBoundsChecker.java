package app.selection2;

import kotlin.jvm.functions.Function3;

import skia.wrapper.Path2;

import app.image.CpuImage;

import altezo.image.ktx.FindBoundsKt;

import app.drawing.selection.SelectionLayer;

/**
 * Validates selection has actual content and creates SelectionLayer if valid.
 * <p>
 * If the bounds of the selected content are not empty, creates SelectionLayer.
 * If empty, cleans up path and returns null.
 */

public final class ImageBoundsChecker implements Function3 {
    @Override
    public final Object invoke(Object indexArg, Object pathArg, Object imageArg) {

        // The arguments are the layer index, the mask path and the image, in that order.
        int index = (Integer) indexArg;
        Path2 selectionMaskPath = (Path2) pathArg;
        CpuImage sourceImage = (CpuImage) imageArg;

        // On success, ownership of the path passes to the SelectionLayer and its cleanup action.
        // On empty bounds, the path is released here and null is returned.
        if (!FindBoundsKt.findBounds(sourceImage).isEmpty()) {
            // Found content bounds - create selection layer
            return new SelectionLayer(index, selectionMaskPath, new PathCleanupAction(selectionMaskPath, 0));
        }

        // No content in selection - cleanup
        selectionMaskPath.release();
        return null;
    }
}
