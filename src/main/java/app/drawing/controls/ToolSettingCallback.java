/*
 * Turns one tool-setting callback argument into an action on a shared EnvironmentHandler, chosen
 * by a kind index. Kinds 0 to 3 and 7 log a setter name with its value, then either send a handler
 * message or queue work on the render thread. The fill and eyedropper kinds act on a
 * BaseEnvironment argument, and kind 6 builds a kind-7 instance to receive the picked colour. The
 * symmetry kind closes its extension; the oval, curve and default line kinds install their shape
 * guide only if none is present. Each of those installers clears other guides, reuses the stored
 * shape unless the canvas size changed, then registers a brush mapper and a task.
 */
package app.drawing.controls;

import app.actions.ActionTask;

import app.brush.state.BrushViewModel;

import app.callbacks.SwitchLambda;
import app.callbacks.TextEditingSupport;

import app.drawing.RenderThreadHelpers;
import app.drawing.actions.ActionLambda;
import app.drawing.actions.CurveProperties;

import app.editor.EditorStateSync;
import app.editor.EnvironmentActionLambda;
import app.editor.ToggleActions;

import app.platform.AppUtils;

import app.util3.FillUtils;

import base.Pair2;
import base.UnitValue;

import caltazo.CaltaZoKt;

import canvas.CanvasUtils;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.measurement.q0_2;

import app.curve2.CubicBezier;

import dial.DialModel;

import dialconfig.DialProperties;

import drawing.environment.BaseEnvironment;
import drawing.environment.DrawingEnvironmentKt;
import drawing.environment.ConfigStore;
import drawing.environment.EnvironmentHandler;

import extensions.Extension;

import functions.Action1;

import geometry.ContainerSize;
import geometry.ImageTarget;
import app.line.LineModel;
import geometry.Size2;

import guides.ShapeGuideUtils;

import helpers.MathUtils;

import java.util.ArrayList;
import java.util.Objects;

import lineconfig.LineProperties;

import extensions.ExtensionUtils;

import queries.ExtensionQueries;

import altezo.fill.FillExtension;
import com.dalnono.rasm.model.Font;
import altezo.symmetry.SymmetryExtension;

import kotlin.reflect.KProperty;

import shapes.ListUtils;

import app.brush.settings.EnvironmentAction;

