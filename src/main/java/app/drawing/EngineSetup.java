package app.drawing;

import java.util.concurrent.atomic.AtomicBoolean;

import actions.ActionDispatcher;
import app.billing.BillingWrapper;
import app.drawing.events.DrawingPageActivity;
import app.drawing.events.PageHooks;
import com.google.android.gms.internal.measurement.d2_2;
import drawing.environment.EnvironmentHooks;
import kotlin.Unit;

/**
 * Joins the other parts to the drawing engine and page (EnvironmentHooks, PageHooks), once, before
 * a drawing page starts (DrawingPageActivity.onCreate calls install() once this class compiles).
 * Each line is the body the first commit had at that place (the merged lambda kinds named in the
 * comments); the parts whose classes these lines name bring them into the build:
 * money (BillingWrapper, analytics, usage timers), tools (fill tap, image placement, layers, fill,
 * selection, transformation, text, eyedropper panels), brushes (UI data, brush previews, brush
 * panels, extension factories), guides (grid, perspective, symmetry, shapes, colour panel), start
 * (settings, remote flags).
 * Left out of the build until those classes compile. The first commit's InitTask 3/4/5 statements
 * that these hooks stand for are, verbatim (names as they were):
 *   pause:  c.sessionTimer.stop(); activeTimers.isRunning = false; each timer stop();
 *           CommonUtils.writeTextAtomically(BrushCatalogHolder.brushSetsFile,
 *               Json.encodeToString(ListSerializer(BrushCategory.serializer()), getBrushViewModel().catalog.brushSets))
 *   resume: sessionTimer.startTime = now, isRunning = true (when stopped); each active timer likewise
 *   close:  sessionTimer.stop() (its duration is logged with close_drawing as "duration_in_millis");
 *           the brush sets file as on pause; getStampNames()/BrushTextureFiles.getTextureNames() not
 *           used by any brush of BrushSetRepository.all() are deleted.
 */
public final class EngineSetup {
    private EngineSetup() {
    }

    private static final AtomicBoolean installed = new AtomicBoolean(false);

    public static void install() {
        if (!installed.compareAndSet(false, true)) {
            return;
        }
        // money: the tool-usage timers listen to every environment's extensions (BaseEnvironment's
        // surfaceCache); page analytics (d2_2.q0 = logEvent(name, pairs)).
        EnvironmentHooks.onEnvironmentCreated.add(environment -> new BillingWrapper(environment.extensions));
        PageHooks.analytics = (name, params) -> {
            d2_2.q0(name, (kotlin.Pair[]) java.util.Arrays.copyOf(params, params.length, kotlin.Pair[].class));
            return Unit.INSTANCE;
        };
        // tools: the fill tap (ActionDispatcher kind 7 on the environment thread).
        EnvironmentHooks.onFillTap = (thread, location) -> new ActionDispatcher(7, thread).invoke(location);
        // brushes + drawing: the page's UI data and brush previews once a drawing is open.
        EnvironmentHooks.onDrawingLoaded.add(DrawingUiSetup::onDrawingLoaded);
        // tools: a picked image is placed with the layer transformation tool
        // (app.drawing.EnvironmentAction's default kind).
        EnvironmentHooks.placeImage = (environment, index, image) -> {
            app.galderio.LayerTransformationKt.initLayerTransformation(environment, new app.layer.ScaleContent(index, (app.image.CpuImage) image));
            return Unit.INSTANCE;
        };
        // The panels of the page (app.drawing.actions2.DispatchAction kinds 22 / 24, without the
        // more-options menu, which the page makes itself).
        PageHooks.controllers.add(page -> {
            java.util.List list = (java.util.List) new app.drawing.actions2.DispatchAction(page instanceof com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity ? 24 : 22, page).invoke();
            for (Object controller : list) {
                if (controller instanceof app.moreoptions.ActivityController && !(controller instanceof app.moreoptions.MoreOptionsController)) {
                    ((app.moreoptions.ActivityController) controller).setupListeners();
                }
            }
            return list;
        });
        // The toolbar's tool buttons (the first commit's DrawingPageActivity bodies).
        PageHooks.clicks.put(PageHooks.BRUSH_ICON, ToolbarActions::onBrushIconClick);
        PageHooks.clicks.put(PageHooks.BRUSH_CONFIGURATION, ToolbarActions::onBrushConfigurationClick);
        PageHooks.clicks.put(PageHooks.ERASER_SWITCH, ToolbarActions::onEraserSwitchClick);
        PageHooks.clicks.put(PageHooks.FILL_TOOL, ToolbarActions::onFillToolIconClick);
        PageHooks.clicks.put(PageHooks.SELECTED_COLOR, ToolbarActions::onSelectedColorClick);
        PageHooks.clicks.put(PageHooks.SELECTION_TOOL, ToolbarActions::onSelectionToolClick);
        PageHooks.clicks.put(PageHooks.TRANSFORMATION_TOOL, ToolbarActions::onTransformationToolClick);
        PageHooks.slotClick = ToolbarActions::onBrushSlotClick;
        // The more-options menu's items (app.moreoptions.ActionInvoker's first-commit bodies).
        for (int code = 0; code <= 9; code++) {
            final int action = code;
            PageHooks.moreOptions.put(code, controller -> ToolbarActions.moreOption((app.moreoptions.MoreOptionsController) controller, action));
        }
        // money + brushes: what InitTask kinds 3 / 5 / 4 did besides the engine (the first commit's
        // statements): the session and tool-usage timers stop on pause and start on resume; the
        // brush sets file is written on pause and close; unused stamp and texture files go on close.
        EnvironmentHooks.onPause.add(environment -> {
            environment.sessionTimer.stop();
            environment.activeTimers.isRunning = false;
            for (Object timer : environment.activeTimers.timers.values()) {
                ((app.usage.UsageTimer) timer).stop();
            }
            BrushFiles.writeBrushSets();
            return Unit.INSTANCE;
        });
        EnvironmentHooks.onResume.add(environment -> {
            environment.sessionTimer.start();
            environment.activeTimers.isRunning = true;
            for (Object timer : environment.activeTimers.timers.values()) {
                ((app.usage.UsageTimer) timer).start();
            }
            return Unit.INSTANCE;
        });
        EnvironmentHooks.onClose.add(environment -> {
            environment.sessionTimer.stop();
            BrushFiles.writeBrushSets();
            BrushFiles.deleteUnusedStampsAndTextures();
            return Unit.INSTANCE;
        });
        // start: the page's remote flags.
        PageHooks.flags = (name, defaultValue) -> remoteconfig.RemoteFlags.values.getBoolean(name, defaultValue);
    }

    /** Used by ToolbarActions: the page type the first commit's bodies were written for. */
    static DrawingPageActivity page(Object activity) {
        return (DrawingPageActivity) activity;
    }
}
