/*
 * Renders one of three overlays, chosen by the constructor that was used. The same four fields
 * hold differently typed objects in each kind, and draw and release cast them back according to
 * kind. Kind 0 copies a source path into a path it owns, clips the canvas to it and draws a
 * wrapped renderer inside the clip. Kind 1 draws gradient color handles and a guide line. Kind 2
 * draws a line, plus icons when the line is selected. Because release casts the same fields, it
 * must run on the same kind that draw used.
 */
package renderer;

import android.graphics.Color;

import checks.NullChecks;
import collections.CollectionUtils;
import app.ui.components.ComposeUtils;
import app.function.NullaryFunction;
import geometry.LineSegment;
import geometry.Vec2;
import gradient.FillContentRef;
import gradient.GradientViewData;
import gradienthandle.ColorHandle;
import graphics.DrawCanvas;
import graphics.PaintHandle;
import graphics.PathHandle;
import handlestyle.HandleStyle;
import icons.IconDrawable;
import lineview.LineHandleViewData;
import natives.NativeObject;
import support.IntUtils;
import app.util.AppUtils;

import com.dalnono.sketchbook.R;
import com.dalnono.skia.core.SkCanvasKt;
import com.dalnono.skia.core.SkPaintKt;
import com.dalnono.skia.core.SkPathBuilderKt;

import altezo.fill.FillContent;

public final class HandleOverlayRenderer implements Renderer {

    // What the fields hold depends on kind: 0 clips a renderer to a path,
    // 1 draws gradient handles with three paints, 2 draws a line with icons.
    public final Object closeIcon;
    public final Object moveIcon;
    public final Object reorderIcon;
    public final Object viewData;
    public final int kind;

    /**
     * The three icon drawables are created here and recycled in release, so this instance owns
     * them.
     */
    public HandleOverlayRenderer(LineHandleViewData viewData) {
        kind = 2;
        NullChecks.checkNotNullParameter(viewData, "viewData");
        this.viewData = viewData;
        closeIcon = new IconDrawable(R.drawable.ic_close);
        moveIcon = new IconDrawable(R.drawable.ic_open_with);
        reorderIcon = new IconDrawable(R.drawable.ic_reorder);
    }

    /**
     * Kind 0 layout: closeIcon holds the source path, moveIcon the renderer drawn inside the clip,
     * and reorderIcon a function invoked on release. viewData gets a new PathHandle that this
     * instance owns and releases. None of the three arguments is null-checked, but draw and
     * release cast and use each of them.
     */
    public HandleOverlayRenderer(PathHandle clipPath, Renderer moveIcon, NullaryFunction reorderHandle) {
        kind = 0;
        this.closeIcon = clipPath;
        this.moveIcon = moveIcon;
        this.reorderIcon = reorderHandle;
        viewData = new PathHandle();
    }

    /**
     * Kind 1 layout: closeIcon is the grey stroke paint for the guide line, moveIcon is a plain
     * paint recolored for every handle circle, and reorderIcon is the paint used for secondary
     * handles and their crosses.
     */
    public HandleOverlayRenderer(GradientViewData viewData) {
        kind = 1;
        NullChecks.checkNotNullParameter(viewData, "viewData");
        this.viewData = viewData;

        PaintHandle p;

        p = new PaintHandle();
        p.enableAntiAlias();
        p.enableDither();
        SkPaintKt.setStyle(2, p.handle);
        p.setColor(Color.rgb(100, 100, 100));
        p.setStrokeWidth(IntUtils.dpToPx(3.0f));
        closeIcon = p;

        p = new PaintHandle();
        p.enableAntiAlias();
        p.enableDither();
        moveIcon = p;

        p = new PaintHandle();
        p.enableAntiAlias();
        p.enableDither();
        SkPaintKt.setStyle(3, p.handle);
        p.setStrokeWidth(IntUtils.dpToPx(HandleStyle.outlineWidth));
        reorderIcon = p;
    }

