/*
 * Base activity for the drawing page. It reads the drawing's folder and name from the launch
 * intent, binds view-model LiveData and drawing-state observables to abstract view hooks that
 * subclasses implement, and turns tool clicks into engine commands or panel visibility changes. A
 * lazily obtained DrawingViewModel holds the shared state: handlers read its DrawingState and send
 * commands to its DrawingEngine. onCreate must find a valid path, because onPause and onResume
 * return early without one. setUpDrawing, reached through initializeDrawing, registers the
 * observers and the banner, and onResume and onPause start and stop the session tracker and the
 * usage timer as a pair.
 */
package app.drawing.events;

import kotlin.jvm.internal.Intrinsics;
import A0.D_2;

import kotlin.Lazy;

import androidx.core.view.WindowInsetsControllerCompat;

import U9.v_2;

import app.actions.ActivityAction;
import app.actions.ActionTask;

import adcallbacks.InterstitialCallback;

import adviews.BannerViews;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.G_2;
import androidx.lifecycle.U;
import androidx.lifecycle.r_2;

import availability.AvailabilityState;

import app.ads2.ConsentState;
import app.ads2.BannerAdController;

import brusheditor.BrushEditorPanel;

import brushediting.BrushEditSession;
import brushediting.BrushEditorContent;

import brushpanel.BrushPanel;

import brushpicker.BrushPicker;

import app.brushes2.BrushSlots;


import busystate.BusyState;

import androidx.lifecycle.ViewModelLazy;
import c2.K_2;
import c2.z_2;

import app.drawing.actions.ActionLambda;

import colorpicker.ColorPickerScreen;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.dalnono.brushtool.model.Brush;
import com.dalnono.lantalio.drawing.views.RasmSurfaceView;
import com.dalnono.sketchbook.R;

import companions.ActivityCompanion;

import drawing.DrawingPath;

import drawingstate.DrawingState;

import engine.DrawingEngine;

import enginecommands.EngineCommands;
import enginecommands.Tools;

import app.editor.EnvironmentActions;
import app.editor.InitTask;

import app.dialogs.ImageImportDialog;

import java.util.ArrayList;
import java.util.List;

import app.curve.SuspendTask;

import layerlookup.LayerLookup;

import layer.EnableSelectionItem;

import ob.E_2;

import observers.ObserverAction;

import kotlin.jvm.internal.Reflection;

import premium.PremiumStatus;

import remoteconfig.RemoteFlags;

import app.editor.actions.EnvironmentAction;

import tracking.SessionTracker;
import analytics.UsageAnalytics;

import w8.ActionFunction;

import app.drawing.actions2.DispatchAction;

import viewmodels.DrawingViewModel;

public abstract class DrawingPageActivity extends j.h {
    public static long lastTimestamp;
    public static final ActivityCompanion Companion = new ActivityCompanion(29);
    public DrawingPath drawingPath;
    /**
     * Holds the actions that runWhenLoaded defers while the view model's loading flag is true.
     */
    public final ArrayList pendingActions;
    /**
     * Resolves the DrawingViewModel on the first getValue. ProviderAction 0 supplies the store,
     * ActivityAction 3 the factory and ProviderAction 1 the extras.
     */
    public final ViewModelLazy viewModelLazy;
    public BannerAdController bannerAd;
    /**
     * Added to the back dispatcher in onCreate. refreshPanels enables it only while the bars flag
     * (jobQueue.f) is FALSE, so back is intercepted only while the bars are hidden.
     */
    public final z_2 backPressedCallback;
    /**
     * Each tint is built by its ActivityAction (4 active, 5 inactive) on first use and then kept
     * in the Lazy.
     */
    public final Lazy activeTint;
    public final Lazy inactiveTint;
    /**
     * Set in onResume from SessionTracker.start and cleared in onPause after stop. onPause
     * requires it to be non-null, so the two callbacks must run as a pair.
     */
    public String sessionTrackingId;
    /**
     * A UsageAnalytics built on first use. onResume starts its timing session and onPause ends it.
     */
    public final Lazy usageTimer;

