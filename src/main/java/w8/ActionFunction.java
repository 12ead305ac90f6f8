/*
 * One Function1 whose behaviour is chosen by kind, with target and argument captured at
 * construction and the invoke argument supplied on each call. Kind 0 forwards a chosen blend mode
 * to a callback and closes a dialog. Kind 1 sets a touch handler's wasDown from a location and a
 * rect's handle. Kinds 2 and 3 act on a drawing environment, either starting a layer
 * transformation or a text-editing action, or moving a layer. Any other kind moves one point of a
 * cubic curve and keeps the edit only if the curve stays in bounds. Casts depend on kind, so
 * mismatched objects fail with ClassCastException.
 */
package w8;

import kotlin.Unit;

import geometry.Location;

import kotlin.jvm.internal.Intrinsics;

import U9.IntRef;

import T9.Function1;

import android.graphics.RectF;

import app.callbacks.EnvironmentAction;

import app.callbacks.TextEditingSupport;

import app.curve2.CubicBezier;

import app.drawing.ExtensionRegistry;

import app.drawing.RenderThreadHelpers;

import app.layer.ClickContent;

import app.layer.DragContent;

import app.galderio.LayerTransformationKt;

import app.syberex.PolyCornerTouchHandler;

import app.sketch.editor.BlendMode;

import app.ui.layers.CurveEditState;

import app.ui.motion.MotionKt;

import com.bumptech.glide.c_2;

import drawing.BitmapLayer;

import drawing.Drawing;

import drawing.Layer;

import drawing.ResourceLayer;

import drawing.StudioLayer;

import drawing.environment.BaseEnvironment;

import drawing.environment.EnvironmentHandler;

import android.app.Dialog;

import k6.ListUtils;

import polymodel.CornerRect;

import com.dalnono.layers_editor.actions.MoveLayer;

import D2.NoWhenBranchException;

public final class ActionFunction implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionFunction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            // The dialog is dismissed only after the callback returns, so an exception thrown by
            // the callback leaves the dialog open.
            case 0: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) target;
                Dialog dialog = (Dialog) argument;
                BlendMode blendMode = (BlendMode) arg;
                Intrinsics.checkNotNullParameter(blendMode, "blendMode");
                callback.invoke(blendMode);
                dialog.dismiss();
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Location) arg, "it");
                Intrinsics.checkNotNullParameter((CornerRect) argument, "polyPoints");
                // Returns the assigned value itself rather than Unit, unlike every other kind.
                return ((PolyCornerTouchHandler) target).wasDown = c_2.w((Location) arg, ((CornerRect) argument).handle);
            }
            case 2: {
                Intrinsics.checkNotNullParameter((BaseEnvironment) arg, "$this$executeOnEnvironment");
                String layerId = (String) target;
                Drawing drawing = ((BaseEnvironment) arg).config.drawing;
                // When hasExtensionFor reports true for the environment's extensions, the layer is
                // left untouched and Unit is returned.
                if (!ExtensionRegistry.hasExtensionFor(((BaseEnvironment) arg).extensions)) {
                    // A null index ends the call with no effect.
                    Integer idx = ListUtils.indexOfId(layerId, drawing.layers);
                    if (idx != null) {
                        int idxValue = idx.intValue();
                        Layer layer = (Layer) drawing.layers.get(idxValue);
                        // Bitmap layers get a ClickContent and resource layers a DragContent, each
                        // carrying the layer's index in drawing.layers.
                        if (layer instanceof BitmapLayer) {
                            LayerTransformationKt.initLayerTransformation((BaseEnvironment) arg, new ClickContent(idxValue));
                        } else if (layer instanceof ResourceLayer) {
                            LayerTransformationKt.initLayerTransformation((BaseEnvironment) arg, new DragContent(idxValue));
                        } else {
                            // Any layer other than these three types throws NoWhenBranchException.
                            if (!(layer instanceof StudioLayer)) {
                                throw new NoWhenBranchException();
                            }
                            EnvironmentHandler handler = (EnvironmentHandler) argument;
                            int i = TextEditingSupport.TEXT_ITEM_ID;
                            Intrinsics.checkNotNullParameter(handler, "<this>");
                            // For a StudioLayer, argument must be an EnvironmentHandler: it logs
                            // the layer id, then runs an EnvironmentAction for that id through
                            // RenderThreadHelpers.withRenderer.
                            handler.log("enableTextEditing", layerId);
                            RenderThreadHelpers.withRenderer(handler, new EnvironmentAction(layerId, 1));
                        }
                    }
                }
                return unit;
            }
            // Kind 3 moves the first layer to the place of the second, by id. Does nothing if either
            // id is missing, and throws if both ids resolve to the same index.
            case 3: {
                Intrinsics.checkNotNullParameter((BaseEnvironment) arg, "$this$executeOnEnvironment");
                String str1 = (String) target;
                String str2 = (String) argument;
                Drawing drawing2 = ((BaseEnvironment) arg).config.drawing;
                Integer id1 = ListUtils.indexOfId(str1, drawing2.layers);
                if (id1 != null) {
                    int i1 = id1.intValue();
                    // The second id is looked up only after the first was found; the move is sent
                    // as a MoveLayer through the environment's state rather than applied to the
                    // list here.
                    Integer id2 = ListUtils.indexOfId(str2, drawing2.layers);
                    if (id2 != null) {
                        int i2 = id2.intValue();
                        if (i1 == i2) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        ((BaseEnvironment) arg).state.dispatch(new MoveLayer(i1, i2));
                    }
                }
                return unit;
            }
            default: {
                // target is a CurveEditState and argument an IntRef choosing the point: 0 the
                // start, 1 the middle control, 2 the end; any other value moves nothing.
                CurveEditState curveEditState = (CurveEditState) target;
                IntRef intRef = (IntRef) argument;
                Location newLocation = (Location) arg;
                Intrinsics.checkNotNullParameter(newLocation, "newLocation");
                CubicBezier current = (CubicBezier) curveEditState.current;
                CubicBezier original = (CubicBezier) curveEditState.original;
                // current is reset from original first, so each call applies one move to the last
                // accepted curve instead of stacking on a rejected one.
                MotionKt.copyFrom(current, original);
                int i3 = intRef.element;
                if (i3 == 0) {
                    current.startX = newLocation.getX();
                    current.startY = newLocation.getY();
                } else if (i3 == 1) {
                    current.setMidControl(newLocation.getX(), newLocation.getY());
                } else if (i3 == 2) {
                    current.endX = newLocation.getX();
                    current.endY = newLocation.getY();
                }
                // Only an in-bounds result is copied back into original; otherwise original keeps
                // the last valid curve, and the next call resets current from it.
                if (MotionKt.containsCurve((RectF) curveEditState.bounds, current)) {
                    MotionKt.copyFrom(original, current);
                }
                return unit;
            }
        }
    }
}