    @Override
    public final void draw(DrawCanvas canvas) {
        switch (kind) {

            // The default branch serves kind 1 and any value other than 0 and 2.
            default:

                NullChecks.checkNotNullParameter(canvas, "canvas");
                GradientViewData viewData = (GradientViewData) this.viewData;

                FillContentRef content = (FillContentRef) ((NullaryFunction) viewData.state.contentProvider).invoke();

                // A plain color fill has no gradient, so nothing is drawn for it.
                if (FillContentRef.typeOf(content.value) == FillContent.Type.Color) return;

                GradientViewData.refreshHandles(viewData);
                ColorHandle[] handles = viewData.handles;
                ColorHandle[] crossHandles = viewData.secondaryHandles;
                ColorHandle first = (ColorHandle) CollectionUtils.first(handles);
                ColorHandle last = (ColorHandle) CollectionUtils.last(handles);
                // The guide line runs from the first handle to the last one.
                canvas.drawLine(first.position.x, first.position.y, last.position.x, last.position.y, (PaintHandle) closeIcon);
                PaintHandle p = (PaintHandle) moveIcon;

                for (ColorHandle handle : handles) {
                    int k = handle.color;
                    Vec2 position = handle.position;

                    // The outer circle is drawn first and the inner one on top of it, which leaves
                    // a ring. For example, with radius 10 and outlineWidth 2 the outer circle has
                    // radius 12, so a 2-pixel ring shows in the contrast color around the handle's
                    // own color.
                    p.setColor(HandleStyle.contrastColor(k));
                    canvas.drawCircle(position.x, position.y, HandleStyle.radius + HandleStyle.outlineWidth, p);
                    p.setColor(handle.color);
                    canvas.drawCircle(position.x, position.y, HandleStyle.radius, p);
                }

                p = (PaintHandle) reorderIcon;

                // Secondary handles are a filled circle with a cross in the contrasting color
                for (ColorHandle handle : crossHandles) {
                    // Null entries in secondaryHandles are skipped.
                    if (handle != null) {
                        Vec2 position = handle.position;
                        int kAsColor = HandleStyle.contrastColor(handle.color);

                        p.setColor(kAsColor);
                        canvas.drawCircle(position.x, position.y, HandleStyle.radius, p);

                        // The cross uses the contrast of the contrast color, so it stands out
                        // against the filled circle.
                        int kAsColorInverse = HandleStyle.contrastColor(kAsColor);

                        p.setColor(kAsColorInverse);
                        // Each arm reaches radius/2 on either side of the center. With radius 12,
                        // the horizontal arm runs from x-6 to x+6. The color set just above
                        // applies because p and reorderIcon are the same paint.
                        canvas.drawLine(position.x - (HandleStyle.radius / 2), position.y, position.x + (HandleStyle.radius / 2), position.y, (PaintHandle) reorderIcon);
                        canvas.drawLine(position.x, position.y - (HandleStyle.radius / 2), position.x, position.y + (HandleStyle.radius / 2), (PaintHandle) reorderIcon);
                    }
                }

                return;

            case 2:

                IconDrawable reorder = (IconDrawable) reorderIcon;
                NullChecks.checkNotNullParameter(canvas, "canvas");
                LineHandleViewData lineData = (LineHandleViewData) this.viewData;
                LineSegment lp = lineData.line;
                LineSegment lp2 = lineData.line;
                // An unselected line is drawn at 0.3 alpha, and its icons are not drawn.
                float alpha = lineData.selected ? 1.0f : 0.3f;

                ComposeUtils.drawLineWithWidth(canvas, lp.start, lp.end, -10453621, alpha);

                if (lineData.selected) {
                    // The close icon sits a third of the way along the line, the move icon two
                    // thirds along, and the reorder icon at both ends.
                    ComposeUtils.drawIconWithBorder(canvas, (IconDrawable) closeIcon, AppUtils.lerpPoint(lp2.startPoint(), lp2.endPoint(), 0.33f));
                    ComposeUtils.drawIconWithBorder(canvas, (IconDrawable) moveIcon, AppUtils.lerpPoint(lp2.startPoint(), lp2.endPoint(), 0.66f));
                    ComposeUtils.drawIconWithBorder(canvas, reorder, lp2.start);
                    ComposeUtils.drawIconWithBorder(canvas, reorder, lp2.end);
                }

                return;


            case 0:

                NullChecks.checkNotNullParameter(canvas, "canvas");
                NativeObject path = (PathHandle) this.viewData;
                // The owned path is reset, then the source path is added, so the clip is rebuilt
                // from the source on every draw.
                SkPathBuilderKt.reset(path.handle);
                NativeObject iconPath = (PathHandle) closeIcon;
                NullChecks.checkNotNullParameter(iconPath, "srcPath");
                long mtx = path.handle;
                SkPathBuilderKt.addPath(mtx, iconPath.handle);

                // The save before the clip and the restore after it keep the clip limited to the
                // wrapped renderer's drawing.
                canvas.save();

                SkCanvasKt.clipPath(canvas.handle, mtx);

                ((Renderer) moveIcon).draw(canvas);

                canvas.restore();

                return;

        }


    }

    @Override
    public final void release() {
        switch (kind) {
            // Kind 1 frees the three paints it created.
            default:

                ((PaintHandle) closeIcon).release();
                ((PaintHandle) reorderIcon).release();
                ((PaintHandle) moveIcon).release();

                return;

            case 2:

                ((IconDrawable) closeIcon).recycle();
                ((IconDrawable) moveIcon).recycle();
                ((IconDrawable) reorderIcon).recycle();

                return;


            // Kind 0 releases the wrapped renderer and the owned path, then invokes the callback.
            // The source path in closeIcon is not released here.
            case 0:

                ((Renderer) moveIcon).release();


                ((PathHandle) viewData).release();
                ((NullaryFunction) reorderIcon).invoke();
                return;


        }
    }
}
