/*
 * Packs five unrelated callbacks into one UnaryFunction, selected by caseIndex, with receiver and
 * argument holding whatever each case casts them to. Case 0 stores a value computed from a
 * location and a rectangle's handle on a corner touch handler. Cases 1 and 2 act on layers of the
 * drawing inside an environment. Case 3 edits one point of a cubic curve within a rectangle. Any
 * other index builds a line or curve event mapper for a brush. The default case returns the
 * mapper, case 0 returns the stored value, and the rest return UnitValue.INSTANCE.
 */
package app.quabezo;

import core.UnitValue;

import drawing.BitmapLayer;
import drawing.Drawing;
import drawing.Layer;
import drawing.ResourceLayer;
import drawing.StudioLayer;

import drawing.environment.BaseEnvironment;
import drawing.environment.EnvironmentHandler;
import app.drawing.ExtensionRegistry;
import app.drawing.RenderThreadHelpers;

import app.function.UnaryFunction;

import app.callbacks.EnvironmentAction;
import app.callbacks.TextEditingSupport;
import app.curve2.CubicBezier;
import app.galderio.LayerTransformationKt;
import app.geometry.lines.LineMath;
import app.layer.ClickContent;
import app.layer.DragContent;
import app.syberex.PolyCornerTouchHandler;
import app.ui.motion.MotionKt;

import errors.EglException;

import geometry.ImageTarget;
import geometry.LineSegment;
import geometry.Location;

import com.bumptech.glide.c_2;
import com.dalnono.layers_editor.actions.MoveLayer;

import internal.NullChecks;

import k6.ListUtils;

import kotlin.Triple;
import kotlin.jvm.internal.Ref;

import polymodel.CornerRect;

import android.graphics.RectF;

import com.dalnono.brushtool.model.Brush;
import com.dalnono.brushtool.model.BrushMetrics;
import com.dalnono.brushtool.touch.mapper.CurveEventMapper;
import com.dalnono.brushtool.touch.mapper.LineEventMapper1;

public final class PolyCallback implements UnaryFunction {
    /**
     * Selects the branch in invoke. The two other fields mean different things per branch, so they
     * must hold the types that branch casts to, or invoke throws ClassCastException.
     */
    public final int caseIndex;
    public final Object receiver;
    public final Object argument;

