/*
 * Bundles what one brush rendering pass needs: the brush, an int, the shared image, stamp and
 * texture holders and stroke data taken from OffscreenBrushRenderer's CurveController, plus two
 * mutable fields. The renderer builds a new session on each effective setBrush and clears
 * disposable before it replaces or drops a session.
 */
package app.brush2;

import app.ads.BrushRenderState;

import brush.StampLoader;
import brush.TextureLoader;
import brush.tool.core.BrushToolImages;

import com.dalnono.brushtool.model.Brush;

import kotlin.jvm.internal.Intrinsics;

import state.ProcessingState;

import stroke.BrushStrokeData;

public final class BrushSession {

    public final Brush brush;

    public final BrushToolImages brushImages;

    /**
     * Render resources for this session; the renderer releases their event handler and calls
     * onRelease before it sets this to null.
     */
    public BrushRenderState disposable;

    public final BrushStrokeData strokeEvents;

    /**
     * Starts at StrokeState.pending; any ProcessingState, such as an EventProcessing, fits this
     * field.
     */
    public ProcessingState processing;
    public final boolean pressureEnabled;
    public final int size;

    public final StampLoader stamps;

    public final TextureLoader textures;

    /**
     * All five reference arguments are null-checked before any field is set.
     * OffscreenBrushRenderer passes its colorIndex as i, and the pressure flag comes from the
     * controller's isForm.
     */
    public BrushSession(Brush brush, int i, BrushToolImages brushToolImages, StampLoader stampsRepository, TextureLoader texturesRepository, BrushStrokeData strokeEventsArrays, boolean z) {
        Intrinsics.checkNotNullParameter(brush, "brush");
        Intrinsics.checkNotNullParameter(brushToolImages, "brushToolImages");
        Intrinsics.checkNotNullParameter(stampsRepository, "stampsRepository");
        Intrinsics.checkNotNullParameter(texturesRepository, "texturesRepository");
        Intrinsics.checkNotNullParameter(strokeEventsArrays, "strokeEventsArrays");
        this.brush = brush;
        this.size = i;
        this.brushImages = brushToolImages;
        this.stamps = stampsRepository;
        this.textures = texturesRepository;
        this.strokeEvents = strokeEventsArrays;
        this.pressureEnabled = z;
        this.processing = StrokeState.pending;
    }
}
