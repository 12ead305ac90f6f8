package drawing.environment;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import app.drawing.DefaultExtensions;
import app.drawing2.Renderer;
import app.gesture2.CompositeGestureHandler;
import app.gesture2.GestureHandler;


import extensions.Extension;

import geometry.Offset;

import kotlin.jvm.functions.Function1;

/**
 * Hands the touches of the drawing view to the active extensions, on the render thread. A gesture
 * goes to the touch handlers the extensions had when it began (all of them, in order; with the
 * eyedropper open, only its own and the canvas moves'). With the
 * fill tool chosen and no tool open (as for the brush), a one-finger tap instead starts a fill at the tapped
 * pixel of the drawing (onFillTap gets its Offset), when the selected layer is one to fill.
 */
public final class MessageScheduler {
    public final Function1 onFillTap;
    public GestureHandler current;
    /** The pointer went down where a tap would start a fill. */
    public boolean fillTap;
    public boolean moved;
    /** The brush was not made for this gesture: the selected layer isn't a drawing layer. */
    public boolean brushRefused;
    public float downX;
    public float downY;

    public MessageScheduler(Function1 onFillTap) {
        this.onFillTap = onFillTap;
    }

    /** Only the canvas moves (two fingers) and guides are active: no tool such as the eyedropper is open. */
    static boolean noToolOpen(BaseEnvironment environment) {
        for (Object extension : new ArrayList<>((List<Extension>) environment.extensions.primary)) {
            if (!(extension instanceof altezo.drawingtransformation.DrawingTransformationExtension) && !isGuide(extension)) {
                return false;
            }
        }
        return true;
    }

    /** A guide lets the brush draw beside it (it is no tool): symmetry, grid, perspective and the rulers. */
    static boolean isGuide(Object extension) {
        return extension instanceof altezo.symmetry.SymmetryExtension || extension instanceof altezo.grid.GridExtension
                || extension instanceof altezo.perspective.PerspectiveExtension || extension instanceof altezo.line.LineExtension
                || extension instanceof altezo.curve.CurveExtension || extension instanceof altezo.oval.OvalExtension;
    }

    /** No open guide has a handle where the finger went down (each guide's shouldActivateDrawingExtensions). */
    static boolean guidesLetDraw(BaseEnvironment environment, geometry.Location at) {
        for (Object e : new ArrayList<>((List<Extension>) environment.extensions.primary)) {
            if (e instanceof altezo.symmetry.SymmetryExtension && !((altezo.symmetry.SymmetryExtension) e).shouldActivateDrawingExtensions(at)
                    || e instanceof altezo.grid.GridExtension && !((altezo.grid.GridExtension) e).shouldActivateDrawingExtensions(at)
                    || e instanceof altezo.perspective.PerspectiveExtension && !((altezo.perspective.PerspectiveExtension) e).shouldActivateDrawingExtensions(at)
                    || e instanceof altezo.line.LineExtension && !((altezo.line.LineExtension) e).shouldActivateDrawingExtensions(at)
                    || e instanceof altezo.curve.CurveExtension && !((altezo.curve.CurveExtension) e).shouldActivateDrawingExtensions(at)
                    || e instanceof altezo.oval.OvalExtension && !((altezo.oval.OvalExtension) e).shouldActivateDrawingExtensions(at)) {
                return false;
            }
        }
        return true;
    }

