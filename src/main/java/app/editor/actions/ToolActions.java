/*
 * Single-argument callbacks for the drawing editor's tool controls, with mode selecting the
 * behaviour. Modes 0–3 turn a toggle, font family or text size argument into a setter name and
 * value passed to target.log plus a renderer action or message on the EnvironmentHandler; mode 7
 * does the same for a picked fill color. The remaining modes expect a DrawingEnvironment and act
 * on its extensions and panels: fill, color panels, symmetry, and oval, curve and line shape
 * guides. The guide modes store the canvas state they were laid out for in the extension registry,
 * so positions are reset only when the stored state differs from the current one. Every branch
 * returns UnitValue.INSTANCE.
 */
package app.editor.actions;

import app.brush.CurveSettings;
import app.brush.curve.CurveSerializer;
import app.brush.settings.BrushConfig;
import app.brush.settings.EnvironmentAction;
import app.colorpicker.PageActionLambda;
import app.core.AppContainer;
import app.dispatch.BoolAction;
import app.dispatch.FamilyAction;
import app.dispatch.TextEditingIds;
import tasks.DispatchingTask;
import app.drawing.DrawingBridge;
import app.drawing.actions.ActionLambda;
import app.drawing.environment.DrawingEnvironment;
import app.drawing.environment.EnvironmentHandler;
import app.drawing.environment.ExtensionRegistry;
import app.drawing.environment.LayerSelection;
import app.drawing.guides.GuideProperties;
import app.drawing.guides.line.LineGuideProperties;
import app.drawing.guides.shape.ShapeGuide;
import app.drawing.parse.EnvironmentSetter;
import app.drawing.parse.RendererHelpers;
import app.extension.Extension;
import app.fill.FillUtilsKt;
import app.function.UnaryFunction;
import app.geometry.IntSize;
import app.geometry.LinePoints;
import app.geometry.Point2;
import app.geometry.ShapeState;
import app.model.GlVersionPair;
import app.model.UnitValue;
import app.quabezo.PolyCallback;
import app.reflect.ExtensionLookup;
import app.resources.PropertyDescriptor;
import app.resources.StringResources;
import app.settings.AppSettings;
import app.threading.AppActions;
import app.ui.SwitchComponents;
import raed.ui.util.UiUtils;
import app.util.NullChecks;
import app.util.lists.ListUtils;
import app.util.math.MathUtils;
import app.util.panel.IntUtils;
import app.util.panel.PanelUtil;
import app.util.AppUtils;

import com.google.android.gms.internal.measurement.q0_2;

import java.util.ArrayList;

import altezo.fill.FillExtension;
import altezo.rasm.model.Font$Family;
import altezo.symmetry.SymmetryExtension;

public final class ToolActions implements UnaryFunction {

    /**
     * Selects the branch: 0–10 are explicit, and any other value (negatives included) runs the
     * line-guide branch. The argument type invoke expects depends on it.
     */
    public final int mode;
    /**
     * Handler that receives the logged setter calls, renderer actions and messages, and whose
     * guides are closed before a new guide opens.
     */
    public final EnvironmentHandler target;

