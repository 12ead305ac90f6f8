/*
 * Keeps a per-DrawingViewModel "showBrushConfig" live-data flag and turns it into an analytics
 * event. getShowBrushConfig reads the flag through a shared delegate created by
 * AppUtils.createFieldState. logBrushConfig emits "configure_brush" with the selected brush's
 * name, stamp size, flow and stroke opacity only when the flag holds true, then writes false back
 * into it.
 */
package app.brush.events;

import app.brush.cache.SkiaCacheLambda;
import app.util.common.AppUtils;
import kotlin.reflect.KProperty;

import viewmodels.DrawingViewModel;

import core.Pair2;

import props.LiveDataProperty;

import runtime.Intrinsics;
import runtime.PropertyReference;
import runtime.Reflection;

import androidx.lifecycle.G_2;

import com.dalnono.brushtool.model.Brush;

public abstract class BrushConfigActions {

    /**
     * Holds one property reference for showBrushConfig; index 0 is the one getShowBrushConfig
     * passes to the delegate's getValue.
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.factory.property1(new PropertyReference(BrushConfigActions.class, "showBrushConfig", "getShowBrushConfig(Lcom/dalnono/lantalio/drawing/viewmodels/DrawingViewModel;)Landroidx/lifecycle/MutableLiveData;"))};

    public static final LiveDataProperty showBrushConfigDelegate =
            AppUtils.createFieldState("showBrushConfig", new SkiaCacheLambda(19));

    /**
     * Each call goes through the same static delegate, keyed by the view model passed in, so
     * repeated calls for one view model reach the same live-data object.
     */
    public static final G_2 getShowBrushConfig(DrawingViewModel $this$showBrushConfig) {
        Intrinsics.checkNotNullParameter($this$showBrushConfig, "<this>");
        return (G_2)showBrushConfigDelegate.getValue($this$showBrushConfig, $$delegatedProperties[0]);
    }

    public static final void logBrushConfig(DrawingViewModel $this$show)
    {
        Intrinsics.checkNotNullParameter($this$show, "<this>");
        // Intrinsics.areEqual tolerates null, so only a stored Boolean true logs; null or false
        // skip straight to the reset.
        if(Intrinsics.areEqual((Object)getShowBrushConfig($this$show).d(), (Object) true))
        {
            // Assumes the state holds a selected brush; a null brush would fail on getName before
            // any event is emitted.
            Brush brush = $this$show.getState().caltaZo.selectedBrush;

            $this$show.emitEvent("configure_brush",new Pair2("brush_name",brush.getName()),
                    new Pair2("size",brush.getStamp().getSize()),
                    new Pair2("flow",brush.getStamp().getFlow()),
                    new Pair2("opacity",brush.getStroke().getOpacity()));
        }

        // Runs on both branches, so after every call the flag is handed false whether or not an
        // event went out.
        getShowBrushConfig($this$show).k(false);
    }
}
