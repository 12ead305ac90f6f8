/*
 * Base activity for a drawing screen that ties lifecycle events, toolbar clicks and dialog results
 * to a DrawingViewModel, whose drawingController receives drawing commands through
 * RendererHelpers. onCreate rebuilds the drawing id from the launch intent and finishes at once
 * when it is incomplete, which leaves drawingPath null. A null drawingPath makes onResume and
 * onPause skip their work. The two run as a pair: they bracket a session name, send render tasks,
 * and start or stop the accumulated-time tracker. Most click handlers log an analytics event
 * tagged with the session id, and several return early while DrawingGuards reports the drawing
 * locked. initializeDrawing wires observers, the banner and state collection.
 */
package drawing;

import activity.BackPressDispatcher;

import adgate.AdGate;

import ads.AdAvailability;
import ads.fullscreen.ConditionRules;
import ads.FullscreenAdController;

import analytics.AnalyticsLogger;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.G_2;
import androidx.lifecycle.T;
import androidx.lifecycle.r_2;
import androidx.lifecycle.s_2;

import appcompat.CompatActivity;
import appcompat.ContextAvailableHook;

import async.CancellableJob;
import async.CoroutineLauncher;

import bannerads.BannerAdView;
import bannerads.BannerSize;

import bannerbackend.NativeBanner;

import base.GlVersionPair;
import base.LazyValue;

import brushcommands.BrushCommand;

import brushconfig.BrushCallback;
import brushconfig.BrushPublisher;

import brushes.BrushSlotSelector;

import brushpanel.BrushConfigToggle;

import caltazo.CaltaZoToggle;

import brushslots.BrushSlotState;

import callbacks.ObserverLambda;

import collections.ParamBuilder;

import colorpicker.ColorPickerAction;

import com.google.android.gms.internal.measurement.D1;
import com.dalnono.brushtool.model.Brush;
import com.dalnono.lantalio.drawing.views.RasmSurfaceView;
import com.dalnono.sketchbook.R;

import compat.SystemBarsController;

import app.config.ConfigValueSupplier;
import app.config.RewardedAdController;

import coroutine.ActivityCoroutine;

import debug.DebugFlags;

import drawinghost.DrawingHost;

import drawingstate.AppSettings;

import app.drawing.environment.EnvironmentHandler;

import flags.FeatureFlags;

import fragment.BackPressHandler;
import fragment.FragmentManager;

import app.function.NullaryFunction;

import guards.DrawingGuards;

import history.HistoryCommand;

import app.dialog.ImageImportDialog;

import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import insets.InsetsControllerApi35;
import insets.LegacyInsetsController;

import java.util.ArrayList;
import java.util.List;

import lambdas.CapturingLambda;

import layers.DrawingSelectionItem;
import layers.EnableSelectionItem;

import version.PreferenceItem;

import owner.ActivityOwner;

import reflect.ExtensionClass;

import app.drawing.parse.DefaultExtensionConfig;
import app.drawing.parse.RendererHelpers;

import rendercommands.RenderTask;

import runtime.NullChecks;
import runtime.PropertyHost;
import runtime.StateHolder;

import savedstate.AppCompatStateProvider;
import savedstate.SavedStateStore;

import selection.SelectionCommand;

import sessions.AccumulatedTimeTracker;
import sessions.SessionTracker;

import storage.DrawingId;

import transform.TransformCommand;

import ui.UiUtils;

import uistate.DrawingUiState;
import uistate.EglCore;

import util.ViewUtils;

import viewactions.ViewsLambda;

import views.DecorViewHelper;

import viewmodel.DrawingViewModel;

/**
 * Subclasses supply the banner and ad containers, the layers panel and its items, the drawing
 * surface, toolbar refresh and brush slot selection.
 */
public abstract class DrawingActivity extends CompatActivity implements DrawingHost {

    public static long lastTimestamp;

