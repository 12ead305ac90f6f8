package app.drawing.events;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Where the other parts join the drawing page without the page naming their classes: the toolbar
 * buttons of their tools (brush, fill, selection, transformation, colour), the panels that attach
 * to the page (the controller lists of the merged app.drawing.actions2.DispatchAction kinds 22/24)
 * and the analytics sink. app.drawing.EngineSetup.install() fills them before a page starts.
 */
public final class PageHooks {
    private PageHooks() {
    }

    public static final String BRUSH_CONFIGURATION = "brush_configuration";
    public static final String ERASER_SWITCH = "eraser_switch";
    public static final String BRUSH_ICON = "brush_icon";
    public static final String FILL_TOOL = "fill_tool";
    public static final String SELECTED_COLOR = "selected_color";
    public static final String SELECTION_TOOL = "selection_tool";
    public static final String TRANSFORMATION_TOOL = "transformation_tool";
    /** Also: "brush_slot" in slotClicks. */

    /** The toolbar buttons of the tools, by the names above: run after the page logged the click. */
    public static final Map<String, Function1<DrawingPageActivity, Object>> clicks = new ConcurrentHashMap<>();

    /** A brush slot button (slot index). */
    public static volatile Function2<DrawingPageActivity, Integer, Object> slotClick;

    /**
     * The more-options menu's items by app.moreoptions.ActionInvoker code (0 perspective, 1 camera
     * image, 2 text, 3 eyedropper, 4 symmetry, 5 shapes, 6 grid, 7 isometric, 9 settings, 8 image
     * from files): each gets the menu's controller (app.moreoptions.MoreOptionsController).
     */
    public static final Map<Integer, Function1<Object, Object>> moreOptions = new ConcurrentHashMap<>();

    /**
     * Run once the drawing is loaded and the page set up: each makes a controller (a panel of the
     * page) and attaches it; the page keeps what they return in its controllers list.
     */
    public static final List<Function1<DrawingPageActivity, Object>> controllers = new CopyOnWriteArrayList<>();

    /**
     * The page's experiment flags (remote config: "place_bar_at_bottom_aug_2026",
     * "show_3_brush_icons_aug_2026", "show_brush_eraser_switch_icon_aug_2026"...). Null: defaults.
     */
    public static volatile Function2<String, Boolean, Boolean> flags;

    public static boolean flag(String name, boolean defaultValue) {
        Function2<String, Boolean, Boolean> source = flags;
        return source != null ? source.invoke(name, defaultValue) : defaultValue;
    }

    /** The analytics sink of the page's events (name, kotlin.Pair params). Null: not logged. */
    public static volatile Function2<String, Object[], Object> analytics;
}
