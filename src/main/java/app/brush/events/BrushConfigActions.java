package app.brush.events;

import viewmodels.DrawingViewModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.G_2;

import brushpanel.BrushPanel;

import com.dalnono.brushtool.model.Brush;

public abstract class BrushConfigActions {

    /**
     * The flag is kept per view model: the page's brush panel flag (brushpanel.BrushPanel, which
     * the page's brush configuration button sets).
     */
    public static final G_2 getShowBrushConfig(DrawingViewModel $this$showBrushConfig) {
        Intrinsics.checkNotNullParameter($this$showBrushConfig, "<this>");
        return BrushPanel.getVisibility($this$showBrushConfig);
    }

    public static final void logBrushConfig(DrawingViewModel $this$show)
    {
        Intrinsics.checkNotNullParameter($this$show, "<this>");
        // The event is sent only when the flag holds exactly true; a null or false value skips it.
        if(Intrinsics.areEqual((Object)getShowBrushConfig($this$show).d(), (Object) true))
        {
            Brush brush = $this$show.getState().caltaZo.selectedBrush;

            $this$show.logEvent("configure_brush",new Pair("brush_name",brush.getName()),
                    new Pair("size",brush.getStamp().getSize()),
                    new Pair("flow",brush.getStamp().getFlow()),
                    new Pair("opacity",brush.getStroke().getOpacity()));
        }

        // The flag is reset to false on every call, whether or not an event was sent, so one set
        // of the flag logs at most once.
        getShowBrushConfig($this$show).k(false);
    }
}
