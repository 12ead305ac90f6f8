/*
 * Shared controller for the layers list. The constructor builds two item adapters, joins them into
 * one CompositeAdapter and prepares a TouchHelper, while subclasses supply the view binding and
 * the way the panel is shown. initialize must run once getBinding can return the binding: it
 * attaches the touch helper and the adapter to the binding's RecyclerView, wires the floating
 * button and subscribes to drawing settings and view-model values. refreshVisibility combines
 * three of those values and passes the result to setPanelVisible, and results from the background
 * colour picker are sent to the environment.
 */
package layers;

import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.lifecycle.G_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalnono.sketchbook.R;

import items.ItemFactory;

import java.util.ArrayList;

import recycler.CompositeAdapter;
import recycler.ItemAdapter;
import recycler.ItemTouchListener;
import recycler.SwipeAnimation;
import recycler.SwipeGestureListener;
import recycler.TouchHelper;

import app.brush.settings.EnvironmentAction;
import bindings.LayersEditorBinding;
import callbacks.DefaultCallback;
import colorpicker.ColorPickerHelper;
import controller.ControllerBase;
import core.EglCore;
import delegates.ControllerDelegate;
import drawing.DrawingActivity;
import drawing.FunctionObserver;
import drawing.SettingsCallback;
import app.belvenia.DrawingAdapter;
import listeners.ClickListener;
import version.PreferenceItem;
import tasks.EnvironmentTasks;

public abstract class LayersBaseController extends ControllerBase {
    public final CompositeAdapter adapter;
    public final DrawingAdapter layerAdapter;
    public final ContentAdapter contentAdapter;
    public final TouchHelper touchHelper;

    public LayersBaseController(@NonNull DrawingActivity activity) {
        super(activity);
        var inflater = activity.getLayoutInflater();

        {
            // The content adapter wraps an EglCore built from the inflater, ContentAction kinds 0,
            // 2 and 3 bound to this controller, a DefaultCallback and the value 16. Kinds 4 and 5
            // are used later, in initialize.
            var adapter = new ContentAdapter(new EglCore(
                    inflater,
                    new ContentAction(this, 0),
                    new ContentAction(this, 2),
                    new ContentAction(this, 3),
                    new DefaultCallback(10),
                    16
            ));
            this.contentAdapter = adapter;
        }

        {
            // The layer adapter gets its own ItemFactory with LayerAction kinds 0 and 1 bound to
            // this controller.
            var adapter = new DrawingAdapter(new ItemFactory(
                    activity.getLayoutInflater(),
                    new LayerAction(this, 0),
                    new LayerAction(this, 1),
                    26
            ));
            this.layerAdapter = adapter;
        }

        // The composite holds the layer adapter first and the content adapter second. This single
        // adapter is the one initialize sets on the RecyclerView.
        this.adapter = new CompositeAdapter(new ItemAdapter[]{layerAdapter, contentAdapter});

        // The touch callback wraps a ControllerDelegate bound to this controller, and the helper
        // stays unattached until initialize gives it a RecyclerView.
        var callback = new TouchCallback(new ControllerDelegate(16, this));
        this.touchHelper = new TouchHelper(callback);
    }


    @Override
    public final void onResultInt(@NonNull String requestKey, int result) {
        // This callback and the next two handle only the "background_color_picker" key and ignore
        // every other key. Here the picked int colour is stored on the environment.
        if (requestKey.equals("background_color_picker")) {
            ColorPickerHelper.setColor(getEnvironment(), result);
        }
    }

    @Override
    public final void onResultCleared(@NonNull String requestKey) {
        if (requestKey.equals("background_color_picker")) {
            ColorPickerHelper.clearColor(getEnvironment());
        }
    }

    @Override
    public final void onResultDismissed(@NonNull String requestKey) {
        // On dismissal, the event name is traced before EnvironmentAction 11 runs through
        // EnvironmentTasks.
        if (requestKey.equals("background_color_picker")) {
            var drawingActivity = getEnvironment();
            drawingActivity.trace("activateBackgroundExtension");
            EnvironmentTasks.run(drawingActivity, new EnvironmentAction(11));
        }
    }

    /**
     * Subclass hook that refreshVisibility calls with the combined visibility flag.
     */
    public abstract void setPanelVisible(boolean visible);

    /**
     * Must return the editor binding, because initialize reads its recyclerView and fab.
     */
    public abstract LayersEditorBinding getBinding();

