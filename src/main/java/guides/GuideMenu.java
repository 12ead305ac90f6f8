package guides;

import app.dialogs.ShapeGuidesDialog;
import app.drawing.RenderThreadHelpers;
import app.drawing.events.PageHooks;
import app.listeners.Logger2;
import app.moreoptions.MoreOptionsController;
import drawing.environment.BaseEnvironment;
import drawing.environment.EnvironmentHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The guides' items of the drawing page's more-options menu (app.moreoptions.ActionInvoker codes:
 * 0 perspective, 4 symmetry, 5 shapes, 6 grid, 7 isometric grid): each opens its guide on the
 * render thread; shapes shows the shape guides dialog, whose choice opens the line, oval or curve.
 * app.drawing.EngineSetup.install() calls install().
 */
public final class GuideMenu {
    private GuideMenu() {
    }

    static void onRenderer(Object controller, Function1<BaseEnvironment, Object> action) {
        EnvironmentHandler handler = ((MoreOptionsController) controller).getCanvasState();
        RenderThreadHelpers.withRenderer(handler, environment -> action.invoke((BaseEnvironment) environment));
    }

    public static void install() {
        PageHooks.moreOptions.put(0, controller -> {
            onRenderer(controller, environment -> {
                GuideActions.openPerspective(environment);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        PageHooks.moreOptions.put(4, controller -> {
            onRenderer(controller, environment -> {
                GuideActions.openSymmetry(environment);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        PageHooks.moreOptions.put(5, controller -> {
            MoreOptionsController menu = (MoreOptionsController) controller;
            // The dialog's choice comes back as its fragment result (Logger2 kind 16).
            menu.getFragmentManager().setFragmentResultListener("ShapeGuidesDialog", menu.activity, new Logger2(16, menu));
            new ShapeGuidesDialog().show(menu.getFragmentManager(), "ShapeGuidesDialog");
            return Unit.INSTANCE;
        });
        PageHooks.moreOptions.put(6, controller -> {
            onRenderer(controller, environment -> {
                GuideActions.openGrid(environment, false);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        PageHooks.moreOptions.put(7, controller -> {
            onRenderer(controller, environment -> {
                GuideActions.openGrid(environment, true);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
