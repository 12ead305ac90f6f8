package app.quabezo;

import dispatch.EnvironmentCommands;

import core.UnitValue;

import layers.DrawingLayer;
import layers.DrawingModel;
import layers.ImageLayer;
import layers.Layer;
import layers.TextLayer;

import app.drawing.environment.DrawingEnvironment;
import app.drawing.environment.EnvironmentHandler;
import app.drawing.parse.ExtensionSupport;
import app.drawing.parse.RendererHelpers;

import app.function.UnaryFunction;

import app.ui2.ColorPickerUi;

import curve.CurveSerializer;

import errors.EglException;

import geometry.Line;
import geometry.Point;
import geometry.Point2;
import geometry.Segment;

import hittest.HandleHitTest;

import holders.ValueTriple;

import internal.IntRef;
import internal.NullChecks;

import layeractions.DrawingLayerAction;
import layeractions.ImageLayerAction;

import lines.SegmentMath;

import polygon.PolyPoints;

import reorder.MoveLayerCommand;

import app.dispatch.TextEditingIds;
import textediting.TextEditingTask;

import transform.DrawingTransformation;
import transform.TransformationMapper;

import android.graphics.RectF;

import com.google.android.gms.internal.measurement.D1;
import com.dalnono.brushtool.model.Brush;
import com.dalnono.brushtool.model.BrushSizes;
import com.dalnono.brushtool.touch.mapper.CurveEventMapper;
import com.dalnono.brushtool.touch.mapper.LineEventMapper1;

/**
 * One callback type that switches on caseIndex. The types of receiver, argument and value depend
 * on the case, and a mismatch fails with ClassCastException.
 */
