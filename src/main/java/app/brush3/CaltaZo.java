/*
 * Groups a brush's editable settings into nine sections. Each section is built with this object so
 * it can read the shared brush and make its holders through createProperty. Every holder pairs a
 * value with an ActionLambda that carries the section's listener and this object.
 */
package app.brush3;

import T9.Function0;

import kotlin.jvm.functions.Function1;

import app.dispatch.DispatchHolder;
import app.drawing.actions.ActionLambda;

import com.dalnono.brushtool.model.Brush;

public final class CaltaZo {
    public final Brush brush;
    public final Function0 scope;
    public final StrokeSettings strokeSettings;
    public final TaperSettings taperSettings;
    public final StampSettings stampSettings;
    public final StampTextureSettings stampTextureSettings;
    public final StrokeTextureSettings strokeTextureSettings;
    public final WetMixSettings wetMixSettings;
    public final SpeedSettings secondarySettings;
    public final PressureSettings tertiarySettings;
    public final RandomnessSettings quaternarySettings;

    public CaltaZo(Brush brush, Function0 function0) {
        this.brush = brush;
        this.scope = function0;
        // brush and scope are assigned before any section is built. Every section constructor
        // reads owner.brush and calls createProperty while this object is still under
        // construction.
        this.strokeSettings = new StrokeSettings(this);
        this.taperSettings = new TaperSettings(this);
        this.stampSettings = new StampSettings(this);
        this.stampTextureSettings = new StampTextureSettings(this);
        this.strokeTextureSettings = new StrokeTextureSettings(this);
        this.wetMixSettings = new WetMixSettings(this);
        this.secondarySettings = new SpeedSettings(this);
        this.tertiarySettings = new PressureSettings(this);
        this.quaternarySettings = new RandomnessSettings(this);
    }

    /**
     * Wraps the initial value in a holder whose ActionLambda, tagged 19, runs the listener and
     * then this owner's scope, so the scope sees the new value.
     */
    public final DispatchHolder createProperty(Function1 function1, Object obj) {
        return new DispatchHolder(obj, new ActionLambda(19, function1, this));
    }
}
