/*
 * Runs inside a selection-mask callback that receives the current layer index, the selection path
 * and the masked CPU image, and turns the image's content bounds into new content at index + 1.
 * Mode 0 (cut) keeps the path alive for a SelectionLayer and a layer transformation. Any other
 * mode (copy) releases the path at once and starts a move transformation. In both modes an empty
 * region creates nothing.
 */
package app.selection2;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import skia.wrapper.Path2;

import app.image.CpuImage;

import app.image.GpuTextureImage;

import app.image.PixelFormat;

import app.platform.AppUtils;

import texture.TextureRegion;

import memory.TexturePool;

import drawing.environment.BaseEnvironment;

import app.galderio.LayerTransformationKt;

import app.layer.SelectionContent;

import app.layer.MoveContent;

import app.drawing.selection.SelectionLayer;

/**
 * Extracts selected content from the source image into a new layer.
 * <p>
 * Handles both cut (removes from canvas) and copy (preserves original) modes.
 */

public final class SelectionImageProcessor implements Function3 {
    @Override
    public final Object invoke(Object indexArg, Object pathArg, Object imageArg) {

        int mode = this.mode;
        int currentLayerIndex = (Integer) indexArg;
        Path2 selectionPath = (Path2) pathArg;
        CpuImage sourceImage = (CpuImage) imageArg;
        Unit unit = Unit.INSTANCE;

        switch (mode) {
            case 0: {
                // Cut mode: remove selected content from original layer
                TexturePool placementHelper = environment.config.texturePool;
                // A scratch RGBA8 image is borrowed from the texture pool only for
                // findContentBounds and is returned right after, before region is read.
                GpuTextureImage scratchImage = placementHelper.obtainImage(PixelFormat.RGBA8);
                TextureRegion region = AppUtils.findContentBounds(sourceImage, scratchImage);
                placementHelper.recycleImages(new GpuTextureImage[]{scratchImage});

                // A null region image means the masked image had no content, so nothing is
                // attached.
                if (region.image != null) {
                    // Increment path reference count
                    int currentCount = selectionPath.refCount;
                    // The path must still hold a positive count before another reference is taken;
                    // otherwise an IllegalArgumentException is thrown.
                    if (currentCount <= 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // One extra count is added because the path goes to two PathCleanupAction
                    // callbacks below (types 1 and 2), each of which calls release. The empty
                    // branch releases only once.
                    selectionPath.refCount = currentCount + 1;

                    // Attach a layer transformation for the extracted content
                    LayerTransformationKt.attachLayerTransformation(
                        environment,
                        new SelectionContent(
                            currentLayerIndex + 1,
                            region,
                            selectionPath,
                            new SelectionLayer(
                                currentLayerIndex,
                                selectionPath,
                                new PathCleanupAction(selectionPath, 1)
                            )
                        ),
                        new PathCleanupAction(selectionPath, 2)
                    );
                } else {
                    // Empty selection - cleanup
                    selectionPath.release();
                }
                return unit;
            }

            default: {
                // Copy mode: create new layer without removing original
                selectionPath.release();

                // The path was already released above, since MoveContent keeps only the region.
                TexturePool placementHelper = environment.config.texturePool;
                GpuTextureImage scratchImage = placementHelper.obtainImage(PixelFormat.RGBA8);
                TextureRegion region = AppUtils.findContentBounds(sourceImage, scratchImage);
                placementHelper.recycleImages(new GpuTextureImage[]{scratchImage});

                if (region.image != null) {
                    // Copy starts the transformation with initLayerTransformation and no cleanup
                    // callback, whereas cut uses attachLayerTransformation with one.
                    LayerTransformationKt.initLayerTransformation(
                        environment,
                        new MoveContent(currentLayerIndex + 1, region)
                    );
                }
                return unit;
            }
        }
    }
    /**
     * 0 selects cut; every other value selects copy.
     */
    public final int mode;
    public final BaseEnvironment environment;
    public SelectionImageProcessor(BaseEnvironment environment, int mode) {
        this.mode = mode;
        this.environment = environment;
    }

}
