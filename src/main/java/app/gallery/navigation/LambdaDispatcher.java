/*
 * Serves as the body of many one-argument callbacks for the gallery, brush, text editing, curve
 * and fill features, choosing the behavior by kind and reading three captured objects whose types
 * differ per kind. Kind 0 builds the navigation graph and hands ComposeLambda kind 0 to its first
 * destination, and kind 10 fills a grid with ComposeLambda list items. Kind 14 returns a gesture
 * holding a new LambdaDispatcher of the default kind, which writes the hit control point into a
 * Ref.IntRef also given to a TransformCommand. Most branches return Unit; kinds 1, 9 and 14 return
 * a view model or gesture, and 9 and 14 return null when nothing is hit.
 */
package app.gallery.navigation;

import kotlin.collections.CollectionsKt;
import E.O_2;

import X.I1_2;

import app.sessions.coroutines.I0_2;
import app.sessions.coroutines.V;

import app.sketch.editor.ActionLambda;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;


import app.brush.state.BrushUiState;
import app.brush.state.BrushViewModel;
import app.brush2.OffscreenBrushRenderer;
import app.path.ContextHolder;
import app.brushes2.BrushPreviewState;
import caltazo.BrushPreviewsKt;
import caltazo.CaltaZoKt;

import app.line.LineModel;
import app.line.LineViewData;
import colorpicker.ColorValueAction;

import com.google.android.gms.internal.measurement.d2_2;
import com.dalnono.brushtool.model.Brush;
import com.dalnono.brushtool.model.BrushCopyKt;
import com.dalnono.brushtool.model.PickerViewModel;
import com.dalnono.lantalio.gallery.MainActivity;
import com.dalnono.lantalio.gallery.model.ExportFormat;
import com.dalnono.lantalio.gallery.model.GalleryItemsOrder;
import com.dalnono.lantalio.gallery.rateapp.RateAppResponse;
import com.altezo.selection.SelectionExtension;

import ui.layers.TransformCommand;

import selection.CurveSelectionHandler;
import curveactions.CurveAction;
import app.curve2.CubicBezier;
import app.curve2.CurveHitTester;

import editing.EditAction;

import drawing.environment.BaseEnvironment;
import drawing.environment.ConfigStore;
import drawing.environment.DrawingEnvironment;
import drawing.environment.DrawingEnvironmentKt;
import environment.FillRequest;

import extensions.Extension;
import context.RasmContext;


import items.DrawingItem;
import items.FolderItem;

import geometry.ContainerSize;
import geometry.ImageTarget;
import geometry.Location;
import geometry.LocationConstants;
import geometry.Offset;
import geometry.Size2;

import touch.GestureFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import l2.B_2;
import l2.D_2;
import l2.P_2;

import drawing.BitmapLayer;
import drawing.Layer;

import messages.StringResources;

import ob.E_2;

import altezo.eyedropper.EyeDropperExtension;
import altezo.fill.FillExtension;
import altezo.layertransformation.LayerTransformationExtension;
import altezo.textediting.TextEditingExtension;

import app.ui2.SketchbookUtils;

import app.settings.CanvasRotationSettings;

import app.textediting.model.DrawingState;
import app.textediting.model.ExtensionSupplier;

import threading.MainThread;

import transform.MatrixWrapper;

import extensions.ExtensionUtils;

import app.drawings.DrawingsGalleryViewModel;
import app.drawings.DrawingsViewModel;
import app.drawings.FolderTrashViewModel;

/**
 * Each kind casts first, second and third to its own types, so a dispatcher must be built with the
 * objects its kind expects or invoke throws ClassCastException.
 */