public final class ToolSettingCallback implements Action1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 10 goes to the line guide path.
     */
    public final int kind;
    public final EnvironmentHandler environment;

    /**
     * Only the handler is stored, so every kind shares it and takes all other input from the
     * invoke argument.
     */
    public ToolSettingCallback(EnvironmentHandler environment, int kind) {
        this.kind = kind;
        this.environment = environment;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        EnvironmentHandler environmentHandler = this.environment;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                // The Boolean argument is both logged and passed to ToggleActions with selector 2;
                // the clip case below uses selector 4 for the same pattern.
                Object[] rotationalArgs = {(Boolean) argument};
                boolean rotational = ((Boolean) argument).booleanValue();
                int rotationalToolId = EditorStateSync.handlerId;
                environmentHandler.log("setSymmetryRotational", rotationalArgs);
                RenderThreadHelpers.withRenderer(environmentHandler, new ToggleActions(2, rotational));
                return unit;
            case 1:
                Object[] clipArgs = {(Boolean) argument};
                boolean clip = ((Boolean) argument).booleanValue();
                int clipToolId = EditorStateSync.handlerId;
                environmentHandler.log("setSymmetryClip", clipArgs);
                RenderThreadHelpers.withRenderer(environmentHandler, new ToggleActions(4, clip));
                return unit;
            case 2:
                Object[] familyArgs = {(Font.Family) argument};
                Font.Family family = (Font.Family) argument;
                int familyItemId = TextEditingSupport.TEXT_ITEM_ID;
                environmentHandler.log("setTextEditingFamilyName", familyArgs);
                // The font family is applied on the render thread through a SwitchLambda rather
                // than through a handler message.
                RenderThreadHelpers.withRenderer(environmentHandler, new SwitchLambda(0, family));
                return unit;
            case 3:
                Float textSize = (Float) argument;
                Object[] sizeArgs = {textSize};
                int sizeItemId = TextEditingSupport.TEXT_ITEM_ID;
                environmentHandler.log("setTextEditingSize", sizeArgs);
                // The size travels as the object payload of the message under FONT_ITEM_ID, with
                // both int arguments set to 0.
                EnvironmentHandler.sendMessage(environmentHandler, TextEditingSupport.FONT_ITEM_ID, 0, 0, textSize, 6);
                return unit;
            case 4:
                BaseEnvironment fillEnvironment = (BaseEnvironment) argument;
                // Only the first primary extension is examined, taken from a copy of the list. A
                // FillExtension triggers the render action, any other extension is closed, and an
                // empty list leaves things unchanged.
                Extension first = (Extension) ExtensionQueries.firstOrNull(ExtensionQueries.copyOf((ArrayList) fillEnvironment.extensions.primary));
                if (first instanceof FillExtension) {
                    RenderThreadHelpers.withRenderer(environmentHandler, new EnvironmentAction(24));
                } else if (first != null) {
                    first.close();
                }
                return unit;
            case 5:
                BaseEnvironment baseEnvironment = (BaseEnvironment) argument;
                if (J1_2.i0(baseEnvironment) == null) {
                    // Runs only when the lookup on the environment returns null. The colour has
                    // its top byte forced to 0xFF, so 0x00336699 becomes 0xFF336699; the
                    // ActionLambda receives the environment and the handler.
                    J1_2.X(baseEnvironment, DrawingEnvironmentKt.getColor(baseEnvironment.values) | 0xFF000000, new ActionLambda(27, baseEnvironment, environmentHandler));
                }
                return unit;
            case 6:
                BaseEnvironment eyedropperEnvironment = (BaseEnvironment) argument;
                if (J1_2.i0(eyedropperEnvironment) == null) {
                    BrushViewModel currentUiData = AppUtils.currentUiData();
                    // The start colour comes from the current UI data's primary tool state, and a
                    // new instance with kind 7 receives the chosen colour, so the result is
                    // applied through the handler.
                    J1_2.X(eyedropperEnvironment, ((Number) currentUiData.primaryToolState.third.getValue()).intValue(), new ToolSettingCallback(environmentHandler, 7));
                }
                return unit;
            case 7:
                // Applies the picked colour on the render thread with selector 6, then records the
                // change tagged with the source "Eyedropper".
                Integer fillColor = (Integer) argument;
                Object[] fillColorArgs = {fillColor};
                int fillColorValue = fillColor;
                environmentHandler.log("setSelectedFillColor", fillColorArgs);
                RenderThreadHelpers.withRenderer(environmentHandler, new EnvironmentActionLambda(fillColorValue, 6));
                FillUtils.logFillColorChange(environmentHandler, fillColorValue, "Eyedropper");
                return unit;
            case 8:
                BaseEnvironment symmetryEnvironment = (BaseEnvironment) argument;
                // Closes the symmetry extension if one exists, but clears shape guides in every
                // case, so this kind also works as a plain guide reset.
                SymmetryExtension symmetryExtension = MathUtils.findSymmetryExtension(symmetryEnvironment);
                if (symmetryExtension != null) {
                    symmetryExtension.close();
                }
                ShapeGuideUtils.clearShapeGuides(environmentHandler);
                return unit;
            case 9:
                BaseEnvironment ovalEnvironment = (BaseEnvironment) argument;
                // A second oval is never stacked: with an oval extension present this kind does
                // nothing. Otherwise any guide shown is cleared first and the event is logged with
                // shape "oval".
                if (ListUtils.findOvalExtension(ovalEnvironment) == null) {
                    ShapeGuideUtils.clearShapeGuides(environmentHandler);
                    ovalEnvironment.logger.logEvent("show_shape_guide", new Pair2[]{new Pair2("shape", "oval")});
                    ConfigStore ovalValues = ovalEnvironment.values;
                    KProperty[] dialPropertyList = DialProperties.properties;
                    q0_2 dialDelegate = DialProperties.dialKey;
                    KProperty[] dialProperties = DialProperties.properties;
                    // The dial model is read from the environment's config store, so the same
                    // object, edited before, is reused across activations.
                    final DialModel dialModel = (DialModel) dialDelegate.j(ovalValues, dialProperties[0]);
                    ContainerSize ovalSize = ovalEnvironment.getSize();
                    q0_2 dialSizeDelegate = DialProperties.sizeKey;
                    // Re-center the dial when the canvas size changed since it was placed
                    if (!Objects.equals(ovalSize, (ContainerSize) dialSizeDelegate.j(ovalValues, dialProperties[1]))) {
                        // The dial is reset to the canvas centre at scale 1 and the new size is
                        // saved, so the next activation at the same size keeps the user's
                        // placement.
                        dialModel.center = ExtensionUtils.centerOf(CanvasUtils.toIntSize(ovalEnvironment.getSize()));
                        dialModel.scale = 1.0f;
                        dialModel.handleLength = B1_2.t(200.0f);
                        ContainerSize newOvalSize = ovalEnvironment.getSize();
                        dialSizeDelegate.t(ovalValues, dialProperties[1], newOvalSize);
                    }
                    // The brush mapper factory is set before the task is added, and both capture
                    // the same dial model and environment.
                    CaltaZoKt.setBrushEventsMapperFactory(ovalValues, new ActionLambda(14, dialModel, ovalEnvironment));
                    ovalEnvironment.extensions.addTask(new ActionTask(27, dialModel, ovalEnvironment));
                }
                return unit;
            case 10:
                BaseEnvironment curveEnvironment = (BaseEnvironment) argument;
                // Same guard as the oval guide: an existing curve extension makes this a no-op,
                // and otherwise other guides are cleared and "curve" is logged.
                if (CanvasUtils.getCurveExtension(curveEnvironment) == null) {
                    ShapeGuideUtils.clearShapeGuides(environmentHandler);
                    curveEnvironment.logger.logEvent("show_shape_guide", new Pair2[]{new Pair2("shape", "curve")});
                    ContainerSize curveSize = curveEnvironment.getSize();
                    ConfigStore curveValues = curveEnvironment.values;
                    KProperty[] curvePropertyList = CurveProperties.delegatedProperties;
                    q0_2 curveDelegate = CurveProperties.curve;
                    KProperty[] curveProperties = CurveProperties.delegatedProperties;
                    final CubicBezier cubicBezier = (CubicBezier) curveDelegate.j(curveValues, curveProperties[0]);
                    q0_2 initializationSizeDelegate = CurveProperties.initializationSize;
                    // When the size differs, the curve is laid out as a fraction of the canvas and
                    // the size is stored. For 1000 by 2000 the ends are (300,800) and (700,800)
                    // and the middle control is (500,1200), which bends the curve below its ends.
                    if (!Objects.equals(curveSize, (ContainerSize) initializationSizeDelegate.j(curveValues, curveProperties[1]))) {
                        Size2 initializationSize = (Size2) curveSize;
                        float width = initializationSize.width;
                        cubicBezier.startX = 0.3f * width;
                        float height = initializationSize.height;
                        cubicBezier.startY = 0.4f * height;
                        cubicBezier.endX = 0.7f * width;
                        cubicBezier.endY = 0.4f * height;
                        cubicBezier.setMidControl(width * 0.5f, height * 0.6f);
                        initializationSizeDelegate.t(curveValues, curveProperties[1], curveSize);
                    }
                    // The mapper factory and the task both capture the same CubicBezier, so edits
                    // made through either are seen by the other.
                    CaltaZoKt.setBrushEventsMapperFactory(curveValues, new app.quabezo.PolyCallback(4, curveEnvironment, cubicBezier));
                    curveEnvironment.extensions.addTask(new ActionTask(2, cubicBezier, curveEnvironment));
                }
                return unit;
            default:
                BaseEnvironment lineEnvironment = (BaseEnvironment) argument;
                // No line extension means a new guide is installed; otherwise nothing happens.
                // Other guides are cleared and "line" is logged first.
                if (ListUtils.findLineExtension(lineEnvironment) == null) {
                    ShapeGuideUtils.clearShapeGuides(environmentHandler);
                    lineEnvironment.logger.logEvent("show_shape_guide", new Pair2[]{new Pair2("shape", "line")});
                    ConfigStore lineValues = lineEnvironment.values;
                    KProperty[] linePropertyList = LineProperties.properties;
                    q0_2 lineDelegate = LineProperties.lineKey;
                    KProperty[] lineProperties = LineProperties.properties;
                    final LineModel line2 = (LineModel) lineDelegate.j(lineValues, lineProperties[0]);
                    ContainerSize lineSize = lineEnvironment.getSize();
                    q0_2 lineSizeDelegate = LineProperties.sizeKey;
                    // On a size change the line is made horizontal through the canvas middle and
                    // spans the centre half of the width. For 1000 by 800 that is (250,400) to
                    // (750,400), and the new size is then stored.
                    if (!Objects.equals(lineSize, (ContainerSize) lineSizeDelegate.j(lineValues, lineProperties[1]))) {
                        Size2 canvasSize = (Size2) lineEnvironment.getSize();
                        float lineWidth = canvasSize.width;
                        float centerY = canvasSize.height * 0.5f;
                        line2.start = new ImageTarget(0.25f * lineWidth, centerY);
                        line2.end = new ImageTarget(lineWidth * 0.75f, centerY);
                        ContainerSize newLineSize = lineEnvironment.getSize();
                        lineSizeDelegate.t(lineValues, lineProperties[1], newLineSize);
                    }
                    // The LineModel read from the store is shared by the brush mapper and the
                    // task, so later drags change the stored line itself.
                    CaltaZoKt.setBrushEventsMapperFactory(lineValues, new ActionLambda(10, line2, lineEnvironment));
                    lineEnvironment.extensions.addTask(new ActionTask(23, line2, lineEnvironment));
                }
                return unit;
        }
    }
}