    public DrawingPageActivity() {
        this.pendingActions = new ArrayList();
        ActivityAction factoryProducer = new ActivityAction(this, 3);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DrawingViewModel.class), new ProviderAction(this, 0), factoryProducer, new ProviderAction(this, 1));
        this.backPressedCallback = new z_2(2, this, false);
        this.activeTint = p0_2.R(new ActivityAction(this, 4));
        this.inactiveTint = p0_2.R(new ActivityAction(this, 5));
        this.usageTimer = p0_2.R(new ActivityAction(this, 6));
    }

    public final DrawingViewModel getViewModel() {
        return (DrawingViewModel) this.viewModelLazy.getValue();
    }

    public final ColorStateList getActiveTint() {
        return (ColorStateList) this.activeTint.getValue();
    }

    public final ColorStateList getInactiveTint() {
        return (ColorStateList) this.inactiveTint.getValue();
    }

    public final DrawingState getDrawingState() {
        return getViewModel().getState();
    }

    /**
     * Puts the view model's sessionId first, as drawing_session_id, and the caller's params after
     * it, so every event from this page carries the session. For example, logEvent("undo") sends
     * exactly that one pair.
     */
    public final void logEvent(String name, E9.k... params) {
        A0.g_2 spread = new A0.g_2(2);
        String sessionId = getViewModel().sessionId;
        spread.a(new E9.k("drawing_session_id", sessionId));
        spread.c(params);
        ArrayList items = spread.a;
        d2_2.q0(name, (E9.k[]) items.toArray(new E9.k[items.size()]));
    }

    /**
     * The same DispatchAction 23 over the given views reacts to both premium status and
     * availability, wrapped with kinds 0 and 1. Both observers are bound to this activity's
     * lifecycle.
     */
    public final void bindAdViews(View... views) {
        DispatchAction action = new DispatchAction(23, views);
        PremiumStatus.getLiveData().e(this, new FunctionObserver(new ViewsObserverFunction(action, 0), 0));
        AvailabilityState.getLiveData().e(this, new FunctionObserver(new ViewsObserverFunction(action, 1), 0));
    }

    /**
     * Ignored while the view model is busy, so no import dialog opens during a running job.
     * Otherwise the click is logged and ImageImportDialog is shown on the fragment manager from
     * r().
     */
    public final void onAddImageClick() {
        if (BusyState.isBusy(getViewModel())) {
            return;
        }
        logEvent("add_image_click", new E9.k[0]);
        ImageImportDialog dialog = new ImageImportDialog();
        K_2 fragmentManager = r();
        B1_2.S(dialog, fragmentManager);
    }

    /**
     * The remote flag picks the panel: the brush editor when it is enabled, BrushPanel otherwise.
     * A visible panel is hidden and a hidden one is shown. Each visibility LiveData must already
     * hold a value, or checkNotNull throws.
     */
    public final void onBrushConfigurationClick() {
        logEvent("brush_configuration_click", new E9.k[0]);
        if (RemoteFlags.isBrushEditorEnabled()) {
            Object visible = BrushEditorPanel.getVisibility(getViewModel()).d();
            Intrinsics.checkNotNull(visible);
            if (((Boolean) visible).booleanValue()) {
                BrushEditorPanel.hide(getViewModel());
                return;
            }
            DrawingViewModel viewModel = getViewModel();
            Object current = BrushEditorPanel.getVisibility(viewModel).d();
            Boolean shown = Boolean.TRUE;
            if (Intrinsics.areEqual(current, shown)) {
                return;
            }
            // The editor works on a copy of the current brush, and ActionTask 28 holds the view
            // model and that copy. The content is set before visibility turns TRUE, so anything
            // reacting to the change finds the new session.
            Brush brush = new Brush(viewModel.getState().brush.current);
            BrushEditorContent content = new BrushEditorContent(new BrushEditSession(brush, new ActionTask(28, viewModel, brush)));
            BrushEditorPanel.editorDelegate.setValue(viewModel, BrushEditorPanel.properties[1], content);
            BrushEditorPanel.getVisibility(viewModel).k(shown);
            return;
        }
        Object visible = BrushPanel.getVisibility(getViewModel()).d();
        Intrinsics.checkNotNull(visible);
        if (((Boolean) visible).booleanValue()) {
            BrushPanel.hide(getViewModel());
            return;
        }
        BrushPanel.getVisibility(getViewModel()).k(Boolean.TRUE);
    }

    /**
     * After switch action 17 runs, the brush tool is selected whatever tool was active before.
     */
    public final void onEraserSwitchClick() {
        logEvent("on_brush_eraser_switch_icon_click", new E9.k[0]);
        DrawingEngine engine = getViewModel().engine;
        engine.logCommand("switchBrushEraser");
        EngineCommands.execute(engine, new app.brush.settings.EnvironmentAction(17));
        EngineCommands.selectTool(getViewModel().engine, Tools.BRUSH);
    }

    /**
     * From any other tool, the first click only selects the brush. With the brush already
     * selected, each click toggles the picker, and opening it resets both the search query and the
     * category to empty.
     */
    public final void onBrushIconClick() {
        logEvent("brush_icon_click", new E9.k[0]);
        Object tool = getDrawingState().tool.u();
        ba.c_2 brushTool = Tools.BRUSH;
        if (!tool.equals(brushTool)) {
            EngineCommands.selectTool(getViewModel().engine, brushTool);
            return;
        }
        Object visible = BrushPicker.getVisibility(getViewModel()).d();
        Intrinsics.checkNotNull(visible);
        if (((Boolean) visible).booleanValue()) {
            BrushPicker.hide(getViewModel());
            return;
        }
        DrawingViewModel viewModel = getViewModel();
        BrushPicker.getVisibility(viewModel).k(Boolean.TRUE);
        BrushPicker.setSearchQuery(viewModel, "");
        BrushPicker.setCategory(viewModel, "");
    }

    /**
     * Covers three cases. From another tool, the slot is set and the brush tool selected. With the
     * brush on a different slot, only the slot changes. With the brush on the same slot, the
     * picker is toggled and an ad may follow. For example, tapping slot 2 while slot 2 is selected
     * and the picker is hidden opens the picker with an empty search and category.
     */
    public final void onBrushSlotClick(int slot) {
        logEvent("brush_slot_click", new E9.k("slot_idx", Integer.valueOf(slot)));
        Object tool = getDrawingState().tool.u();
        ba.c_2 brushTool = Tools.BRUSH;
        if (!tool.equals(brushTool)) {
            BrushSlots.setSelectedBrushSlot(getViewModel().engine, slot);
            EngineCommands.selectTool(getViewModel().engine, brushTool);
            return;
        }
        if (((Number) getDrawingState().brush.selectedSlot.u()).intValue() == slot) {
            Object visible = BrushPicker.getVisibility(getViewModel()).d();
            Intrinsics.checkNotNull(visible);
            if (((Boolean) visible).booleanValue()) {
                BrushPicker.hide(getViewModel());
            } else {
                DrawingViewModel viewModel = getViewModel();
                BrushPicker.getVisibility(viewModel).k(Boolean.TRUE);
                BrushPicker.setSearchQuery(viewModel, "");
                BrushPicker.setCategory(viewModel, "");
            }
            maybeShowAd();
            return;
        }
        BrushSlots.setSelectedBrushSlot(getViewModel().engine, slot);
    }

    /**
     * Registers this page's observers on the view model, the drawing state and the consent state,
     * and creates the banner. Every observer is bound to this activity's lifecycle.
     */
    public void setUpDrawing() {
        // Posts InitTask 5 only when a_3.d is r_2.RESUMED; onResume posts the same task each time
        // it runs.
        if (a_3.d == r_2.RESUMED) {
            DrawingEngine engine = getViewModel().engine;
            EngineCommands.post(engine, new InitTask(5));
        }
        DrawingEngine engine = getViewModel().engine;
        engine.logCommand("initializeSelectedBrush");
        EngineCommands.execute(engine, new app.brush.settings.EnvironmentAction(18));
        // In jobQueue, f holds bar visibility (written by setBarsVisible) and e holds the
        // convert-layer request (set by onSelectionToolClick).
        viewmodels.PageFlags uiState = getViewModel().jobQueue;
        G_2 barsVisible = (G_2) uiState.f;
        ActivityFunction barsObserver = new ActivityFunction(this, 3);
        barsVisible.e(this, new FunctionObserver(barsObserver, 0));
        G_2 convertRequest = (G_2) uiState.e;
        ActionLambda convertCallback = new ActionLambda(12, this, uiState);
        convertRequest.e(this, new FunctionObserver((T9.k) (Object) convertCallback, 0));
        // The brush's request on a layer that isn't a drawing layer shows its dialog (MessageScheduler sets it).
        app.brush.state.BrushViewModel uiData = (app.brush.state.BrushViewModel) getDrawingState();
        // (Its changes only: the observer sets it back to false.)
        androidx.lifecycle.Transformations.distinctUntilChanged(uiData.previewState.imageLayerWarning).observe(this, new DrawingStateObserver(0, this, uiData));
        // Six state sources share one refresh action, ActivityAction 2. The array size and the
        // loop bound must both stay 6.
        D_2[] observables = new D_2[6];
        DrawingState state = getDrawingState();
        observables[0] = state.toolbar.source;
        observables[1] = state.colors.source;
        observables[2] = state.history.source;
        observables[3] = (D_2) state.selection.observable;
        observables[4] = (D_2) state.transform.observable;
        observables[5] = state.brushes.source;
        ActivityAction refreshAction = new ActivityAction(this, 2);
        for (int i = 0; i < 6; i++) {
            observables[i].w(this, new ObserverAction(2, refreshAction));
        }
        // Messages and brush updates get their own observers instead of the shared refresh.
        state.messages.w(this, new ObserverAction(5, this));
        state.brush.updates.w(this, new BrushStateObserver(0, this, state));
        // The brush colour (the UI data's, LambdaDispatcher 12 sets it) shows in the page's colour views.
        state.color.observe(this, new app.drawing.controls.VisibilityAndValueUpdater(5, this));
        // With the flag on, both ad views are hidden (8 is View.GONE) and bannerAd stays null,
        // which onDestroy checks for.
        if (RemoteFlags.values.getBoolean("no_banner_ad_in_drawing_page_aug_2026", false)) {
            getAdContainer().setVisibility(8);
            getAdPlaceholder().setVisibility(8);
        } else {
            // createBanner returns a pair: a is the ad view added to the container and b is its
            // size. The controller keeps both together with the placeholder.
            E9.k banner = BannerViews.createBanner(this);
            Q4.b_2 adView = (Q4.b_2) banner.a;
            Q4.a_2 adSize = (Q4.a_2) banner.b;
            getAdContainer().addView(adView);
            this.bannerAd = new BannerAdController(adView, adSize, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", getAdPlaceholder());
        }
        // Runs after the observers above are registered; launchDrawingJob throws if this is not
        // the main thread.
        launchDrawingJob();
        // Busy changes go to ActivityFunction 0 and consent status changes to ActivityFunction 1.
        G_2 busy = BusyState.getLiveData(getViewModel());
        ActivityFunction busyObserver = new ActivityFunction(this, 0);
        busy.e(this, new FunctionObserver(busyObserver, 0));
        G_2 adsStatus = ConsentState.instance.consentStatus;
        ActivityFunction adsObserver = new ActivityFunction(this, 1);
        adsStatus.e(this, new FunctionObserver(adsObserver, 0));
    }

    /**
     * The busy check comes first, so a click during a job neither logs nor changes the tool.
     */
    public final void onFillToolIconClick() {
        if (BusyState.isBusy(getViewModel())) {
            return;
        }
        logEvent("fill_tool_icon_click", new E9.k[0]);
        EngineCommands.selectTool(getViewModel().engine, Tools.FILL);
    }

    /**
     * The command name is logged on the engine before execute. Redo uses EnvironmentActions 5 and
     * undo uses 6.
     */
    public final void onRedoClick() {
        logEvent("redo", new E9.k[0]);
        DrawingEngine engine = getViewModel().engine;
        engine.logCommand("redo");
        EngineCommands.execute(engine, new EnvironmentActions(5));
    }

    /**
     * Resets the transformation with EnvironmentActions 7 and, unlike undo and redo, calls no
     * logCommand first.
     */
    public final void onResetTransformationClick() {
        logEvent("reset_transformation", new E9.k[0]);
        DrawingEngine engine = getViewModel().engine;
        EngineCommands.execute(engine, new EnvironmentActions(7));
    }

    /**
     * Skipped while busy. Otherwise the view model's show opens a ColorPickerScreen tied to the
     * engine.
     */
    public final void onSelectedColorClick() {
        if (BusyState.isBusy(getViewModel())) {
            return;
        }
        logEvent("selected_color_view_click", new E9.k[0]);
        getViewModel().show(new ColorPickerScreen(getViewModel().engine));
    }

    /**
     * Looks up the selected layer's id in the layer list. If that entry is an EnableSelectionItem,
     * selection is enabled through EnvironmentAction 28, logged with one null argument. The
     * selected id and its index must both exist, or checkNotNull throws.
     */
    public final void onSelectionToolClick() {
        if (BusyState.isBusy(getViewModel())) {
            return;
        }
        logEvent("selection_tool_click", new E9.k[0]);
        Object layerId = ((G_2) getDrawingState().selectedLayer.observable).d();
        Intrinsics.checkNotNull(layerId);
        String id = (String) layerId;
        List layerList = (List) ((D_2) getDrawingState().layers.observable).u();
        Integer index = LayerLookup.indexOf(id, layerList);
        Intrinsics.checkNotNull(index);
        if (layerList.get(index.intValue()) instanceof EnableSelectionItem) {
            DrawingEngine engine = getViewModel().engine;
            engine.logCommand("enableSelection", new Object[]{null});
            EngineCommands.execute(engine, new EnvironmentAction(28));
            return;
        }
        // Selection only works on drawing layers; ask to convert the selected layer.
        ((G_2) getViewModel().jobQueue.e).k(Boolean.TRUE);
    }

    /**
     * Writes the bars flag that setUpDrawing's observer and refreshPanels read. After false, the
     * next refreshPanels enables the back callback.
     */
    public final void setBarsVisible(boolean visible) {
        logEvent("toggle_bars", new E9.k[0]);
        ((G_2) getViewModel().jobQueue.f).k(visible);
    }

    /**
     * Flips jobQueue.b_3, so TRUE becomes FALSE and FALSE becomes TRUE. The flag must already hold
     * a Boolean, or checkNotNull throws.
     */
    public final void onToggleLayersBarClick() {
        logEvent("toggle_layers_bar", new E9.k[0]);
        G_2 layersBarVisible = (G_2) getViewModel().jobQueue.b_3;
        Object visible = layersBarVisible.d();
        Intrinsics.checkNotNull(visible);
        layersBarVisible.k(Boolean.valueOf(!((Boolean) visible).booleanValue()));
    }

    /**
     * Does nothing while busy or when no layer is selected (the id is null). Otherwise
     * ActionFunction 2 runs on the engine with that layer id.
     */
    public final void onTransformationToolClick() {
        if (BusyState.isBusy(getViewModel())) {
            return;
        }
        logEvent("transformation_tool_click", new E9.k[0]);
        String layerId = (String) ((G_2) getDrawingState().selectedLayer.observable).d();
        if (layerId != null) {
            DrawingEngine engine = getViewModel().engine;
            EngineCommands.execute(engine, new ActionFunction(2, layerId, engine));
        }
    }

    public final void onUndoClick() {
        logEvent("undo", new E9.k[0]);
        DrawingEngine engine = getViewModel().engine;
        engine.logCommand("undo");
        EngineCommands.execute(engine, new EnvironmentActions(6));
    }

    // Queues the action while the drawing is still loading, otherwise runs it right away.
    public final void runWhenLoaded(T9.a_2 action) {
        // loading must already hold a value, or checkNotNull throws.
        Object loading = getViewModel().loading.d();
        Intrinsics.checkNotNull(loading);
        if (((Boolean) loading).booleanValue()) {
            this.pendingActions.add(action);
            return;
        }
        action.invoke();
    }

    /**
     * Shows an interstitial only when the remote flag is on and premium status is exactly FALSE. A
     * null premium value fails areEqual, so nothing is shown.
     */
    public final void maybeShowAd() {
        if (RemoteFlags.values.getBoolean("show_ads_in_drawing_page_nov_2026", false)) {
            if (Intrinsics.areEqual(PremiumStatus.getLiveData().d(), Boolean.FALSE)) {
                B1_2.T(this, new InterstitialCallback(9));
            }
        }
    }

    /**
     * Throws IllegalArgumentException off the main thread. The job, SuspendTask 14, is launched in
     * the scope that U.i gives for a_3.
     */
    public final void launchDrawingJob() {
        if (!Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        E_2.y(U.i(a_3), null, null, new SuspendTask(this, null, 14), 3);
    }

    /**
     * Picks one of three icons. With the fill tool active it is the plain icon, whatever the brush
     * type. Otherwise it is the eraser variant when the current brush's type is Eraser, and the
     * brush variant in every other case.
     */
    public final void updateEraserSwitchIcon(ImageView imageView) {
        imageView.setImageResource(getDrawingState().tool.u().equals(Tools.FILL) ? R.drawable.ic_brush_eraser_switch_24px : getDrawingState().brush.current.getType() == Brush.Type.Eraser ? R.drawable.ic_brush_eraser_switch_with_active_eraser_24px : R.drawable.ic_brush_eraser_switch_with_active_brush_24px);
    }

    /**
     * Both drawing_folder and drawing_name extras are required. If either is missing, the
     * exception is recorded and the activity finishes before any callback or listener is
     * registered, and drawingPath stays null for the later lifecycle calls.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        String folder = intent.getStringExtra("drawing_folder");
        DrawingPath path = null;
        if (folder != null) {
            String name = intent.getStringExtra("drawing_name");
            if (name != null) {
                path = new DrawingPath(folder, name, null);
            }
        }
        this.drawingPath = path;
        if (path == null) {
            B1_2.D().recordException(new IllegalStateException("DrawingActivity launched without a valid drawing path"));
            finish();
            return;
        }
        // When this flag is on, the system bars are hidden and come back for a moment on a swipe.
        if (RemoteFlags.values.getBoolean("immersive_mode_aug_2026", false)) {
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            int sdk = Build.VERSION.SDK_INT;
            WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
            insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            insetsController.hide(7);
        }
        B1_2.D().log("DrawingActivity: onCreate");
        getOnBackPressedDispatcher().addCallback(this.backPressedCallback);
        // Fragment results under these two keys go to ColorResultListener kinds 0 and 1, bound to
        // this activity's lifecycle.
        r().V("stamp_color_picker", this, new ColorResultListener(this, 0));
        r().V("ConvertToDrawingLayerDialog", this, new ColorResultListener(this, 1));
        // The same ref object is captured by the loading observer and is shared across all of its
        // calls.
        v_2 ref = new v_2(0);
        getViewModel().loading.e(this, new FunctionObserver((T9.k) (Object) new ActionLambda(13, ref, this), 0));
    }

    /**
     * Takes the ad reference, clears the view's field, empties the view, and only then destroys
     * the ad if it was present. The controller is then marked destroyed and bannerAd is dropped.
     * With no banner, only the field is cleared.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        B1_2.D().log("DrawingActivity: onDestroy");
        BannerAdController controller = this.bannerAd;
        if (controller != null) {
            Q4.b_2 adView = (Q4.b_2) controller.adView;
            R4.a_2 ad = adView.a;
            adView.a = null;
            adView.removeAllViews();
            adView.a();
            adView.b();
            if (ad != null) {
                ad.destroy();
            }
            controller.destroyed = true;
        }
        this.bannerAd = null;
    }

    /**
     * Returns early when onCreate found no path. Otherwise it posts InitTask 3 and stops the
     * session that onResume started, whose id must be non-null. The timer is stopped only if
     * started flips from true to false, so a second pause, or a timer that never started, skips
     * the rest. Stopping cancels the counting job, ends the session and saves the accumulated
     * seconds.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (this.drawingPath == null) {
            return;
        }
        DrawingEngine engine = getViewModel().engine;
        EngineCommands.post(engine, new InitTask(3));
        String trackingId = this.sessionTrackingId;
        Intrinsics.checkNotNull(trackingId);
        SessionTracker.stop(trackingId);
        this.sessionTrackingId = null;
        B1_2.D().log("DrawingActivity: onPause");
        UsageAnalytics timer = (UsageAnalytics) this.usageTimer.getValue();
        if (!timer.getStarted().compareAndSet(true, false)) {
            return;
        }
        kotlinx.coroutines.Job job = timer.getSession();
        if (job != null) {
            job.cancel(null);
        }
        timer.setSession(null);
        timer.endSession();
        timer.getPrefs().edit().putLong("accumulated_time", timer.getAccumulatedSeconds().get()).apply();
    }

    /**
     * Launches the drawing job only when not loading. The entry interstitial shows once per view
     * model, because entryAdShown lives there and survives a recreated activity. The session
     * tracker starts on every resume, which pairs with onPause's stop.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.drawingPath == null) {
            return;
        }
        Object loading = getViewModel().loading.d();
        Intrinsics.checkNotNull(loading);
        if (!((Boolean) loading).booleanValue()) {
            launchDrawingJob();
        }
        if (!getViewModel().entryAdShown) {
            getViewModel().entryAdShown = true;
            B1_2.T(this, new InterstitialCallback(9));
        }
        DrawingEngine engine = getViewModel().engine;
        EngineCommands.post(engine, new InitTask(5));
        this.sessionTrackingId = SessionTracker.start();
        B1_2.D().log("DrawingActivity: onResume");
        UsageAnalytics timer = (UsageAnalytics) this.usageTimer.getValue();
        androidx.lifecycle.s_2 scope = U.i(k());
        // The timer starts only if an analytics_id is stored and started flips from false to true,
        // the reverse of onPause's flip. The start time is set before the counting coroutine
        // launches in the scope from k().
        if (timer.getPrefs().getString("analytics_id", null) == null) {
            return;
        }
        if (!timer.getStarted().compareAndSet(false, true)) {
            return;
        }
        timer.getSessionStartMillis().set(System.currentTimeMillis());
        timer.setSession((ob.w0_2) E_2.y(scope, null, null, new SuspendTask(timer, null, 13), 3));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        B1_2.D().log("DrawingActivity: onSaveInstanceState");
        outState.putBoolean("on_save_instance_state_called", true);
    }

    /**
     * Each concrete page supplies these hooks. setUpDrawing uses getAdContainer and
     * getAdPlaceholder, refreshPanels calls refreshToolbar, and setSelectedSlot forwards to
     * updateState.
     */
    public abstract FrameLayout getCanvasContainer();

    public abstract List getToolViews();

    public abstract FrameLayout getOverlayContainer();

    public abstract RasmSurfaceView getSurfaceView();

    public abstract View getAdPlaceholder();

    public abstract void updateState(int value);

    public abstract void refreshToolbar();

    public abstract FrameLayout getAdContainer();

    public abstract ViewGroup getPrimaryPanel();

    public abstract ViewGroup getSecondaryPanel();

    /**
     * The drawing is open: the page is set up (setUpDrawing; the activities of the other build name
     * it initializeDrawing, and the page's subclasses add their own views' set-up there).
     */
    public void initializeDrawing() {
        setUpDrawing();
    }

    /**
     * Something the tool bar shows changed (the tool, the history, the bars...): the tool bar is
     * refreshed, and while the bars are hidden back shows them again.
     */
    /** A tool button was used: the tool bar shows the tool that is now selected. */
    public final void updateToolSelection() {
        refreshPanels();
    }

    /**
     * Back is enabled only when the bars flag is exactly FALSE; a null flag leaves it disabled.
     */
    public final void refreshPanels() {
        this.backPressedCallback.setEnabled(Boolean.FALSE.equals(((G_2) getViewModel().jobQueue.f).d()));
        refreshToolbar();
    }

    /** The page's panels (getToolViews) under the name the selection menus (ActionTask) read them by. */
    public final List getSelectionItems() {
        return getToolViews();
    }

    /** The selected colour shows in the page's colour views (updateState), under VisibilityAndValueUpdater's name. */
    public final void setSelectedSlot(int color) {
        updateState(color);
    }

    /** The tool icons' tints (getActiveTint, getInactiveTint) under the names the pages read them by. */
    public final ColorStateList getIconTintPrimary() {
        return getActiveTint();
    }

    public final ColorStateList getIconTintSecondary() {
        return getInactiveTint();
    }

    /** A dialog's result for the page's panels, under the phone page's and the tablet page's names: no dialog of this build sends one. */
    public void dispatchRequestKey(String requestKey) {}

    public void dispatchRequestWithResult(String requestKey, int result) {}

    public void dispatchRequestFinished(String requestKey, int result) {}

    public void onResultCleared(String key) {}

    public void onResultInt(String key, int result) {}

    public void onResultDismissed(String key, int dismissedId) {}
}