public final class PolyCallback implements UnaryFunction {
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
                CurvePolyTouchHandler handler = (CurvePolyTouchHandler) recv;
                PolyPoints polyPoints = (PolyPoints) arg;
                Point location = (Point) value;
                NullChecks.checkNotNullParameter(location, "it");
                NullChecks.checkNotNullParameter(polyPoints, "polyPoints");
                // Stores whether the touch landed near the handle and returns that flag.
                // CurvePolyTouchHandler.cancel relies on started to decide whether onComplete is
                // owed.
                return handler.started = HandleHitTest.isNear(location, polyPoints.handle);
            }
            case 1: {
                String name = (String) recv;
                EnvironmentHandler environmentHandler = (EnvironmentHandler) arg;
                DrawingEnvironment env = (DrawingEnvironment) value;
                NullChecks.checkNotNullParameter(env, "$this$executeOnEnvironment");
                DrawingModel model = env.drawing.model;
                // When a supported extension is present, no layer action is submitted at all.
                if (ExtensionSupport.containsSupportedExtension(env.extensions)) {
                    break;
                }
                // If this lookup returns null, nothing is submitted.
                Integer indexObj = D1.O(name, model.layers);
                if (indexObj != null) {
                    int layerIndex = indexObj;
                    Layer layer = (Layer) model.layers.get(layerIndex);
                    if (layer instanceof DrawingLayer) {
                        EnvironmentCommands.submit(env, new DrawingLayerAction(layerIndex));
                        break;
                    } else if (layer instanceof ImageLayer) {
                        EnvironmentCommands.submit(env, new ImageLayerAction(layerIndex));
                        break;
                    } else if (layer instanceof TextLayer) {
                        int textEditingId = TextEditingIds.ID;
                        NullChecks.checkNotNullParameter(environmentHandler, "<this>");
                        environmentHandler.log("enableTextEditing", name);
                        RendererHelpers.withCurrentRenderer(
                            environmentHandler,
                            new TextEditingTask(name, 1)
                        );
                        break;
                    } else {
                        // A layer that is not a drawing, image or text layer throws rather than
                        // being skipped.
                        throw new EglException();
                    }
                }
                break;
            }
            case 2: {
                String name = (String) recv;
                String toName = (String) arg;
                DrawingEnvironment env = (DrawingEnvironment) value;
                NullChecks.checkNotNullParameter(env, "$this$executeOnEnvironment");
                DrawingModel model = env.drawing.model;
                Integer fromObj = D1.O(name, model.layers);
                if (fromObj != null) {
                    int fromIndex = fromObj;
                    Integer toObj = D1.O(toName, model.layers);
                    if (toObj != null) {
                        int toIndex = toObj;
                        // Moving a layer onto its own index is rejected with
                        // IllegalArgumentException. If either name is not found, nothing happens.
                        if (fromIndex == toIndex) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        env.commandQueue.execute(new MoveLayerCommand(fromIndex, toIndex));
                    }
                }
                break;
            }
            case 3: {
                ValueTriple pair = (ValueTriple) recv;
                IntRef mode = (IntRef) arg;
                Point newLocation = (Point) value;
                NullChecks.checkNotNullParameter(newLocation, "newLocation");
                CurveSerializer edited = (CurveSerializer) pair.second;
                CurveSerializer original = (CurveSerializer) pair.first;
                // edited is reset from original first, so each move applies to the original curve
                // instead of accumulating. modeIndex 0 moves the start point, 1 the middle and 2
                // the end. Any other value leaves the reset copy unchanged.
                ColorPickerUi.copyCurve(edited, original);
                int modeIndex = mode.value;
                if (modeIndex != 0) {
                    if (modeIndex != 1) {
                        if (modeIndex == 2) {
                            edited.x2 = newLocation.getX();
                            edited.y2 = newLocation.getY();
                        }
                    } else {
                        edited.setMiddle(newLocation.getX(), newLocation.getY());
                    }
                } else {
                    edited.x0 = newLocation.getX();
                    edited.y0 = newLocation.getY();
                }
                // The reverse copy runs only when isCurveInsideRect accepts the edited curve.
                if (ColorPickerUi.isCurveInsideRect((RectF) pair.third, edited)) {
                    ColorPickerUi.copyCurve(original, edited);
                }
                break;
            }
            default: {
                DrawingEnvironment env = (DrawingEnvironment) recv;
                CurveSerializer curve = (CurveSerializer) arg;
                Brush brush = (Brush) value;
                NullChecks.checkNotNullParameter(brush, "brush");
                DrawingTransformation drawingTransformation = env.drawingTransformation;
                float brushSize = BrushSizes.sizeOf(brush);
                NullChecks.checkNotNullParameter(drawingTransformation, "drawingTransformation");
                TransformationMapper mapper = new TransformationMapper(drawingTransformation);
                float x0 = curve.x0;
                float y0 = curve.y0;
                Point2 p0 = mapper.mapPoint(new Point2(x0, y0));
                float x1 = curve.x1;
                float y1 = curve.y1;
                Point2 p1 = mapper.mapPoint(new Point2(x1, y1));
                float x2 = curve.x2;
                float y2 = curve.y2;
                Point2 p2 = mapper.mapPoint(new Point2(x2, y2));
                float ax = p0.x;
                float ay = p0.y;
                float bx = p1.x;
                float by = p1.y;
                float cx = p2.x;
                float cy = p2.y;
                // This is the slope from the first to the third mapped point. It is infinite when
                // they share x and NaN when they coincide. Either case, or a middle point within 1
                // px vertically of that line, yields a straight-line mapper. For example, a (0,0),
                // c (10,10) and b (5,5.5) give |5·1 + 0 − 5.5| = 0.5, which is a line.
                float slope = (cy - ay) / (cx - ax);
                Object result;
                // 三点近似共线时按直线处理
                if (Float.isInfinite(slope) || Float.isNaN(slope) || Math.abs((bx - ax) * slope + ay - by) < 1.0F) {
                    Point2 start = new Point2(ax, ay);
                    Point2 end = new Point2(bx, by);
                    Line line;
                    // NaN here only when the first two points coincide, since 0/0. A zero slope
                    // through start is then used instead of a degenerate segment.
                    if (Float.isNaN((by - ay) / (bx - ax))) {
                        line = new Line(0.0F, start);
                    } else {
                        Segment dir = SegmentMath.between(start, end);
                        line = new Line(SegmentMath.slopeOf(dir), dir.start);
                    }
                    result = new LineEventMapper1(line);
                } else {
                    result = new CurveEventMapper(ax, ay, bx, by, cx, cy, brushSize);
                }
                return result;
            }
        }
        return unit;
    }
}