    public static final ActivityOwner activityOwner = new ActivityOwner(29);
    /**
     * Null until onCreate finds both intent extras, and it stays null for an activity that
     * finished early. onResume and onPause test it first.
     */
    public DrawingId drawingPath;
    /**
     * Set in initializeDrawing only when the no-banner flag is off. onDestroy tears it down and
     * resets it to null, so any later reader must expect null.
     */
    public FullscreenAdController adController;

    /**
     * Receives NullaryFunction values that runWhenIdle queues while loading is true.
     */
    public final ArrayList pendingActions;

    /**
     * Every handler reaches the view model through getViewModel, which casts whatever this
     * holder's getValue returns.
     */
    public final EglCore viewModel;

    public final BackPressHandler backPressedCallback;

    /**
     * Built on first read through createUnsafeLazy from ActivityLambda kind 2; kind 3 backs the
     * secondary tint.
     */
    public final LazyValue iconTintPrimary;

    public final LazyValue iconTintSecondary;

    /**
     * Lazy AccumulatedTimeTracker from ActivityLambda kind 4. onResume may start it and onPause
     * stops it.
     */
    public final LazyValue accumulatedTimeTracker;
    /**
     * Set by onResume from SessionTracker.start and cleared by onPause after SessionTracker.end.
     * onPause passes it to checkNotNull, so a pause must follow a resume that got past the
     * drawingPath check.
     */
    public String currentScreenName;

    /**
     * Registers an AppCompatStateProvider under the androidx:appcompat key. It then builds the
     * view model holder from the DrawingViewModel class, provider kind 0, the factory lambda of
     * kind 1 and provider kind 1. The three lazy values are only wrapped here; their lambdas run
     * on first read.
     */
    public DrawingActivity() {
        ((SavedStateStore) d_3.d).registerProvider("androidx:appcompat", new AppCompatStateProvider(this));
        n(new ContextAvailableHook(this));
        this.pendingActions = new ArrayList();
        ActivityLambda factoryProducer = new ActivityLambda(this, 1);
        this.viewModel = new EglCore(PropertyHost.factory.kotlinClass(DrawingViewModel.class), new DrawingActivityProvider(this, 0), factoryProducer, new DrawingActivityProvider(this, 1));
        this.backPressedCallback = new BackPressHandler(2, this, false);
        this.iconTintPrimary = UiUtils.createUnsafeLazy(new ActivityLambda(this, 2));
        this.iconTintSecondary = UiUtils.createUnsafeLazy(new ActivityLambda(this, 3));
        this.accumulatedTimeTracker = UiUtils.createUnsafeLazy(new ActivityLambda(this, 4));
    }

    public final DrawingViewModel getViewModel() {
        return (DrawingViewModel) this.viewModel.getValue();
    }

    public abstract void selectBrushSlot(int i);

    public final ColorStateList getIconTintPrimary() {
        return (ColorStateList) this.iconTintPrimary.getValue();
    }

    public final ColorStateList getIconTintSecondary() {
        return (ColorStateList) this.iconTintSecondary.getValue();
    }

    public abstract FrameLayout getBannerContainer();

    public abstract View getLayersPanel();

    public abstract List getLayerItems();

    public abstract RasmSurfaceView getDrawingSurface();

    public abstract FrameLayout getTopAdContainer();

    public abstract FrameLayout getBottomAdContainer();

    public final AppSettings getDrawingState() {
        return getViewModel().drawingState();
    }

    /**
     * Puts drawing_session_id first and then the caller's pairs in order, and sends the list as an
     * array. For example, logEvent("brush_slot_click", slot_idx=3) sends [drawing_session_id,
     * slot_idx=3].
     */
    public final void logEvent(String str, GlVersionPair... glVersionPairArr) {
        ParamBuilder paramBuilder = new ParamBuilder(2);
        paramBuilder.add(new GlVersionPair("drawing_session_id", getViewModel().sessionId));
        ArrayList arrayList = paramBuilder.list;
        paramBuilder.addSpread(glVersionPairArr);
        AnalyticsLogger.logEvent(str, (GlVersionPair[]) arrayList.toArray(new GlVersionPair[0]));
    }

