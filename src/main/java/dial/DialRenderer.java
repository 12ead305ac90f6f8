/*
 * Draws the dial held by a DialController onto a Skia canvas and frees its native resources. draw
 * rebuilds one reusable path as an unrotated rectangle, scale times handleLength wide and
 * handleLength tall, centred on the model's center. It then passes the path to B1_2.A under the
 * model's rotation, with 1.0 when active and 0.3 otherwise. Only when the dial is active are the
 * icons drawn: the move icon upright at the center, and four handle icons at the edge midpoints
 * under the same rotation.
 */
package dial;

import app.drawing2.Renderer;

import kotlin.jvm.internal.Intrinsics;

import extensions.ExtensionUtils;

import app.dispatch.DispatchHolder;

import com.google.android.gms.internal.measurement.B1_2;
import com.dalnono.sketchbook.R;
import com.dalnono.skia.core.SkCanvasKt;
import com.dalnono.skia.core.SkPathBuilderKt;

import skia.wrapper.Canvas2;
import skia.wrapper.Path2;

public final class DialRenderer implements Renderer {
    public final DispatchHolder arrowLeftIcon;
    public final DispatchHolder closeIcon;
    public final DispatchHolder heightIcon;
    public final Path2 pathBuilder;
    public final DispatchHolder refreshIcon;
    public final DispatchHolder openWithIcon;
    public final DialController state;

    public DialRenderer(DialController viewData) {
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        this.state = viewData;
        this.openWithIcon = new DispatchHolder(R.drawable.ic_open_with);
        this.refreshIcon = new DispatchHolder(R.drawable.ic_refresh);
        this.closeIcon = new DispatchHolder(R.drawable.ic_close);
        this.arrowLeftIcon = new DispatchHolder(R.drawable.ic_keyboard_arrow_left);
        this.heightIcon = new DispatchHolder(R.drawable.ic_height);
        this.pathBuilder = new Path2();
    }

    @Override
    public final void draw(Canvas2 canvas2) {
        Intrinsics.checkNotNullParameter(canvas2, "canvas");
        Path2 path2 = this.pathBuilder;
        // The path object is reused on every draw, so it is cleared before the rectangle is added
        // again.
        SkPathBuilderKt.reset(path2.handle);
        DialController dialController = this.state;
        DialModel dialModel = dialController.model;
        SkPathBuilderKt.addRect(path2.handle, dialModel.center.getX() - ((dialModel.scale * dialModel.handleLength) / 2), dialModel.center.getY() - (dialModel.handleLength / 2), dialModel.center.getX() + ((dialModel.scale * dialModel.handleLength) / 2), dialModel.center.getY() + (dialModel.handleLength / 2));
        // save and restore keep the rotation to the frame alone, so the center icon drawn below
        // stays upright.
        canvas2.save();
        // rotation is in radians and the canvas takes degrees, so it is multiplied by 180/π; for
        // example π/2 becomes 90.
        SkCanvasKt.rotate(canvas2.handle, (dialModel.rotation * 180) / 3.1415927f, dialModel.center.getX(), dialModel.center.getY());
        B1_2.A(canvas2, path2, dialController.active ? 1.0f : 0.3f);
        canvas2.restore();
        if (dialController.active) {
            B1_2.x(canvas2, this.openWithIcon, dialModel.center);
            canvas2.save();
            SkCanvasKt.rotate(canvas2.handle, (dialModel.rotation * 180) / 3.1415927f, dialModel.center.getX(), dialModel.center.getY());
            // Each icon sits at the same offset as one handle point in DialController.hitTest, so
            // the icons mark the spots a touch must hit.
            B1_2.x(canvas2, this.refreshIcon, ExtensionUtils.offsetPoint(dialModel.center, -((dialModel.handleLength * dialModel.scale) / 2), 0.0f));
            B1_2.x(canvas2, this.closeIcon, ExtensionUtils.offsetPoint(dialModel.center, 0.0f, dialModel.handleLength / 2));
            B1_2.x(canvas2, this.arrowLeftIcon, ExtensionUtils.offsetPoint(dialModel.center, (dialModel.scale * dialModel.handleLength) / 2, 0.0f));
            B1_2.x(canvas2, this.heightIcon, ExtensionUtils.offsetPoint(dialModel.center, 0.0f, -(dialModel.handleLength / 2)));
            canvas2.restore();
        }
    }

    @Override
    public final void release() {
        // Frees each of the five icons and the path that the constructor created.
        this.openWithIcon.releaseResources();
        this.refreshIcon.releaseResources();
        this.closeIcon.releaseResources();
        this.arrowLeftIcon.releaseResources();
        this.heightIcon.releaseResources();
        this.pathBuilder.release();
    }
}