public final class LambdaDispatcher implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public LambdaDispatcher(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The parameter order differs from the fields: navController goes to third, viewModel to first
     * and state to second, which is what kinds 3 and 4 read.
     */
    public LambdaDispatcher(D_2 navController, ViewModel viewModel, V state, int kind) {
        this.kind = kind;
        this.third = navController;
        this.first = viewModel;
        this.second = state;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        // found starts at -1 so the default branch reports -1 when no location is hit. result
        // starts null, so kinds 9 and 14 return null when no handle matches and kind 12 passes
        // null for an empty layer id.
        int found = -1;
        Object result = null;
        int counter = 0;
        Unit unit = Unit.INSTANCE;
        Object thirdValue = third;
        Object secondValue = second;
        Object firstValue = first;
        switch (kind) {
            case 0:
                {
                    MainActivity activity = (MainActivity) firstValue;
                    O_2 navState = (O_2) secondValue;
                    navhost.NavController navController = (navhost.NavController) thirdValue;
                    B_2 builder = (B_2) input;
                    // Registers four destinations in this order: DrawingsGrid, DrawingsPager,
                    // DeletedDrawingsGrid and GalleryRoute. Each route class is paired with its
                    // composable content and a navigator fetched from builder.g for the same
                    // navigator class.
                    Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
                    ComposeLambda screenContent = new ComposeLambda(activity, navState, navController, 0);
                    i0.a_2 composable = new i0.a_2(-293513891, screenContent, true);
                    P_2 navigatorProvider = builder.g;
                    navigatorProvider.getClass();
                    m2.i_2 navigator = (m2.i_2) navigatorProvider.b(E0.d_2.y(m2.i_2.class));
                    U9.B_2 reflectionFactory = U9.A_2.a;
                    KClass routeClass = reflectionFactory.b(DrawingsGrid.class);
                    builder.j(new m2.j_2(navigator, routeClass, composable));
                    NavDestinationContent contentTwo = new NavDestinationContent(0, activity, navController);
                    i0.a_2 composable1 = new i0.a_2(-478605996, contentTwo, true);
                    m2.i_2 navigator1 = (m2.i_2) navigatorProvider.b(E0.d_2.y(m2.i_2.class));
                    KClass routeClass1 = reflectionFactory.b(DrawingsPager.class);
                    builder.j(new m2.j_2(navigator1, routeClass1, composable1));
                    NavDestinationContent contentThree = new NavDestinationContent(1, navState, navController);
                    i0.a_2 composable4 = new i0.a_2(339289365, contentThree, true);
                    m2.i_2 navigator3 = (m2.i_2) navigatorProvider.b(E0.d_2.y(m2.i_2.class));
                    KClass routeClass2 = reflectionFactory.b(DeletedDrawingsGrid.class);
                    builder.j(new m2.j_2(navigator3, routeClass2, composable4));
                    BackHandledScreen backScreen = new BackHandledScreen(navController);
                    i0.a_2 composable5 = new i0.a_2(1157184726, backScreen, true);
                    m2.i_2 navigator4 = (m2.i_2) navigatorProvider.b(E0.d_2.y(m2.i_2.class));
                    KClass routeClass3 = reflectionFactory.b(GalleryRoute.class);
                    builder.j(new m2.j_2(navigator4, routeClass3, composable5));
                    return unit;
                }
            case 1:
                {
                    Application application = (Application) firstValue;
                    String name = (String) secondValue;
                    GalleryItemsOrder order = (GalleryItemsOrder) thirdValue;
                    // Initializer for a view model factory: the CreationExtras receiver is only
                    // null-checked, and the view model is built from the captured application,
                    // name and order.
                    Intrinsics.checkNotNullParameter((CreationExtras) input, "$this$addInitializer");
                    return new DrawingsGalleryViewModel(application, name, order);
                }
            case 2:
                {
                    FolderTrashViewModel viewModel = (FolderTrashViewModel) firstValue;
                    I0_2 selectedState = (V) secondValue;
                    V modeState = (V) thirdValue;
                    DrawingItem item = (DrawingItem) input;
                    Intrinsics.checkNotNullParameter(item, "drawingItem");
                    // With an empty selection a tap opens the item by storing it in modeState;
                    // once anything is selected, the same tap toggles that item instead. A null
                    // selection set fails the check with NullPointerException.
                    Set value = (Set) selectedState.getValue();
                    Intrinsics.checkNotNull(value);
                    if (value.isEmpty()) {
                        modeState.setValue(item);
                    } else {
                        viewModel.toggleSelection(item);
                    }
                    return unit;
                }
            case 3:
                {
                    D_2 navController = (D_2) thirdValue;
                    FolderTrashViewModel viewModel = (FolderTrashViewModel) firstValue;
                    I0_2 selectedState = (V) secondValue;
                    FolderItem folderItem = (FolderItem) input;
                    Intrinsics.checkNotNullParameter(folderItem, "folderItem");
                    // Same rule for folders in the trash view: with nothing selected the tap
                    // navigates to a DeletedDrawingsGrid for the folder name, otherwise it toggles
                    // the folder's selection.
                    Set value = (Set) selectedState.getValue();
                    Intrinsics.checkNotNull(value);
                    if (value.isEmpty()) {
                        String folderId = folderItem.name;
                        D_2.l(navController, new DeletedDrawingsGrid(folderId));
                    } else {
                        viewModel.toggleSelection(folderItem);
                    }
                    return unit;
                }
            case 4:
                {
                    D_2 navController = (D_2) thirdValue;
                    DrawingsViewModel viewModel = (DrawingsViewModel) firstValue;
                    I0_2 selectedState = (V) secondValue;
                    FolderItem folderItem = (FolderItem) input;
                    Intrinsics.checkNotNullParameter(folderItem, "folderItem");
                    // As in kind 3 but for the drawings view: an empty selection navigates to a
                    // DrawingsGrid keyed by the folder name, which ComposeLambda kind 0 decodes to
                    // pick the folder for its view model.
                    Set value = (Set) selectedState.getValue();
                    Intrinsics.checkNotNull(value);
                    if (value.isEmpty()) {
                        String folderId = folderItem.name;
                        D_2.l(navController, new DrawingsGrid(folderId));
                    } else {
                        viewModel.toggleSelection(folderItem);
                    }
                    return unit;
                }
            case 5:
                {
                    e.j_2 launcher = (e.j_2) firstValue;
                    DrawingsViewModel viewModel = (DrawingsViewModel) secondValue;
                    V loadingState = (V) thirdValue;
                    ExportFormat format = (ExportFormat) input;
                    Intrinsics.checkNotNullParameter(format, "it");
                    // The Rasm format goes through the launcher with a null argument and leaves
                    // the selection untouched; every other format exports the selection directly.
                    if (format == ExportFormat.Rasm) {
                        launcher.S(null);
                    } else {
                        Object selected = viewModel.selectedItems.d();
                        Intrinsics.checkNotNull(selected);
                        // The selection is flattened into a list before clearSelection runs, so
                        // the export still receives the items after the selection is emptied.
                        ArrayList list = SketchbookUtils.flattenItems((Collection) selected);
                        viewModel.clearSelection();
                        viewModel.exportDrawings(list, format, null);
                    }
                    // Runs after either branch, so the loading flag is reset whatever format was
                    // picked.
                    loadingState.setValue(Boolean.FALSE);
                    return unit;
                }
            case 6:
                {
                    DrawingsViewModel viewModel = (DrawingsViewModel) firstValue;
                    Activity activity = (Activity) secondValue;
                    V loadingState = (V) thirdValue;
                    RateAppResponse response = (RateAppResponse) input;
                    Intrinsics.checkNotNullParameter(response, "it");
                    // Each value is written with its own edit and apply. Because apply updates the
                    // in-memory preferences at once, the count read back below is already the
                    // incremented one. Example: a stored count of 2 is saved as 3 and sent as 3.
                    SharedPreferences prefs = AppPrefs.prefs;
                    Intrinsics.checkNotNullExpressionValue(prefs, "preferences");
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("rate_app_response", response.name());
                    editor.apply();
                    long currentTimeMillis = System.currentTimeMillis();
                    SharedPreferences.Editor editor2 = prefs.edit();
                    editor2.putLong("rate_app_response_time", currentTimeMillis);
                    editor2.apply();
                    int attemptsCount = prefs.getInt("rate_app_asking_attempts_count", 0) + 1;
                    SharedPreferences.Editor editor4 = prefs.edit();
                    editor4.putInt("rate_app_asking_attempts_count", attemptsCount);
                    editor4.apply();
                    // Pairs sent to d2_2.q0 as app_rating_request number four when a ui_variant_id
                    // value is stored and three otherwise; response, cumulative engagement time
                    // and asking attempts appear in both.
                    if (prefs.getString("ui_variant_id_july_2026", null) != null) {
                        Pair[] pairs = new Pair[4];
                        String variant = prefs.getString("ui_variant_id_july_2026", null);
                        Intrinsics.checkNotNull(variant);
                        pairs[0] = new Pair("ui_variant_id", variant);
                        String responseName = response.name();
                        pairs[1] = new Pair("response", responseName);
                        Long engagementTime = prefs.getLong("cumulative_engagement_time", 0L);
                        pairs[2] = new Pair("cumulative_engagement_time", engagementTime);
                        Integer askingCount = prefs.getInt("rate_app_asking_attempts_count", 0);
                        pairs[3] = new Pair("askingAttemptsCount", askingCount);
                        d2_2.q0("app_rating_request", pairs);
                    } else {
                        Pair[] pairs = new Pair[3];
                        String responseName = response.name();
                        pairs[0] = new Pair("response", responseName);
                        Long engagementTime = prefs.getLong("cumulative_engagement_time", 0L);
                        pairs[1] = new Pair("cumulative_engagement_time", engagementTime);
                        Integer askingCount = prefs.getInt("rate_app_asking_attempts_count", 0);
                        pairs[2] = new Pair("askingAttemptsCount", askingCount);
                        d2_2.q0("app_rating_request", pairs);
                    }
                    // The rate-app message is posted for every response, before the
                    // response-specific action.
                    viewModel.events.k(StringResources.rateAppMessage());
                    // Rate starts a VIEW intent for a fixed URI limited to one package,
                    // SendFeedback sets loadingState to true, and any other response ends here.
                    if (response == RateAppResponse.Rate) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.drawingapp"));
                        intent.setPackage("com.android.vending");
                        activity.startActivity(intent);
                    } else if (response == RateAppResponse.SendFeedback) {
                        loadingState.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
            case 7:
                {
                    tb.c_2 scope = (tb.c_2) firstValue;
                    I1_2 launcherState = (I1_2) secondValue;
                    Context context = (Context) thirdValue;
                    // Only a false input leads to the call below; true returns Unit with no
                    // effect.
                    if (!(Boolean) input) {
                        E_2.y(scope, null, null, new A.g_2(launcherState, context, null, 24), 3);
                    }
                    return unit;
                }
            case 8:
                {
                    MatrixWrapper ancestors = (MatrixWrapper) firstValue;
                    DrawingState state = (DrawingState) secondValue;
                    ExtensionSupplier supplier = (ExtensionSupplier) thirdValue;
                    Location location = (Location) input;
                    Intrinsics.checkNotNullParameter(location, "distance");
                    // The input is treated as a distance rather than a point: both it and the
                    // origin are mapped through ancestors, and ExtensionUtils.delta of the two
                    // results is applied to the text transformation before supplier is invoked.
                    ImageTarget imgLocal = ancestors.map(location);
                    Location.Companion.getClass();
                    ImageTarget diff = ExtensionUtils.delta(imgLocal, ancestors.map(LocationConstants.origin));
                    state.textTransformation.translate(diff.x, diff.y);
                    supplier.invoke();
                    return unit;
                }
            case 9:
                {
                    LineViewData param = (LineViewData) firstValue;
                    RectF rectF = (RectF) secondValue;
                    Function0 action = (Function0) thirdValue;
                    MotionEvent event = (MotionEvent) input;
                    Intrinsics.checkNotNullParameter(event, "it");
                    float x = event.getX();
                    float y = event.getY();
                    // Hit-tests the touch against four spots in priority order: line start, line
                    // end, then the points pointAtAngle gives for 0.33 and 0.66 between start and
                    // end. The first match decides the gesture, and a touch matching none returns
                    // null.
                    ImageTarget imageTarget = new ImageTarget(x, y);
                    // hslPoints and segment are both the same param.line.
                    LineModel hslPoints = param.line;
                    LineModel segment = param.line;
                    boolean landingHSLLocation = com.bumptech.glide.c_2.w(imageTarget, hslPoints.start);
                    if (landingHSLLocation) {
                        // The start and end spots give tap gestures with ColorValueAction modes 0
                        // and 1. The 0.33 spot gives a plain tap running EditAction 17 around
                        // action, and the 0.66 spot gives a vertical gesture with ColorValueAction
                        // mode 2.
                        result = GestureFactory.tapGesture$default(null, null, new ColorValueAction(param, rectF, 0), null, null, 59);
                    } else if (com.bumptech.glide.c_2.w(imageTarget, segment.end)) {
                        result = GestureFactory.tapGesture$default(null, null, new ColorValueAction(param, rectF, 1), null, null, 59);
                    } else if (com.bumptech.glide.c_2.w(imageTarget, ExtensionUtils.pointAtAngle(segment.start, segment.end, 0.33f))) {
                        EditAction updateHSLEditing = new EditAction(17, action);
                        result = GestureFactory.tap(updateHSLEditing);
                    } else if (com.bumptech.glide.c_2.w(imageTarget, ExtensionUtils.pointAtAngle(segment.start, segment.end, 0.66f))) {
                        result = GestureFactory.vertical(null, new ColorValueAction(param, rectF, 2), 59);
                    }
                    return result;
                }
            case 10:
                {
                    ArrayList list = (ArrayList) firstValue;
                    Function1 checkColor = (Function1) secondValue;
                    Function1 onIntent = (Function1) thirdValue;
                    F.j_2 lazyGrid = (F.j_2) input;
                    Intrinsics.checkNotNullParameter(lazyGrid, "$this$LazyVerticalGrid");
                    // Declares list.size() grid cells, each drawn by ComposeLambda kind 1. That
                    // lambda reads list, checkColor and onIntent in this order, so the item at a
                    // position, its Bitmap and its click handler stay together.
                    int size = list.size();
                    ComposeLambda content = new ComposeLambda(list, checkColor, onIntent, 1);
                    F.j_2.o0(lazyGrid, size, new i0.a_2(-416205031, content, true));
                    return unit;
                }
            case 11:
                {
                    BrushViewModel viewModel = (BrushViewModel) firstValue;
                    DrawingEnvironment environment = (DrawingEnvironment) secondValue;
                    RasmContext rasmContext = (RasmContext) thirdValue;
                    List list = (List) input;
                    Intrinsics.checkNotNullParameter(list, "extensions");
                    // Reacts to a new list of extensions. enabled is set when any entry is an
                    // EyeDropperExtension, visible when the list is non-empty, and active when any
                    // entry is a fill, layer transformation, selection, eye dropper or text
                    // editing extension. Example: a list holding only a FillExtension gives
                    // enabled false, visible true and active true; an empty list gives false for
                    // all three.
                    BrushUiState state = viewModel.modeState;
                    state.getClass();
                    ContextHolder enabled = state.enabled;
                    boolean eyeDropper;
                    l1: {
                        l2: {
                            if (!list.isEmpty()) {
                                Iterator iterator = list.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break l2;
                                    }
                                } while (!((Extension) iterator.next() instanceof EyeDropperExtension));
                                eyeDropper = true;
                                break l1;
                            }
                        }
                        eyeDropper = false;
                    }
                    enabled.B(eyeDropper);
                    state.visible.B(!list.isEmpty());
                    ContextHolder visible = state.active;
                    boolean visibleFlag;
                    l3: {
                        if (!list.isEmpty()) {
                            for (Extension extension : (List<Extension>) list) {
                                if (!(extension instanceof FillExtension)) {
                                    if (!(extension instanceof LayerTransformationExtension)) {
                                        if (!(extension instanceof SelectionExtension)) {
                                            if (!(extension instanceof EyeDropperExtension)) {
                                                if (!(extension instanceof TextEditingExtension)) {
                                                    continue;
                                                }
                                            }
                                        }
                                    }
                                }
                                visibleFlag = true;
                                break l3;
                            }
                        }
                        visibleFlag = false;
                    }
                    visible.B(visibleFlag);
                    ContextHolder mode = state.mode;
                    // mode is incremented by one on every call, whatever the list holds.
                    mode.B(((Number) mode.u()).intValue() + 1);
                    environment.renderer.refresh();
                    // Both preview renderers are reset on every call and enabled only while the
                    // list is non-empty; a null renderer is skipped.
                    if (list.isEmpty()) {
                        OffscreenBrushRenderer strokeRenderer = BrushPreviewsKt.getBrushPreview(rasmContext).renderer;
                        if (strokeRenderer != null) {
                            strokeRenderer.reset();
                            strokeRenderer.enabled = false;
                        }
                        OffscreenBrushRenderer polyRenderer = BrushPreviewsKt.getBrushPreviewsSynchronizer(rasmContext).renderer;
                        if (polyRenderer != null) {
                            polyRenderer.reset();
                            polyRenderer.enabled = false;
                        }
                    } else {
                        OffscreenBrushRenderer strokeRenderer = BrushPreviewsKt.getBrushPreview(rasmContext).renderer;
                        if (strokeRenderer != null) {
                            strokeRenderer.reset();
                            strokeRenderer.enabled = true;
                        }
                        OffscreenBrushRenderer polyRenderer = BrushPreviewsKt.getBrushPreviewsSynchronizer(rasmContext).renderer;
                        if (polyRenderer != null) {
                            polyRenderer.reset();
                            polyRenderer.enabled = true;
                        }
                    }
                    return unit;
                }
            case 12:
                {
                    BrushViewModel viewModel = (BrushViewModel) firstValue;
                    ConfigStore environment = (ConfigStore) secondValue;
                    RasmContext rasmContext = (RasmContext) thirdValue;
                    // The string input is only null-checked; every value below is re-read from
                    // environment, so any string resyncs the view model from the stored settings.
                    Intrinsics.checkNotNullParameter((String) input, "it");
                    ContextHolder mirror = viewModel.isMoving;
                    BrushPreviewState state = viewModel.previewState;
                    KProperty[] properties = CanvasRotationSettings.properties;
                    Intrinsics.checkNotNullParameter(environment, "<this>");
                    mirror.B((Boolean) CanvasRotationSettings.canvasRotationFlag.j(environment, CanvasRotationSettings.properties[0]));
                    viewModel.selectedIndex.B(DrawingEnvironmentKt.getColor(environment));
                    drawing.SelectionModel selectedLayer = viewModel.selectionModel;
                    String s = (String) DrawingEnvironmentKt.selectedLayerIdProperty.j(environment, DrawingEnvironmentKt.delegatedProperties[1]);
                    // An empty selected layer id is passed on as null, because result is still
                    // null here; any other id is passed as is.
                    selectedLayer.V(!s.equals("") ? s : result);
                    Brush appBrush = CaltaZoKt.getBrush(environment);
                    state.getClass();
                    kotlin.Lazy holder = PickerViewModel.brushPool;
                    Object holderValue = PickerViewModel.brushPool.getValue();
                    Intrinsics.checkNotNull(holderValue);
                    // The brush from the environment is copied into the shared pooled brush, and
                    // the state update posted to the main thread carries that copy rather than the
                    // environment's own Brush.
                    Brush localBrush = (Brush) holderValue;
                    BrushCopyKt.copyBrush(localBrush, appBrush);
                    MainThread.post(new ActionLambda(6, state, localBrush));
                    state.sizeState.B(((Number) CaltaZoKt.selectedBrushSlotIdxDelegate.j(environment, CaltaZoKt.delegatedProperties[4])).intValue());
                    app.brush2.BrushViewModel renderState = BrushPreviewsKt.getBrushPreview(rasmContext);
                    int colorIndex = DrawingEnvironmentKt.getColor(environment);
                    app.brush2.OffscreenBrushRenderer strokeRenderer = renderState.renderer;
                    // The preview renderer must exist at this point; checkNotNull throws
                    // NullPointerException if it is null.
                    Intrinsics.checkNotNull(strokeRenderer);
                    strokeRenderer.setBrush(appBrush, colorIndex);
                    return unit;
                }
            case 13:
                {
                    Layer layer = (Layer) firstValue;
                    BaseEnvironment environment = (BaseEnvironment) secondValue;
                    FillRequest callback = (FillRequest) thirdValue;
                    Offset seedLocation = (Offset) input;
                    Intrinsics.checkNotNullParameter(seedLocation, "seedLocation");
                    // Only bitmap layers take a fill; for any other layer type the seed is
                    // ignored.
                    if (layer instanceof BitmapLayer) {
                        ContainerSize containerSize = environment.config.drawing.size;
                        Intrinsics.checkNotNullParameter(containerSize, "<this>");
                        Size2 size2 = (Size2) containerSize;
                        int width = size2.width;
                        int seedX = seedLocation.x;
                        boolean xInside = false;
                        // The seed must lie inside the drawing, with 0 <= x < width and 0 <= y <
                        // height. Example: on a 100 by 80 drawing, seed (99, 79) reaches onSeed,
                        // while (100, 0) or (5, -1) is dropped without a call.
                        if (!(seedX < 0) && !(seedX >= width)) {
                            int height = size2.height;
                            int seedY = seedLocation.y;
                            if (!(seedY < 0) && !(seedY >= height)) {
                                xInside = true;
                            }
                        }
                        if (xInside) {
                            callback.onSeed.invoke(seedLocation);
                        }
                    }
                    return unit;
                }
            case 14:
                {
                    CurveHitTester hitTester = (CurveHitTester) firstValue;
                    CurveSelectionHandler curveState = (CurveSelectionHandler) secondValue;
                    Function0 translation = (Function0) thirdValue;
                    MotionEvent event = (MotionEvent) input;
                    Intrinsics.checkNotNullParameter(event, "event");
                    float x = event.getX();
                    float y = event.getY();
                    ImageTarget point = new ImageTarget(x, y);
                    CubicBezier curve = hitTester.curve;
                    // Three control points are tested in order: the curve start, the point at
                    // parameter 0.5 from xAt and yAt, and the curve end.
                    ImageTarget controlLast = new ImageTarget(curve.startX, curve.startY);
                    ImageTarget curveHalf = new ImageTarget(curve.xAt(0.5f), curve.yAt(0.5f));
                    CubicBezier curve2 = hitTester.curve;
                    ImageTarget controlMain = new ImageTarget(curve2.endX, curve2.endY);
                    List list = CollectionsKt.listOf(new Location[]{controlLast, curveHalf, controlMain});
                    l5: {
                        // If the touch hits any of them, the returned tap gesture gets a
                        // default-kind dispatcher that records the hit position into index, plus a
                        // TransformCommand holding the same IntRef. index starts at -1 until that
                        // dispatcher runs.
                        if (!list.isEmpty()) {
                            Iterator iterator = list.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break l5;
                                }
                            } while (!com.bumptech.glide.c_2.w(point, (Location) iterator.next()));
                            Ref.IntRef index = new Ref.IntRef();
                            index.element = -1;
                            return GestureFactory.tapGesture$default(null, new LambdaDispatcher(index, list, point, 15), new TransformCommand(4, curveState, index), null, null, 57);
                        }
                    }
                    // Otherwise the start handle gives a tap running CurveAction 15 with
                    // translation, the end handle gives a vertical gesture with CurveAction 16 on
                    // curveState, and any other touch returns null.
                    boolean startBelowLine = com.bumptech.glide.c_2.w(point, hitTester.getStartHandle());
                    if (startBelowLine) {
                        CurveAction drawCurveUV = new CurveAction(15, translation);
                        result = GestureFactory.tap(drawCurveUV);
                    } else if (com.bumptech.glide.c_2.w(point, hitTester.getEndHandle())) {
                        CurveAction drawCurveFinish = new CurveAction(16, curveState);
                        result = GestureFactory.vertical(null, drawCurveFinish, 59);
                    }
                    return result;
                }
            default:
                {
                    // Stores the index of the first control point hit by the touch, or -1.
                    Ref.IntRef index = (Ref.IntRef) firstValue;
                    List locations = (List) secondValue;
                    ImageTarget location2 = (ImageTarget) thirdValue;
                    // The input is only null-checked; matching uses the touch point captured when
                    // kind 14 built this dispatcher. Example: with locations [start, mid, end] and
                    // a hit on mid, found becomes 1; with no hit it stays -1.
                    Intrinsics.checkNotNullParameter((Location) input, "it");
                    for (Location tmpLocation : (List<Location>) locations) {
                        if (com.bumptech.glide.c_2.w(location2, tmpLocation)) {
                            found = counter;
                            break;
                        }
                        counter++;
                    }
                    // index.element is overwritten on every call, so a value left from an earlier
                    // call is replaced, by -1 when nothing matches.
                    index.element = found;
                    return unit;
                }
        }
    }
}
