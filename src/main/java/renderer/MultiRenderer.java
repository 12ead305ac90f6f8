/*
 * Renders according to a mutable mode that each constructor sets. Mode 0 draws nothing and invokes
 * a function on release; the no-argument form uses a fresh ProviderSwitch for that function. Mode
 * 1, or any unknown value, draws and releases a list of child renderers in array order. Mode 2
 * draws a quad editing overlay from view data: the outline, a line from the midpoint of one edge
 * to the center, and markers at the corners and the center.
 */
package renderer;

import checks.NullChecks;
import collections.CollectionUtils;
import app.dispatch.ProviderSwitch;
import app.ui.components.ComposeUtils;
import app.function.NullaryFunction;
import geometry.Point2;
import geometry.Vertex;
import graphics.DrawCanvas;
import quad.QuadViewData;
import app.util.AppUtils;

import java.util.List;

public final class MultiRenderer implements Renderer {

    public final Object content;
    public int mode;

    public MultiRenderer(int mode, Object content) {
        this.mode = mode;
        this.content = content;
    }

    public MultiRenderer(Renderer[] renderers) {
        mode = 1;
        NullChecks.checkNotNullParameter(renderers, "renderers");
        // Children are drawn in array order, so later renderers paint over earlier ones.
        List list = CollectionUtils.toList(renderers);
        this.content = list;
    }

    public MultiRenderer() {
         this(0, new ProviderSwitch(25));
    }


    public MultiRenderer(QuadViewData viewData) {
        mode = 2;
        NullChecks.checkNotNullParameter(viewData, "viewData");
        content = viewData;
    }

    @Override
    public final void draw(DrawCanvas canvas) {
        switch (mode) {
            default:

                NullChecks.checkNotNullParameter(canvas, "canvas");
                for (Renderer renderer : (List<? extends Renderer>)content) {
                    renderer.draw(canvas);
                }

                return;

            case 2:

                NullChecks.checkNotNullParameter(canvas, "canvas");
                QuadViewData viewData = (QuadViewData) content;
                // validate is called again before each read of view data, throughout this branch.
                viewData.validate();
                final Point2 fillImageDrawOffset = viewData.center;
                final Vertex[] defaultLocationMarkerSize = viewData.corners;
                int length = defaultLocationMarkerSize.length;
                int i = 0;
                // Outline: each corner is joined to the next one, wrapping after the fourth
                while (i < length) {
                    viewData.validate();
                    Vertex from = defaultLocationMarkerSize[i];
                    viewData.validate();
                    // Incrementing i before indexing makes i % 4 wrap the last edge back to corner
                    // 0. For example, i=3 joins corners[3] to corners[0]. This assumes corners
                    // holds exactly four vertices.
                    i++;
                    ComposeUtils.drawDefaultLine(canvas, from, defaultLocationMarkerSize[i % 4], 0, 12);
                }
                viewData.validate();
                Vertex edgeStart = defaultLocationMarkerSize[1];
                viewData.validate();
                // The guide line starts at the midpoint of corners 1 and 2 (lerp 0.5) and ends at
                // the center.
                Point2 centerLeftPoint = AppUtils.lerpPoint(edgeStart, defaultLocationMarkerSize[2], 0.5f);
                viewData.validate();
                ComposeUtils.drawDefaultLine(canvas, centerLeftPoint, fillImageDrawOffset, 0, 12);
                viewData.validate();
                // Markers are drawn after the lines, so they sit on top of them.
                for (Vertex marker : defaultLocationMarkerSize) {
                    ComposeUtils.drawDefaultLocationMarker(canvas, marker, 0, 6);
                }
                viewData.validate();
                ComposeUtils.drawDefaultLocationMarker(canvas, fillImageDrawOffset, 0, 6);
                return;

            case 0:

                NullChecks.checkNotNullParameter(canvas, "canvas");

                return;

        }
    }

    @Override
    public final void release() {
        switch (mode) {
            default:

                for (Renderer renderer : (List<? extends Renderer>)content) {
                    renderer.release();
                }

                return;

            case 2:

                // The quad view data is not freed here; it is only read during draw.
                return;

            case 0:

                ((NullaryFunction) this.content).invoke();
                return;

        }
    }

    private final void reset() {
    }
}