    public final void onTouchEvent(MotionEvent event) {
        BaseEnvironment environment = com.bumptech.glide.AppUtils.getRasmEnvironment();
        if (environment == null) {
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                if (current != null) {
                    current.cancel();
                }
                brushRefused = false;
                // With no tool open, the default tool takes the stroke: the brush extension is made for it.
                if (DefaultExtensions.brushExtensionClass != null && DefaultExtensions.brushExtensionClass.equals(DefaultExtensions.getDefaultExtension(environment.values))
                        && environment.extensions.factories.containsKey(DefaultExtensions.brushExtensionClass) && !app.drawing.ExtensionRegistry.hasExtensionFor(environment.extensions)
                        && noToolOpen(environment) && guidesLetDraw(environment, new geometry.ImageTarget(event.getX(), event.getY()))
                        && DrawingEnvironmentKt.getSelectedLayer(environment) != null) {
                    // The brush draws on a drawing layer only: on another, a stroke (no second finger) shows its dialog
                    // as it ends (DrawingStateObserver 0).
                    brushRefused = !(DrawingEnvironmentKt.getSelectedLayer(environment) instanceof drawing.BitmapLayer);
                    if (!brushRefused) {
                        environment.extensions.activate(DefaultExtensions.brushExtensionClass);
                    }
                }
                List<Extension> extensions = new ArrayList<>((List<Extension>) environment.extensions.primary);
                ArrayList<GestureHandler> handlers = new ArrayList<>();
                boolean fillActive = false;
                // An open eyedropper's touch picks a colour: the tool under it (a selection, a fill) takes none of it.
                boolean picking = altezo.eyedropper.EyeDropperExtensionKt.getEyeDropperExtension(environment) != null;
                for (Extension extension : extensions) {
                    if (picking && !(extension instanceof altezo.eyedropper.EyeDropperExtension) && !(extension instanceof altezo.drawingtransformation.DrawingTransformationExtension)) {
                        continue;
                    }
                    GestureHandler handler = extension.createTouchHandler();
                    if (handler != null) {
                        handlers.add(handler);
                    }
                    if (kotlin.jvm.JvmClassMappingKt.getKotlinClass(extension.getClass()).equals(DefaultExtensions.fillExtensionClass)) {
                        fillActive = true;
                    }
                }
                // (No default tool setting while the brush tool, its default value, is not in the build.)
                fillTap = !fillActive && noToolOpen(environment) && DefaultExtensions.brushExtensionClass != null && DefaultExtensions.fillExtensionClass != null && DefaultExtensions.fillExtensionClass.equals(DefaultExtensions.getDefaultExtension(environment.values));
                moved = false;
                downX = event.getX();
                downY = event.getY();
                current = new CompositeGestureHandler(handlers.toArray(new GestureHandler[0]));
                current.onDown(event);
                return;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                fillTap = false;
                brushRefused = false;
                if (current != null) {
                    current.onDown(event);
                }
                // A second finger leaves the brush's stroke unfinished (TapOrLongPressHandler ignores the rest of the
                // gesture): the brush extension made for it goes, as it does after a finished stroke.
                environment.extensions.deactivate(DefaultExtensions.brushExtensionClass);
                return;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > 20 || Math.abs(event.getY() - downY) > 20) {
                    moved = true;
                }
                if (current != null) {
                    current.onMove(event);
                }
                return;
            case MotionEvent.ACTION_POINTER_UP:
                if (current != null) {
                    current.onUp(event);
                }
                return;
            case MotionEvent.ACTION_UP: {
                GestureHandler handler = current;
                current = null;
                if (handler != null) {
                    handler.onUp(event);
                }
                if (fillTap && !moved) {
                    float[] point = {event.getX(), event.getY()};
                    android.graphics.Matrix inverse = new android.graphics.Matrix();
                    android.graphics.Matrix matrix = new android.graphics.Matrix();
                    matrix.setValues(environment.transformation.getValues());
                    matrix.invert(inverse);
                    inverse.mapPoints(point);
                    // The fill reads the selected layer's pixels: with no layer selected the fill
                    // panel's toast says so, on an image layer its dialog (FillDialogObserver 3 and 2).
                    drawing.Layer selected = DrawingEnvironmentKt.getSelectedLayer(environment);
                    if (selected == null) {
                        app.platform.AppUtils.currentUiData().primaryToolState.ninth.set(Boolean.TRUE);
                    } else if (selected instanceof drawing.ResourceLayer) {
                        app.platform.AppUtils.currentUiData().primaryToolState.eighth.set(Boolean.TRUE);
                    } else {
                        onFillTap.invoke(new Offset((int) Math.floor(point[0]), (int) Math.floor(point[1])));
                    }
                }
                fillTap = false;
                if (brushRefused) {
                    brushRefused = false;
                    app.platform.AppUtils.currentUiData().previewState.imageLayerWarning.set(Boolean.TRUE);
                }
                return;
            }
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    current.cancel();
                }
                current = null;
                fillTap = false;
                return;
            default:
        }
    }
}
