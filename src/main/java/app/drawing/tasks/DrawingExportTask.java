/*
 * Turns a drawing's raw image files into PNGs inside its directory, or loads the image header of
 * that directory, depending on the variant.
 */
package app.drawing.tasks;

import lang.Unit;


import functions.Action0;

import app.image2.ImageHeaderLoader;

import java.io.File;

public final class DrawingExportTask implements Action0 {
    public final int variant;
    public final File drawingDir;

    public DrawingExportTask(File file, int variant) {
        this.variant = variant;
        this.drawingDir = file;
    }

    @Override // Action0
    public final Object invoke() {
        switch (this.variant) {
            // Variants 0 and 1 do the same work, turning `drawing.rraw` into `drawing.png`.
            // Variant 2 does the same for the thumbnail. Any other value returns the loaded header
            // instead of `Unit`.
            case 0:
                ThumbnailWriter.writeAsPng(new File(this.drawingDir, "drawing.rraw"), new File(this.drawingDir, "drawing.png"));
                return Unit.INSTANCE;
            case 1:
                ThumbnailWriter.writeAsPng(new File(this.drawingDir, "drawing.rraw"), new File(this.drawingDir, "drawing.png"));
                return Unit.INSTANCE;
            case 2:
                ThumbnailWriter.writeAsPng(new File(this.drawingDir, "thumbnail.rraw"), new File(this.drawingDir, "thumbnail.png"));
                return Unit.INSTANCE;
            default:
                return ImageHeaderLoader.loadHeader(this.drawingDir);
        }
    }
}