    /**
     * Wraps the views once in ViewsLambda kind 22 and shares them between two observers. Kind 0 is
     * attached to DebugFlags.liveFlag() and kind 1 to the rewarded-ad cooldown state, so both
     * sources act on the same views.
     */
    public final void observeViews(View... viewArr) {
        ViewsLambda viewsLambda = new ViewsLambda(22, viewArr);
        FunctionObserver observer = new FunctionObserver(new TaskObserverLambda(viewsLambda, 0), 0);
        DebugFlags.liveFlag().e(this, observer);
        FunctionObserver cooldownObserver = new FunctionObserver(new TaskObserverLambda(viewsLambda, 1), 0);
        RewardedAdController.getCooldownState().e(this, cooldownObserver);
    }

    /**
     * When the drawing is locked it returns before logging, so the event counts only dialogs
     * actually shown.
     */
    public final void openAddImageDialog() {
        if (DrawingGuards.isLocked(getViewModel())) {
            return;
        }
        logEvent("add_image_click");
        ImageImportDialog imageImportDialog = new ImageImportDialog();
        FragmentManager fragmentManager = r();
        ViewUtils.showDialog(imageImportDialog, fragmentManager);
    }

    /**
     * The feature flag picks between two panels: BrushConfigToggle on the new path and
     * CaltaZoToggle otherwise. Each path hides its panel when its visibility Boolean is true and
     * otherwise shows it. The event is logged for both open and close.
     */
    public final void toggleBrushConfiguration() {
        logEvent("brush_configuration_click");
        if (FeatureFlags.isNewBrushConfig()) {
            Object visible = BrushConfigToggle.visibility(getViewModel()).d();
            NullChecks.checkNotNull(visible);
            if (((Boolean) visible).booleanValue()) {
                BrushConfigToggle.hide(getViewModel());
                return;
            }
            DrawingViewModel drawingViewModel = getViewModel();
            // Second look at the same visibility: only a value equal to TRUE stops here, and false
            // or anything else goes on to open the panel.
            Object currentlyVisible = BrushConfigToggle.visibility(drawingViewModel).d();
            Boolean bool = Boolean.TRUE;
            if (NullChecks.areEqual(currentlyVisible, bool)) {
                return;
            }
            // A new Brush is built from the current brush and given to both the dispatching task
            // and the callback. The publisher wrapping them is set before TRUE is handed to the
            // visibility value.
            Brush brush = new Brush(drawingViewModel.drawingState().brushState.currentBrush);
            DispatchingTask dispatchingTask = new DispatchingTask(25, drawingViewModel, brush);
            BrushCallback brushCallback = new BrushCallback(brush, dispatchingTask);
            BrushConfigToggle.publisherDelegate.setValue(drawingViewModel, BrushConfigToggle.properties[1], new BrushPublisher(brushCallback));
            BrushConfigToggle.visibility(drawingViewModel).k(bool);
            return;
        }
        Object visible = CaltaZoToggle.visibility(getViewModel()).d();
        NullChecks.checkNotNull(visible);
        if (((Boolean) visible).booleanValue()) {
            CaltaZoToggle.hide(getViewModel());
            return;
        }
        CaltaZoToggle.visibility(getViewModel()).k(Boolean.TRUE);
    }

    /**
     * Sends BrushCommand(17) and then makes the brush extension the default, whatever tool was in
     * use before the tap.
     */
    public final void onEraserSwitchClick() {
        logEvent("on_brush_eraser_switch_icon_click");
        EnvironmentHandler environmentHandler = getViewModel().drawingController;
        environmentHandler.log("switchBrushEraser");
        RendererHelpers.withCurrentRenderer(environmentHandler, new BrushCommand(17));
        EnvironmentHandler drawingController = getViewModel().drawingController;
        RendererHelpers.setDefaultExtension(drawingController, DefaultExtensionConfig.brushExtensionClass);
    }