    public PolyCallback(int index, Object receiver, Object argument) {
        this.caseIndex = index;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        int caseIdx = caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        Object arg = this.argument;
        Object recv = this.receiver;
        switch (caseIdx) {
            case 0: {
                PolyCornerTouchHandler handler = (PolyCornerTouchHandler) recv;
                CornerRect polyPoints = (CornerRect) arg;
                Location location = (Location) value;
                NullChecks.checkNotNullParameter(location, "it");
                NullChecks.checkNotNullParameter(polyPoints, "polyPoints");
                // The value computed from the location and the rectangle's handle is written to
                // the handler's wasDown and also returned as the result.
                return handler.wasDown = c_2.w(location, polyPoints.handle);
            }
            case 1: {
                String name = (String) recv;
                EnvironmentHandler environmentHandler = (EnvironmentHandler) arg;
                BaseEnvironment env = (BaseEnvironment) value;
                NullChecks.checkNotNullParameter(env, "$this$executeOnEnvironment");
                Drawing model = env.config.drawing;
                // When ExtensionRegistry reports an extension for the environment's extensions,
                // nothing else runs.
                if (ExtensionRegistry.hasExtensionFor(env.extensions)) {
                    break;
                }
                // The layer is looked up by its id, and an unknown name does nothing. Bitmap
                // layers start a transformation with ClickContent and resource layers with
                // DragContent. Studio layers log enableTextEditing and run an EnvironmentAction
                // for the name on the renderer. Any other layer type throws EglException.
                Integer indexObj = ListUtils.indexOfId(name, model.layers);
                if (indexObj != null) {
                    int layerIndex = indexObj;
                    Layer layer = (Layer) model.layers.get(layerIndex);
                    if (layer instanceof BitmapLayer) {
                        LayerTransformationKt.initLayerTransformation(env, new ClickContent(layerIndex));
                        break;
                    } else if (layer instanceof ResourceLayer) {
                        LayerTransformationKt.initLayerTransformation(env, new DragContent(layerIndex));
                        break;
                    } else if (layer instanceof StudioLayer) {
                        int textEditingId = TextEditingSupport.TEXT_ITEM_ID;
                        NullChecks.checkNotNullParameter(environmentHandler, "<this>");
                        environmentHandler.log("enableTextEditing", name);
                        RenderThreadHelpers.withRenderer(
                            environmentHandler,
                            new EnvironmentAction(name, 1)
                        );
                        break;
                    } else {
                        throw new EglException();
                    }
                }
                break;
            }
            case 2: {
                String name = (String) recv;
                String toName = (String) arg;
                BaseEnvironment env = (BaseEnvironment) value;
                NullChecks.checkNotNullParameter(env, "$this$executeOnEnvironment");
                Drawing model = env.config.drawing;
                // Both names must resolve to layers, or nothing is dispatched. Moving a layer to
                // its own index, for example when name and toName are the same id, fails with
                // IllegalArgumentException. Otherwise a MoveLayer from the first index to the
                // second goes to the environment state.
                Integer fromObj = ListUtils.indexOfId(name, model.layers);
                if (fromObj != null) {
                    int fromIndex = fromObj;
                    Integer toObj = ListUtils.indexOfId(toName, model.layers);
                    if (toObj != null) {
                        int toIndex = toObj;
                        if (fromIndex == toIndex) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        env.state.dispatch(new MoveLayer(fromIndex, toIndex));
                    }
                }
                break;
            }
            case 3: {
                Triple pair = (Triple) recv;
                Ref.IntRef mode = (Ref.IntRef) arg;
                Location newLocation = (Location) value;
                NullChecks.checkNotNullParameter(newLocation, "newLocation");
                // The Triple holds the original curve first, the working copy second and the
                // bounding RectF third. The copy is reset from the original before each edit, so a
                // rejected attempt never carries into the next one.
                CubicBezier edited = (CubicBezier) pair.getSecond();
                CubicBezier original = (CubicBezier) pair.getFirst();
                MotionKt.copyFrom(edited, original);
                // mode picks the point to move: 0 moves the start, 1 moves the middle control
                // through setMidControl, and 2 moves the end. Any other value leaves the copy
                // equal to the original.
                int modeIndex = mode.element;
                if (modeIndex != 0) {
                    if (modeIndex != 1) {
                        if (modeIndex == 2) {
                            edited.endX = newLocation.getX();
                            edited.endY = newLocation.getY();
                        }
                    } else {
                        edited.setMidControl(newLocation.getX(), newLocation.getY());
                    }
                } else {
                    edited.startX = newLocation.getX();
                    edited.startY = newLocation.getY();
                }
                // The edit is written back to the original only when containsCurve accepts the
                // edited curve against the rectangle. Otherwise the original keeps its points, and
                // the next call starts again from them.
                if (MotionKt.containsCurve((RectF) pair.getThird(), edited)) {
                    MotionKt.copyFrom(original, edited);
                }
                break;
            }
            default: {
                BaseEnvironment env = (BaseEnvironment) recv;
                CubicBezier curve = (CubicBezier) arg;
                Brush brush = (Brush) value;
                NullChecks.checkNotNullParameter(brush, "brush");
                float brushSize = BrushMetrics.sizeOf(brush);
                // The curve is kept in surface (view) points, as it is shown and dragged, so its
                // points go to the mapper unmapped.
                float x0 = curve.startX;
                float y0 = curve.startY;
                Location p0 = new ImageTarget(x0, y0);
                float x1 = curve.controlX;
                float y1 = curve.controlY;
                Location p1 = new ImageTarget(x1, y1);
                float x2 = curve.endX;
                float y2 = curve.endY;
                Location p2 = new ImageTarget(x2, y2);
                float ax = p0.x;
                float ay = p0.y;
                float bx = p1.x;
                float by = p1.y;
                float cx = p2.x;
                float cy = p2.y;
                // This is the slope from the first to the third mapped point. It is infinite when
                // they share x and NaN when they coincide. NaN, an infinite slope with a middle
                // point within 1 px horizontally of that vertical line, or a middle point within 1
                // px vertically of that line, yields a straight-line mapper. For example, a (0,0),
                // c (10,10) and b (5,5.5) give |5·1 + 0 − 5.5| = 0.5, which is a line.
                float slope = (cy - ay) / (cx - ax);
                Object result;
                // 三点近似共线时按直线处理
                if ((Float.isInfinite(slope) && Math.abs(bx - ax) < 1.0F) || Float.isNaN(slope) || (!Float.isInfinite(slope) && Math.abs((bx - ax) * slope + ay - by) < 1.0F)) {
                    // In the straight-line case only the first point and the middle point define
                    // the line; the end point is dropped.
                    Location start = new ImageTarget(ax, ay);
                    Location end = new ImageTarget(bx, by);
                    LineSegment line;
                    // When the first and middle points coincide, their slope is 0/0 = NaN, for
                    // example a (3,4) and b (3,4). The line is then built with angle 0 at the
                    // start point instead of from the two points.
                    if (Float.isNaN((by - ay) / (bx - ax))) {
                        line = new LineSegment(0.0F, start);
                    } else {
                        LineSegment dir = LineMath.lineThrough(start, end);
                        line = new LineSegment(LineMath.angleOf(dir), dir.offset);
                    }
                    result = new LineEventMapper1(line);
                } else {
                    // A true curve keeps all three points and also the brush size, which the line
                    // mapper never receives.
                    result = new CurveEventMapper(ax, ay, bx, by, cx, cy, brushSize);
                }
                return result;
            }
        }
        return unit;
    }
}