    @Override
    public final void initialize() {
        var binding = getBinding();

        var recyclerView = (RecyclerView) binding.recyclerView;
        // Attach the touch helper to the list, first detaching it from any previous one.
        TouchHelper helper = touchHelper;
        ItemTouchListener itemTouchListener = helper.itemTouchListener;
        RecyclerView attached = helper.recyclerView;
        // Reattaching is skipped when the helper already sits on this RecyclerView, so a second
        // initialize with the same binding registers nothing twice.
        if (attached != recyclerView) {
            // When the helper moves from another list, each registration made below is undone on
            // that previous list. The recover-animation list is then cleared, and the velocity
            // tracker, gesture listener and detector are dropped.
            if (attached != null) {
                ArrayList recoverAnimations = helper.recoverAnimations;
                attached.e0(helper);
                RecyclerView previous = helper.recyclerView;
                previous.q.remove(itemTouchListener);
                if (previous.r == itemTouchListener) {
                    previous.r = null;
                }
                ArrayList attachListeners = helper.recyclerView.C;
                if (attachListeners != null) {
                    attachListeners.remove(helper);
                }
                for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
                    SwipeAnimation animation = (SwipeAnimation) recoverAnimations.get(0);
                    animation.animator.cancel();
                    helper.callback.clearView(helper.recyclerView, animation.viewHolder);
                }
                recoverAnimations.clear();
                helper.overdrawChild = null;
                VelocityTracker velocityTracker = helper.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    helper.velocityTracker = null;
                }
                SwipeGestureListener gestureListener = helper.gestureListener;
                if (gestureListener != null) {
                    gestureListener.enabled = false;
                    helper.gestureListener = null;
                }
                if (helper.gestureDetector != null) {
                    helper.gestureDetector = null;
                }
            }
            // The swipe thresholds and touch slop are read from the new list's resources and
            // context, so they follow that list's display scaling.
            helper.recyclerView = recyclerView;
            Resources resources = recyclerView.getResources();
            helper.swipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
            helper.swipeEscapeMaxVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
            helper.touchSlop = ViewConfiguration.get(helper.recyclerView.getContext()).getScaledTouchSlop();
            // Registration mirrors the removal above: the helper and its item listener are added,
            // the helper joins the list's C collection (created on first use), and a new gesture
            // listener and detector are built.
            helper.recyclerView.i(helper);
            helper.recyclerView.q.add(itemTouchListener);
            RecyclerView current = helper.recyclerView;
            if (current.C == null) {
                current.C = new ArrayList<>();
            }
            current.C.add(helper);
            helper.gestureListener = new SwipeGestureListener(helper);
            helper.gestureDetector = new GestureDetector(helper.recyclerView.getContext(), helper.gestureListener);
        }
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        var fab = (FloatingActionButton) binding.fab;
        fab.setOnClickListener(new ClickListener(8, this));

        var appSettings = activity.getDrawingState();
        var windowStateSettings = appSettings.panelPref;

        ((PreferenceItem) windowStateSettings.item).observe(activity, new LayerVisibilityObserver(this, 0));
        var gridPref = appSettings.gridPref;
        gridPref.observe(activity, new LayerVisibilityObserver(this, 1));

        var rulersPref = appSettings.guidesPref;
        rulersPref.observe(activity, new SettingsCallback(2, this, appSettings));
        var liveData = activity.getViewModel().liveData;
        ((G_2) liveData.first).e(activity, new FunctionObserver(new ContentAction(this, 4), 6));
        ((G_2) liveData.second).e(activity, new FunctionObserver(new ContentAction(this, 5), 6));
        var panelPref = activity.getDrawingState().layersPref.hidden;
        panelPref.observe(activity, new LayerVisibilityObserver(this, 2));
    }


    public final void refreshVisibility() {
        var activity = this.activity;
        // The panel shows only when layersPref.hidden is false and both view-model values are
        // true. For example, hidden=false, first=true, second=false gives false. The && stops
        // early: if hidden is true, the other two values are not read. Each value read is unboxed,
        // so a null there throws NullPointerException.
        boolean panelEnabled = !(Boolean) activity.getDrawingState().layersPref.hidden.getValue()
                && (Boolean) ((G_2) activity.getViewModel().liveData.first).d()
                && (Boolean) ((G_2) activity.getViewModel().liveData.second).d();
        setPanelVisible(panelEnabled);
    }
}