    /**
     * A first tap while another extension is active only switches to the brush and leaves the slot
     * menu alone. Later taps toggle the menu. Opening it sets the search query and selected group
     * to the empty string, so it starts unfiltered.
     */
    public final void onBrushIconClick() {
        logEvent("brush_icon_click");
        AppSettings drawingState = getDrawingState();
        ExtensionClass extensionClass = DefaultExtensionConfig.brushExtensionClass;
        if (!drawingState.activeExtension.get().equals(extensionClass)) {
            EnvironmentHandler drawingController = getViewModel().drawingController;
            RendererHelpers.setDefaultExtension(drawingController, extensionClass);
            return;
        }
        Object menuVisible = BrushSlotState.menuVisibility(getViewModel()).d();
        NullChecks.checkNotNull(menuVisible);
        if (((Boolean) menuVisible).booleanValue()) {
            BrushSlotState.hide(getViewModel());
            return;
        }
        DrawingViewModel drawingViewModel = getViewModel();
        BrushSlotState.menuVisibility(drawingViewModel).k(Boolean.TRUE);
        BrushSlotState.setSearchQuery(drawingViewModel, "");
        BrushSlotState.setSelectedGroup(drawingViewModel, "");
    }

    public abstract void refreshToolbar();

    /**
     * Three cases. If a different extension is active, the tapped slot is selected and the brush
     * extension restored, so with fill active, tapping slot 2 selects slot 2 and returns to the
     * brush. If the brush is active and slot 2 is already selected, the menu toggles. If another
     * slot is selected, only the slot changes.
     */
    public final void onBrushSlotClick(int i) {
        logEvent("brush_slot_click", new GlVersionPair("slot_idx", Integer.valueOf(i)));
        AppSettings drawingState = getDrawingState();
        ExtensionClass extensionClass = DefaultExtensionConfig.brushExtensionClass;
        if (!drawingState.activeExtension.get().equals(extensionClass)) {
            EnvironmentHandler drawingController = getViewModel().drawingController;
            BrushSlotSelector.selectSlot(drawingController, i);
            EnvironmentHandler drawingController2 = getViewModel().drawingController;
            RendererHelpers.setDefaultExtension(drawingController2, extensionClass);
            return;
        }
        if (((Number) getDrawingState().brushState.selectedSlot.get()).intValue() == i) {
            Object menuVisible = BrushSlotState.menuVisibility(getViewModel()).d();
            NullChecks.checkNotNull(menuVisible);
            if (((Boolean) menuVisible).booleanValue()) {
                BrushSlotState.hide(getViewModel());
            } else {
                DrawingViewModel drawingViewModel = getViewModel();
                BrushSlotState.menuVisibility(drawingViewModel).k(Boolean.TRUE);
                BrushSlotState.setSearchQuery(drawingViewModel, "");
                BrushSlotState.setSelectedGroup(drawingViewModel, "");
            }
            // Runs after both opening and closing, but only in the same-slot case.
            showConsentIfNeeded();
            return;
        }
        EnvironmentHandler drawingController3 = getViewModel().drawingController;
        BrushSlotSelector.selectSlot(drawingController3, i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("drawing_folder");
        // Both extras must be present. Missing either one leaves drawingId null, which leads to
        // the early finish below.
        DrawingId drawingId = null;
        if (stringExtra != null) {
            String stringExtra2 = intent.getStringExtra("drawing_name");
            if (stringExtra2 != null) {
                drawingId = new DrawingId(stringExtra, stringExtra2, null);
            }
        }
        this.drawingPath = drawingId;
        if (drawingId == null) {
            // The missing path is recorded with the crash reporter before finish. The return skips
            // every registration, so later lifecycle calls rely on the drawingPath check.
            SystemBarsController.crashReporter().recordException(new IllegalStateException("DrawingActivity launched without a valid drawing path"));
            finish();
            return;
        }
        if (FeatureFlags.prefs.getBoolean("immersive_mode_aug_2026", false)) {
            // Immersive mode: hide the system bars.
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            DecorViewHelper decorViewHelper = new DecorViewHelper(decorView);
            // Picks the insets controller for the running SDK: 35 and up, 30 to 34, 26 to 29, or
            // the legacy one below 26.
            SystemBarsController insetsController = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window, decorViewHelper) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window, decorViewHelper) : Build.VERSION.SDK_INT >= 26 ? new InsetsControllerApi26(window, decorViewHelper) : new LegacyInsetsController(window, decorViewHelper);
            insetsController.enableTransientBars();
            insetsController.hide(7);
        }
        SystemBarsController.crashReporter().log("DrawingActivity: onCreate");
        BackPressDispatcher dispatcher = a();
        BackPressHandler backPressHandler = this.backPressedCallback;
        dispatcher.addCallback(backPressHandler);
        FragmentManager fragmentManager = r();
        // Kind 0 serves the stamp color picker and kind 1 the convert dialog. Each is tied to its
        // own request key and registered with this activity as the owner.
        DialogResultListener dialogResultListener = new DialogResultListener(this, 0);
        fragmentManager.setFragmentResultListener("stamp_color_picker", this, dialogResultListener);
        FragmentManager fragmentManager2 = r();
        DialogResultListener dialogResultListener2 = new DialogResultListener(this, 1);
        fragmentManager2.setFragmentResultListener("ConvertToDrawingLayerDialog", this, dialogResultListener2);
        // One StateHolder is created per onCreate and captured with the activity by the loading
        // observer, so its state persists across that observer's calls.
        StateHolder stateHolder = new StateHolder(0);
        G_2 loading = getViewModel().loading;
        CapturingLambda loadingLambda = new CapturingLambda(13, stateHolder, this);
        loading.e(this, new FunctionObserver(loadingLambda, 0));
    }

    @Override
    public final void onDestroy() {
        // Tears down the banner in a fixed order. The adView's banner field is detached first,
        // then its views, loading and listeners are cleared, and the detached banner is destroyed
        // if there was one. Finally the controller is marked destroyed and the reference dropped.
        super.onDestroy();
        SystemBarsController.crashReporter().log("DrawingActivity: onDestroy");
        FullscreenAdController fullscreenAdController = this.adController;
        if (fullscreenAdController != null) {
            BannerAdView bannerAdView = fullscreenAdController.adView;
            NativeBanner banner = bannerAdView.banner;
            bannerAdView.banner = null;
            bannerAdView.removeAllViews();
            bannerAdView.cancelLoading();
            bannerAdView.clearListeners();
            if (banner != null) {
                banner.destroy();
            }
            fullscreenAdController.destroyed = true;
        }
        this.adController = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.drawingPath == null) {
            return;
        }
        DrawingViewModel drawingViewModel = getViewModel();
        EnvironmentHandler controller = drawingViewModel.drawingController;
        // Sends RenderTask(2) to the render thread, the counterpart of the RenderTask(4) sent on
        // resume.
        RendererHelpers.runOnRenderThread(controller, new RenderTask(2));
        String screenName = this.currentScreenName;
        NullChecks.checkNotNull(screenName);
        SessionTracker.end(screenName);
        this.currentScreenName = null;
        SystemBarsController.crashReporter().log("DrawingActivity: onPause");
        AccumulatedTimeTracker accumulatedTimeTracker = (AccumulatedTimeTracker) this.accumulatedTimeTracker.getValue();
        // The compareAndSet lets only a running tracker stop. It cancels the job, folds the
        // elapsed time in with accumulate, and then saves the total under accumulated_time with
        // apply.
        if (accumulatedTimeTracker.running.compareAndSet(true, false)) {
            CancellableJob job = accumulatedTimeTracker.job;
            if (job != null) {
                job.cancel(null);
            }
            accumulatedTimeTracker.job = null;
            accumulatedTimeTracker.accumulate();
            accumulatedTimeTracker.prefs.edit().putLong("accumulated_time", accumulatedTimeTracker.accumulatedTime.get()).apply();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.drawingPath == null) {
            return;
        }
        Object loading = getViewModel().loading.d();
        NullChecks.checkNotNull(loading);
        // State collection starts here only once loading is false; while loading, it is left to
        // the loading flow.
        if (!((Boolean) loading).booleanValue()) {
            startCollectingState();
        }
        DrawingViewModel drawingViewModel = getViewModel();
        // resumeHandled lives on the view model, so the medium-condition ad check runs on the
        // first resume for that view model and is not repeated on each resume.
        if (!drawingViewModel.resumeHandled) {
            drawingViewModel.resumeHandled = true;
            AdGate.showAdIfAllowed(this, ConditionRules.mediumCondition, new ConfigValueSupplier(13));
        }
        EnvironmentHandler environmentHandler = getViewModel().drawingController;
        RendererHelpers.runOnRenderThread(environmentHandler, new RenderTask(4));
        // Must stay paired with SessionTracker.end in onPause, which reads this name.
        this.currentScreenName = SessionTracker.start();
        SystemBarsController.crashReporter().log("DrawingActivity: onResume");
        AccumulatedTimeTracker accumulatedTimeTracker = (AccumulatedTimeTracker) this.accumulatedTimeTracker.getValue();
        s_2 lifecycleScope = T.i(k());
        // Timing starts only when an analytics_id is stored and the tracker was not already
        // running. Its start time is recorded before the job is launched in lifecycleScope.
        if (accumulatedTimeTracker.prefs.getString("analytics_id", null) == null || !accumulatedTimeTracker.running.compareAndSet(false, true)) {
            return;
        }
        accumulatedTimeTracker.startTime.set(System.currentTimeMillis());
        accumulatedTimeTracker.job = CoroutineLauncher.launch(lifecycleScope, null, null, new ActivityCoroutine(accumulatedTimeTracker, null, 12), 3);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        SystemBarsController.crashReporter().log("DrawingActivity: onSaveInstanceState");
        // Marks in the saved bundle that state saving ran for this instance.
        bundle.putBoolean("on_save_instance_state_called", true);
    }

    public final void onSelectedColorViewClick() {
        if (DrawingGuards.isLocked(getViewModel())) {
            return;
        }
        logEvent("selected_color_view_click");
        DrawingViewModel drawingViewModel = getViewModel();
        EnvironmentHandler drawingController = getViewModel().drawingController;
        // Builds the color picker action on the drawingController and hands it to the view model's
        // show method.
        drawingViewModel.show(new ColorPickerAction(drawingController));
    }

    public final void onSelectionToolClick() {
        if (DrawingGuards.isLocked(getViewModel())) {
            return;
        }
        logEvent("selection_tool_click");
        // The selected layer id and its index in the layer list must both be non-null. If the item
        // at that index is an EnableSelectionItem, the selection command is sent. Any other item
        // instead hands TRUE to selectionHintVisible.
        Object selectedId = ((G_2) getDrawingState().layerSelection.selectedLayerId).d();
        NullChecks.checkNotNull(selectedId);
        String str = (String) selectedId;
        List list = (List) ((PreferenceItem) getDrawingState().layers.observable).get();
        Integer index = D1.O(str, list);
        NullChecks.checkNotNull(index);
        if (((DrawingSelectionItem) list.get(index.intValue())) instanceof EnableSelectionItem) {
            EnvironmentHandler controller = getViewModel().drawingController;
            controller.log("enableSelection", new Object[]{null});
            RendererHelpers.withCurrentRenderer(controller, new SelectionCommand(25));
            return;
        }
        ((G_2) getViewModel().uiState.selectionHintVisible).k(Boolean.TRUE);
    }

    /**
     * Logs toggle_bars whatever z is, then passes z on to barsVisible.
     */
    public final void setBarsVisible(boolean z) {
        logEvent("toggle_bars");
        ((G_2) getViewModel().uiState.barsVisible).k(Boolean.valueOf(z));
    }

    public final void toggleLayersBar() {
        logEvent("toggle_layers_bar");
        G_2 layersBarVisible = (G_2) getViewModel().uiState.layersBarVisible;
        Object visible = layersBarVisible.d();
        NullChecks.checkNotNull(visible);
        // Hands back the negation of the current Boolean, so true becomes false and false becomes
        // true.
        layersBarVisible.k(Boolean.valueOf(!((Boolean) visible).booleanValue()));
    }

    public final void onTransformationToolClick() {
        if (DrawingGuards.isLocked(getViewModel())) {
            return;
        }
        logEvent("transformation_tool_click");
        G_2 selectedLayerId = (G_2) getDrawingState().layerSelection.selectedLayerId;
        String str = (String) selectedLayerId.d();
        // With no selected layer the click was still logged, but no command is sent.
        if (str == null) {
            return;
        }
        EnvironmentHandler controller = getViewModel().drawingController;
        RendererHelpers.withCurrentRenderer(controller, new TransformCommand(1, str, controller));
    }

    /**
     * The history commands use kind 4 for undo, 3 for redo and 5 for reset. Reset sends its
     * command without a controller log line.
     */
    public final void undo() {
        logEvent("undo");
        EnvironmentHandler environmentHandler = getViewModel().drawingController;
        environmentHandler.log("undo");
        RendererHelpers.withCurrentRenderer(environmentHandler, new HistoryCommand(4));
    }

    public final void redo() {
        logEvent("redo");
        EnvironmentHandler environmentHandler = getViewModel().drawingController;
        environmentHandler.log("redo");
        RendererHelpers.withCurrentRenderer(environmentHandler, new HistoryCommand(3));
    }

    public final void resetTransformation() {
        logEvent("reset_transformation");
        EnvironmentHandler environmentHandler = getViewModel().drawingController;
        RendererHelpers.withCurrentRenderer(environmentHandler, new HistoryCommand(5));
    }

    /**
     * While locked, nothing is logged and the tool stays unchanged.
     */
    public final void onFillToolClick() {
        if (DrawingGuards.isLocked(getViewModel())) {
            return;
        }
        logEvent("fill_tool_icon_click");
        EnvironmentHandler drawingController = getViewModel().drawingController;
        RendererHelpers.setDefaultExtension(drawingController, DefaultExtensionConfig.fillExtensionClass);
    }

    /**
     * Queues the action while loading is true. Otherwise it runs at once on the calling thread.
     */
    public final void runWhenIdle(NullaryFunction nullaryFunction) {
        Object loading = getViewModel().loading.d();
        NullChecks.checkNotNull(loading);
        if (((Boolean) loading).booleanValue()) {
            this.pendingActions.add(nullaryFunction);
        } else {
            nullaryFunction.invoke();
        }
    }

    public final void showConsentIfNeeded() {
        // The ad gate is consulted with the lenient condition only when the live debug flag is
        // exactly FALSE.
        Object flag = DebugFlags.liveFlag().d();
        if (NullChecks.areEqual(flag, Boolean.FALSE)) {
            AdGate.showAdIfAllowed(this, ConditionRules.lenientCondition, new ConfigValueSupplier(13));
        }
    }

    /**
     * Precondition: the caller must be on the main looper. Any other thread gets
     * IllegalArgumentException and nothing is launched.
     */
    public final void startCollectingState() {
        if (Looper.getMainLooper().isCurrentThread()) {
            CoroutineLauncher.launch(T.i(a_3), null, null, new ActivityCoroutine(this, null, 14), 3);
            return;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    /**
     * The fill extension takes priority over brush type. An eraser brush shows the active-eraser
     * icon, and any other brush shows the active-brush icon.
     */
    public final void updateEraserIcon(ImageView imageView) {
        if (getDrawingState().activeExtension.get().equals(DefaultExtensionConfig.fillExtensionClass)) {
            imageView.setImageResource(R.drawable.ic_brush_eraser_switch_24px);
        } else if (getDrawingState().brushState.currentBrush.getType() == Brush.Type.Eraser) {
            imageView.setImageResource(R.drawable.ic_brush_eraser_switch_with_active_eraser_24px);
        } else {
            imageView.setImageResource(R.drawable.ic_brush_eraser_switch_with_active_brush_24px);
        }
    }

    public void initializeDrawing() {
        // When a_3.d equals r_2.RESUMED, sends the same RenderTask(4) that onResume sends, since
        // that resume has already happened.
        if (a_3.d == r_2.RESUMED) {
            EnvironmentHandler environmentHandler = getViewModel().drawingController;
            RendererHelpers.runOnRenderThread(environmentHandler, new RenderTask(4));
        }
        EnvironmentHandler drawingController = getViewModel().drawingController;
        drawingController.log("initializeSelectedBrush");
        RendererHelpers.withCurrentRenderer(drawingController, new BrushCommand(18));
        DrawingUiState uiState = getViewModel().uiState;
        G_2 barsVisible = (G_2) uiState.barsVisible;
        barsVisible.e(this, new FunctionObserver(new ActivityStateLambda(this, 3), 0));
        G_2 selectionHintVisible = (G_2) uiState.selectionHintVisible;
        selectionHintVisible.e(this, new FunctionObserver(new CapturingLambda(12, this, uiState), 0));
        // Any change in these values refreshes the same UI.
        PreferenceItem[] refreshSources = new PreferenceItem[6];
        AppSettings drawingState = getDrawingState();
        refreshSources[0] = drawingState.toolState.item;
        refreshSources[1] = drawingState.colorState.item;
        refreshSources[2] = drawingState.layerState.item;
        refreshSources[3] = (PreferenceItem) drawingState.selectionState.observable;
        refreshSources[4] = (PreferenceItem) drawingState.transformState.observable;
        refreshSources[5] = drawingState.historyState.item;
        ActivityLambda refreshLambda = new ActivityLambda(this, 0);
        // All six sources share one refreshLambda through separate ObserverLambda wrappers.
        for (int i = 0; i < 6; i++) {
            refreshSources[i].observe(this, new ObserverLambda(2, refreshLambda));
        }
        drawingState.messages.observe(this, new ObserverLambda(5, this));
        drawingState.brushState.slotBrushes.observe(this, new BrushObserverLambda(0, this, drawingState));
        // When the flag is on, both the banner container and the layers panel are set to 8,
        // View.GONE, and adController stays null.
        if (FeatureFlags.prefs.getBoolean("no_banner_ad_in_drawing_page_aug_2026", false)) {
            getBannerContainer().setVisibility(8);
            getLayersPanel().setVisibility(8);
        } else {
            GlVersionPair bannerPair = ViewUtils.createBannerView(this);
            BannerAdView bannerAdView = (BannerAdView) bannerPair.first;
            BannerSize bannerSize = (BannerSize) bannerPair.second;
            getBannerContainer().addView(bannerAdView);
            // The controller gets the new banner view, its size, an ad unit string and the layers
            // panel, and onDestroy later releases it.
            this.adController = new FullscreenAdController(bannerAdView, bannerSize, "ca-app-pub-0000000000000000/0000000000", getLayersPanel());
        }
        // Requires the main thread, as startCollectingState checks.
        startCollectingState();
        G_2 lockedState = DrawingGuards.lockedState(getViewModel());
        lockedState.e(this, new FunctionObserver(new ActivityStateLambda(this, 0), 0));
        G_2 adState = AdAvailability.state;
        adState.e(this, new FunctionObserver(new ActivityStateLambda(this, 1), 0));
    }
}