    public ToolActions(EnvironmentHandler target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1) {
        int mode = this.mode;
        EnvironmentHandler target = this.target;
        UnitValue unit = UnitValue.INSTANCE;
        switch (mode) {
            case 0: {
                // Unboxing a null argument throws NullPointerException; a non-Boolean throws
                // ClassCastException.
                boolean enabled1 = (Boolean) arg1;
                int symmetryIndex = DrawingBridge.index;
                NullChecks.checkNotNullParameter(target, "<this>");
                target.log("setSymmetryRotational", new Object[] { enabled1 });
                // Code 13 accompanies the rotational flag, and code 15 the clip flag below; each
                // code must stay matched to its logged name.
                RendererHelpers.withCurrentRenderer(target, new BoolAction(13, enabled1));
                return unit;
            }
            case 1: {
                boolean enabled2 = (Boolean) arg1;
                int symmetryIndex = DrawingBridge.index;
                NullChecks.checkNotNullParameter(target, "<this>");
                target.log("setSymmetryClip", new Object[] { enabled2 });
                RendererHelpers.withCurrentRenderer(target, new BoolAction(15, enabled2));
                return unit;
            }
            case 2: {
                Font$Family family = (Font$Family) arg1;
                // The family is checked non-null before logging, so a null selection never reaches
                // the renderer.
                NullChecks.checkNotNullParameter(family, "it");
                int textEditingIndex = TextEditingIds.familyId;
                NullChecks.checkNotNullParameter(target, "<this>");
                target.log("setTextEditingFamilyName", new Object[] { family });
                RendererHelpers.withCurrentRenderer(target, new FamilyAction(0, family));
                return unit;
            }
            case 3: {
                float sizeValue = ((Float) arg1).floatValue();
                int textEditingIndex = TextEditingIds.familyId;
                NullChecks.checkNotNullParameter(target, "<this>");
                target.log("setTextEditingSize", new Object[] { sizeValue });
                // Size goes out as a message to TextEditingIds.sizeId, boxed as a Float, rather
                // than as a renderer action like the family setting.
                EnvironmentHandler.sendMessage(target, TextEditingIds.sizeId, 0, 0, Float.valueOf(sizeValue), 6);
                return unit;
            }
            case 4: {
                DrawingEnvironment env4 = (DrawingEnvironment) arg1;
                NullChecks.checkNotNullParameter(env4, "$this$executeOnEnvironment");
                // The handler list is reversed into a copy and its last entry taken; a handler
                // that isn't an Extension throws ClassCastException here.
                Extension top = (Extension)
                                ListUtils.lastOrNull(ListUtils.reversedCopy((ArrayList) env4.eventBus.handlers));
                // A FillExtension is not closed; instead EnvironmentAction(24) runs on the
                // renderer. Any other extension is closed, and a null result leaves everything
                // unchanged.
                if (top instanceof FillExtension) {
                    NullChecks.checkNotNullParameter(target, "<this>");
                    RendererHelpers.withCurrentRenderer(target, new EnvironmentAction(24));
                } else if (top != null) {
                    top.close();
                }
                return unit;
            }
            case 5: {
                DrawingEnvironment env3 = (DrawingEnvironment) arg1;
                NullChecks.checkNotNullParameter(env3, "$this$executeOnEnvironment");
                // Opens a color panel only when findPanel finds none, so repeated calls do not
                // create a second one.
                if (PanelUtil.findPanel(env3) == null) {
                    PanelUtil.createPanel(
                            env3,
                            LayerSelection.getColor2(env3.registry) | 0xFF000000,
                            new ActionLambda(27, env3, target));
                }
                return unit;
            }
            case 6: {
                DrawingEnvironment env2 = (DrawingEnvironment) arg1;
                NullChecks.checkNotNullParameter(env2, "$this$executeOnEnvironment");
                if (PanelUtil.findPanel(env2) == null) {
                    // Settings must exist; a null result fails before any panel is created.
                    AppSettings settings = AppContainer.getSettings();
                    NullChecks.requireNotNull(settings);
                    int size = ((Number) settings.store.defaultSize.getValue())
                            .intValue();
                    // The panel's callback is mode 7 on the same handler, so the integer it
                    // delivers becomes the selected fill color.
                    PanelUtil.createPanel(env2, size, new ToolActions(target, 7));
                }
                return unit;
            }
            case 7: {
                int colorValue = ((Integer) arg1).intValue();
                NullChecks.checkNotNullParameter(target, "<this>");
                target.log("setSelectedFillColor", new Object[] { colorValue });
                // The color reaches the renderer as EnvironmentSetter code 4, and the change is
                // then recorded with the source label "Eyedropper".
                RendererHelpers.withCurrentRenderer(target, new EnvironmentSetter(colorValue, 4));
                FillUtilsKt.logFillColorChange(target, colorValue, "Eyedropper");
                return unit;
            }
            case 8: {
                DrawingEnvironment env1 = (DrawingEnvironment) arg1;
                NullChecks.checkNotNullParameter(env1, "$this$executeOnEnvironment");
                // The symmetry extension is closed only if present, but closeAllGuides runs in
                // every case.
                SymmetryExtension ext = StringResources.findSymmetryExtension(env1);
                if (ext != null) {
                    ext.close();
                }
                AppActions.closeAllGuides(target);
                return unit;
            }
            case 9: {
                DrawingEnvironment ez = (DrawingEnvironment) arg1;
                NullChecks.checkNotNullParameter(ez, "$this$executeOnEnvironment");
                // Nothing happens when an oval extension already exists; otherwise all guides
                // close first, then the oval guide is set up.
                if (UiUtils.getOvalExtension(ez) == null) {
                    AppActions.closeAllGuides(target);
                    ez.logger.logEvent(
                            "show_shape_guide",
                            new GlVersionPair[] {
                                new GlVersionPair("shape", "oval")
                            });
                    ExtensionRegistry reg = ez.registry;
                    PropertyDescriptor[] PROPERTIES = GuideProperties.descriptors;
                    NullChecks.checkNotNullParameter(reg, "<this>");
                    // The first descriptor yields the oval guide object and the second the canvas
                    // state it is compared with; after a reset the current state is passed back
                    // under the second descriptor.
                    q0_2 delegate = GuideProperties.firstDelegate;
                    PropertyDescriptor property = PROPERTIES[0];
                    ShapeGuide ovalGuide = (ShapeGuide)
                            delegate.n(reg, property);
                    ShapeState currentState = ez.getCanvasState();
                    q0_2 delegate2 = GuideProperties.secondDelegate;
                    PropertyDescriptor property2 = PROPERTIES[1];
                    // The guide is repositioned only when the current canvas state differs from
                    // the recorded one, so an unchanged canvas keeps the guide's existing center,
                    // scale and radius.
                    if (!NullChecks.areEqual(currentState, (ShapeState)
                            delegate2.n(reg, property2))) {
                        ShapeState state = ez.getCanvasState();
                        // Center becomes half of shapeCenter's vector, scale resets to 1 and
                        // radius to toPixels(200).
                        ovalGuide.center = AppUtils.halveVector(MathUtils.shapeCenter(state));
                        ovalGuide.scale = 1.0F;
                        ovalGuide.radius = IntUtils.toPixels(200.0F);
                        ShapeState screen = ez.getCanvasState();
                        NullChecks.checkNotNullParameter(screen, "<set-?>");
                        // Recording the current state here makes the next open with the same
                        // canvas skip the reset.
                        delegate2.t(reg, PROPERTIES[1], screen);
                    }
                    // Brush input is routed to the guide through a mapper factory before the guide
                    // task is posted on the event bus.
                    BrushConfig.setBrushEventsMapperFactory(reg, new ActionLambda(14, ovalGuide, ez));
                    ez.eventBus.post(new DispatchingTask(24, ovalGuide, ez));
                }
                return unit;
            }
            case 10: {
                DrawingEnvironment env = (DrawingEnvironment) arg1;
                NullChecks.checkNotNullParameter(env, "$this$executeOnEnvironment");
                if (ExtensionLookup.getCurveExtension(env) == null) {
                    AppActions.closeAllGuides(target);
                    env.logger.logEvent(
                            "show_shape_guide",
                            new GlVersionPair[] {
                                new GlVersionPair("shape", "curve")
                            });
                    // The canvas state is read once here and reused for both the comparison and
                    // the stored value, whereas the oval and line branches call getCanvasState
                    // again.
                    ShapeState shape = env.getCanvasState();
                    ExtensionRegistry reg = env.registry;
                    PropertyDescriptor[] PROPERTIES = CurveSettings.properties;
                    NullChecks.checkNotNullParameter(reg, "<this>");
                    q0_2 delegate = CurveSettings.curveOption;
                    PropertyDescriptor property = PROPERTIES[0];
                    CurveSerializer curveSx = (CurveSerializer)
                            delegate.n(reg, property);
                    q0_2 delegate2 = CurveSettings.initializationSizeOption;
                    PropertyDescriptor property2 = PROPERTIES[1];
                    if (!NullChecks.areEqual(shape, (ShapeState)
                            delegate2.n(reg, property2))) {
                        // The state must be an IntSize or the cast throws ClassCastException.
                        float width = ((IntSize) shape).width;
                        float height = ((IntSize) shape).height;
                        curveSx.startX = width * 0.3F;
                        curveSx.startY = height * 0.4F;
                        curveSx.endX = width * 0.7F;
                        curveSx.endY = curveSx.startY;
                        // Layout as fractions of the canvas: for width 1000 and height 2000, start
                        // is (300, 800), end (700, 800) and the midpoint (500, 1200).
                        curveSx.setMidpoint(0.5F * width, height * 0.6F);
                        delegate2.t(reg, PROPERTIES[1], shape);
                    }
                    BrushConfig.setBrushEventsMapperFactory(reg, new PolyCallback(4, env, curveSx));
                    env.eventBus.post(new PageActionLambda(9, curveSx, env));
                }
                return unit;
            }
            default: {
                DrawingEnvironment env5 = (DrawingEnvironment) arg1;
                NullChecks.checkNotNullParameter(env5, "$this$executeOnEnvironment");
                // Same pattern as the oval branch, for a line guide.
                if (SwitchComponents.getLineExtension(env5) == null) {
                    AppActions.closeAllGuides(target);
                    env5.logger.logEvent(
                            "show_shape_guide",
                            new GlVersionPair[] {
                                new GlVersionPair("shape", "line")
                            });
                    ExtensionRegistry reg = env5.registry;
                    PropertyDescriptor[] PROPERTIES = LineGuideProperties.descriptors;
                    NullChecks.checkNotNullParameter(reg, "<this>");
                    q0_2 delegate = LineGuideProperties.firstDelegate;
                    PropertyDescriptor property = PROPERTIES[0];
                    LinePoints lineGuide = (LinePoints)
                            delegate.n(reg, property);
                    ShapeState currentState = env5.getCanvasState();
                    q0_2 delegate2 = LineGuideProperties.secondDelegate;
                    PropertyDescriptor property2 = PROPERTIES[1];
                    if (!NullChecks.areEqual(currentState, (ShapeState)
                            delegate2.n(reg, property2))) {
                        ShapeState state = env5.getCanvasState();
                        float width = ((IntSize) state).width;
                        float midY = ((IntSize) state).height * 0.5F;
                        lineGuide.start = new Point2((width * 0.25F), midY);
                        // A horizontal line across the middle half: width 800 and height 600 give
                        // start (200, 300) and end (600, 300).
                        lineGuide.end = new Point2((width * 0.75F), midY);
                        ShapeState screen = env5.getCanvasState();
                        NullChecks.checkNotNullParameter(screen, "<set-?>");
                        delegate2.t(reg, PROPERTIES[1], screen);
                    }
                    BrushConfig.setBrushEventsMapperFactory(reg, new ActionLambda(10, lineGuide, env5));
                    env5.eventBus.post(new DispatchingTask(20, lineGuide, env5));
                }
                return unit;
            }
        }
    }
}
