/*
 * Runs one of a set of small, unrelated jobs, chosen by an integer id. The jobs cover popup
 * positioning, shutting down a GL drawing environment, saving a drawing to disk, finding classpath
 * roots, sizing a bitmap cache, building controller lists for the compact and expanded drawing
 * screens, and decoding an image with EXIF rotation and scaling. The id and its input object are
 * fixed at construction, so each instance always runs the same branch, and each branch casts the
 * input to the type it expects. Branches run only for their side effects return UnitValue.UNIT.
 * Anything thrown, checked or not, is rethrown unchanged through sneakyThrow.
 */
package app.drawing.tasks;

import app.core.ActionHolder;
import app.core.ContextHolder;
import app.core.Disposable;
import app.core.LazyHolder;
import app.core.LazyValue;
import app.core.Releasable;
import app.core.ResourceHolder;
import app.ads.ConsentHolder;
import app.brush.cache.SkiaCacheLambda;
import app.belvenia.BelveNiaController;
import brush.CompactSizeController;
import brush.ExpandedSizeController;
import app.cache.BufferedSource;
import app.cache.CacheRoot;
import app.cache.CachedSource;
import app.cache.ImageSource;
import app.cache.NoopBitmapCache;
import app.cache.StreamAdapter;
import app.cache.StreamWrapper;
import app.contenttransform.controllers.TransformationController;
import app.drawing.DrawingId;
import app.drawing.controllers.DrawingController;
import app.drawing.controllers.FillColorController;
import app.drawing.controllers.FillGradientController;
import app.drawing.controllers.ModeController;
import app.drawing.controllers.ShapeController;
import app.drawing.controllers.ToolController;
import app.drawing.controllers.ToolPanelController;
import app.drawing.controllers.ToolbarController;
import app.drawing.environment.EnvironmentHolder;
import app.drawing.environment.EnvironmentState;
import app.drawing.environment.EnvironmentThread;
import app.drawing.environment.GlobalEnvironment;
import app.drawing.parse.MultiTask;
import app.drawing.ui.ColorPanelController;
import app.editor.actions.ActionController;
import app.function.NullaryFunction;
import app.function.UnaryFunction;
import app.geometry.IntOffset;
import app.gl.EglCore;
import app.gl.EglException;
import app.gl.EglWindowSurface;
import app.gl.TextureEntry;
import app.gl.TextureLayerSource;
import app.image.compat.BitmapOptions;
import app.image.decode.DecodeRequest;
import app.image.decode.DecodedImage;
import app.image.decode.ErrorCapturingStream;
import app.image.decode.OrientationInfo;
import app.image.decode.PaintHolder;
import app.image.exif.ExifOrientation;
import app.image.exif.ExifStream;
import app.image.options.ColorSpaceKey;
import app.image.options.ImageOptionKeys;
import app.image.options.ImageRequest;
import app.image.options.OptionUtils;
import app.image.options.ScaleOptionKeys;
import app.image.scale.DensityPolicy;
import app.image.scale.ScaleExactness;
import app.image.scale.ScaleFit;
import app.io.DirLister;
import app.io.DrawingPaths;
import app.io.FileEntry;
import app.io.FileOps;
import app.io.PathUtils;
import app.io.SaveRequest;
import layers.ControllerLayersController;
import layers.ExpandedLayersController;
import app.layers.LayerRegistry;
import app.layers.PathResolvers;
import app.math.GlVersionPair;
import app.math.UnitValue;
import app.concurrent.Waiter;
import app.concurrent.WaiterUtils;
import app.state.FlagState;
import app.state.StateCache;
import app.state.ToggleState;
import app.tools.FillToolFlags;
import app.ui.LazyAction;
import app.ui.Refreshable;
import app.ui.components.ComposeUtils;
import app.ui.state.ViewStateUtils;
import app.ui.views.ControllerViews;
import app.ui2.ColorPickerUi;
import app.util.AppUtils;
import app.util.IntUtils;
import app.util.ListUtils;
import app.util.ListUtils2;
import app.util.ListUtils3;
import app.util.MathUtils;
import app.util.NullChecks;
import app.util.PanelUtil;
import app.util.ResourceCleaner;
import app.util.StringChecks;
import app.util.StringSearch;
import selection.ui.SelectionCompactController;
import selection.ui.SelectionMenuController;
import transport.backend.StateDelegate;
import util.text.StringBuilders;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.dalnono.brushtool.event.handler.OnscreenBrushEventHandlerKt;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;
import com.dalnono.lantalio.drawing.views.ColorView;
import com.dalnono.lantalio.drawing.views.SliderItemView;
import com.dalnono.sketchbook.R;
import com.dalnono.skia.gpu.GrDirectContextKt;

import androidx.lifecycle.G_2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import altezo.image.io.CPUImageEncoderKt;
import altezo.image.io.EncodedImageFormat;
import altezo.rasmio.FileNames;
import altezo.rasmio.StorageDirs;

/**
 * A NullaryFunction whose invoke switches on id. Cases 0 to 28 each have their own branch, and any
 * other id falls through to the ActionHolder branch. The caller must pair each id with an input of
 * the matching runtime type, or the cast at the start of the branch throws ClassCastException.
 */
public final class TaskRunner implements NullaryFunction {

    /**
     * Selects the branch in invoke; it never changes after construction.
     */
    public final int id;
    /**
     * The single input for the chosen branch: an array, a collection, a controller, an activity or
     * a request object, depending on id.
     */
    public final Object data;

    /**
     * Stores the pair without checking it; a mismatch between id and data only shows up when
     * invoke runs.
     */
    public TaskRunner(int id, Object data) {
        this.id = id;
        this.data = data;
    }

    /**
     * Dispatches on id and returns either a computed value or UnitValue.UNIT.
     */
    @Override
    public final Object invoke() {
        // The try wraps every branch so checked exceptions can leave this method, which declares
        // none, through sneakyThrow.
        try {
            switch (this.id) {
                // Converts the provider coordinates into coordinates relative to the container's
                // padded content area.
                case 0: {
                    PopupPosition popupPosition = (PopupPosition) this.data;
                    FrameLayout frameLayout = popupPosition.container;
                    NullChecks.checkNotNull(frameLayout);
                    IntOffset offset = d2_2.H(frameLayout);
                    // x is the provider x minus the offset from d2_2.H minus the left padding; y
                    // works the same with the top padding. For example, provider x 300, offset x
                    // 40 and left padding 8 give 252.
                    return new IntOffset(((Number) popupPosition.xProvider.invoke()).intValue() - offset.x - popupPosition.container.getPaddingLeft(), (((Number) popupPosition.yProvider.invoke()).intValue() - offset.y) - popupPosition.container.getPaddingTop());
                }
                // Wraps the Object array in data as a list through NullChecks.asList.
                case 1:
                    return NullChecks.asList((Object[]) this.data);
                // Returns a fresh iterator over the Iterable in data.
                case 2:
                    return ((Iterable) this.data).iterator();
                // Releases the Releasable in data.
                case 3:
                    ((Releasable) this.data).release();
                    return UnitValue.UNIT;
                // Tears down the drawing environment: pending callbacks, the Skia direct context,
                // cleaner resources and the EGL objects, then lowers the global count of active
                // environments.
                case 4: {
                    EnvironmentHolder environmentHolder = (EnvironmentHolder) this.data;
                    EnvironmentThread environmentThread = environmentHolder.environment;
                    environmentThread.getClass();
                    // Must run on the environment thread itself, otherwise
                    // IllegalArgumentException is thrown before anything is released. The getClass
                    // call above throws NullPointerException when the holder has no thread.
                    if (!NullChecks.areEqual(Thread.currentThread(), environmentThread)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // surfaceProvider and bufferProvider are lazy values read through getValue, so
                    // this branch may be the first to create them.
                    EnvironmentState environmentState = (EnvironmentState) environmentThread.surfaceProvider.getValue();
                    LinkedHashMap callbacks = environmentState.callbacks;
                    // Each stored pair is invoked as second(first), so every pending callback gets
                    // its argument once before the map is emptied.
                    for (GlVersionPair callback : (Collection<GlVersionPair>) callbacks.values()) {
                        ((UnaryFunction) callback.second).invoke(callback.first);
                    }
                    // Clearing after the loop keeps the callbacks from running again if teardown
                    // is repeated.
                    callbacks.clear();
                    // The Skia context is released and the cleaner's resources are flushed here,
                    // before eglDestroyContext and eglTerminate below, so this work happens while
                    // the EGL context still exists.
                    GrDirectContextKt.release(environmentState.directContext);
                    Waiter waiter = ResourceCleaner.defaultWaiter;
                    ResourceCleaner.flush(environmentState.resources);
                    // The EglCore comes from the window surface held in bufferProvider. Its
                    // display and context are read as fields after release and are used for the
                    // raw EGL14 calls.
                    EglCore eglCore = ((EglWindowSurface) environmentThread.bufferProvider.getValue()).eglCore;
                    eglCore.release();
                    EGLDisplay display = (EGLDisplay) eglCore.display;
                    // Destroys the context and then terminates the display; after this no GL call
                    // on this environment can succeed.
                    EGL14.eglDestroyContext(display, (EGLContext) eglCore.context);
                    EGL14.eglTerminate(display);
                    // Polls the global waiter before lowering the shared active count.
                    Waiter globalWaiter = GlobalEnvironment.waiter;
                    NullChecks.checkNotNullParameter(globalWaiter, "<this>");
                    // The loop sleeps 10 ms per attempt and stops once the waiter is ready or
                    // after 100 sleeps, so it waits about one second at most.
                    int attempts = 0;
                    while (true) {
                        if (globalWaiter.isReady()) {
                            break;
                        }
                        int next = attempts + 1;
                        // attempts has reached 100 only after 100 sleeps, and the exit happens
                        // before the 101st.
                        if (attempts >= 100) {
                            break;
                        }
                        Thread.sleep(10L);
                        attempts = next;
                    }
                    // The wait ends either way, but only a completed waiter lets teardown
                    // continue; otherwise TimeoutException leaves through sneakyThrow with the
                    // count untouched.
                    if (!globalWaiter.isCompleted()) {
                        throw new TimeoutException();
                    }
                    // The static count is decremented before the check, so a count already at 0
                    // becomes -1 and then IllegalArgumentException is thrown.
                    int remaining = GlobalEnvironment.activeCount - 1;
                    GlobalEnvironment.activeCount = remaining;
                    // The count must never go below zero, which means every teardown needs a
                    // matching earlier increment.
                    if (remaining < 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The global waiter is released only after the count has been lowered.
                    WaiterUtils.release(globalWaiter);
                    return UnitValue.UNIT;
                }
                // Runs the slider view's stored callback.
                case 5:
                    ((SliderItemView) this.data).callback.invoke();
                    return UnitValue.UNIT;
                // Asks the Refreshable in data to refresh; case 12 does the same.
                case 6:
                    ((Refreshable) this.data).refresh();
                    return UnitValue.UNIT;
                case 7:
                    ((ResourceHolder) this.data).release();
                    return UnitValue.UNIT;
                case 8:
                    ((Disposable) this.data).dispose();
                    return UnitValue.UNIT;
                // Returns the LazyValue held in the holder's store, creating it if the lazy value
                // has not been read yet.
                case 9:
                    return (LazyValue) ((LazyHolder) this.data).store.value.getValue();
                // Opens the store app's subscription management page for the given activity.
                case 10: {
                    Activity activity = (Activity) this.data;
                    NullChecks.checkNotNullParameter(activity, "<this>");
                    // The intent is a plain VIEW intent on a fixed page. setPackage limits which
                    // app can handle it, and startActivity throws if that package is not
                    // installed.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                    intent.setPackage("com.android.vending");
                    activity.startActivity(intent);
                    return UnitValue.UNIT;
                }
                // Sets the AtomicBoolean flag on the consent holder's texture layer. A null layer
                // fails in checkNotNull before the flag is touched.
                case 11: {
                    TextureLayerSource textureLayerSource = ((ConsentHolder) this.data).layer;
                    NullChecks.checkNotNull(textureLayerSource);
                    ((AtomicBoolean) textureLayerSource.flag).set(true);
                    return UnitValue.UNIT;
                }
                // Same refresh as case 6, kept under its own id.
                case 12:
                    ((Refreshable) this.data).refresh();
                    return UnitValue.UNIT;
                // Maps each DrawingId in the list to a FileEntry for its file under the storage
                // root, with 0 as the second argument. Input order is kept.
                case 13: {
                    ArrayList drawingPaths = (ArrayList) this.data;
                    ArrayList arrayList = new ArrayList(ListUtils3.sizeOr(drawingPaths, 10));
                    Iterator it = drawingPaths.iterator();
                    while (it.hasNext()) {
                        DrawingId drawingId = (DrawingId) it.next();
                        NullChecks.checkNotNullParameter(drawingId, "drawingPath");
                        // A null element fails the parameter check with the name drawingPath.
                        File resolvedFile = DrawingPaths.resolveFile(drawingId, StorageDirs.root());
                        arrayList.add(new FileEntry(resolvedFile, 0));
                    }
                    return arrayList;
                }
                // Writes a drawing to disk, then prunes stale layer files and older history
                // entries. Each texture is released right after it is encoded, so none is used
                // again once this branch has run.
                case 14: {
                    SaveRequest saveRequest = (SaveRequest) this.data;
                    File layersDir = (File) saveRequest.layersDir;
                    File targetDir = (File) saveRequest.targetDir;
                    // Each layer is a pair of a name and a texture and is written as "name.rraw"
                    // in layersDir. For example, a layer named "3" becomes "3.rraw".
                    Iterator layerIterator = ((ArrayList) saveRequest.layers).iterator();
                    while (layerIterator.hasNext()) {
                        GlVersionPair layer = (GlVersionPair) layerIterator.next();
                        String layerName = (String) layer.first;
                        TextureEntry textureEntry = (TextureEntry) layer.second;
                        // Every texture, whether layer, drawing or thumbnail, is encoded in the
                        // RasmRaw format with the argument 12.
                        CPUImageEncoderKt.encode(textureEntry, new File(layersDir, StringBuilders.concat(layerName, ".rraw")), EncodedImageFormat.RasmRaw, 12);
                        textureEntry.release();
                    }
                    // The JSON text from the request is handed to p0_2.I together with a
                    // drawing.json file in targetDir.
                    p0_2.I(new File(targetDir, "drawing.json"), (String) saveRequest.json);
                    TextureEntry thumbnail = (TextureEntry) saveRequest.thumbnail;
                    TextureEntry drawing = (TextureEntry) saveRequest.drawing;
                    // The composite drawing and the thumbnail are optional; a null one is neither
                    // written nor released, and no older file of that name is removed here.
                    if (drawing != null) {
                        CPUImageEncoderKt.encode(drawing, new File(targetDir, "drawing.rraw"), EncodedImageFormat.RasmRaw, 12);
                    }
                    if (drawing != null) {
                        drawing.release();
                    }
                    if (thumbnail != null) {
                        CPUImageEncoderKt.encode(thumbnail, new File(targetDir, "thumbnail.rraw"), EncodedImageFormat.RasmRaw, 12);
                    }
                    if (thumbnail != null) {
                        thumbnail.release();
                    }
                    // Pruning runs after all writes. A layer file stays only if its name without
                    // extension is in keepNames; for example, with keepNames ["1", "2"], the files
                    // 1.rraw and 2.rraw stay and 5.rraw is deleted.
                    Iterable<File> layerFiles = DirLister.listFiles(layersDir);
                    ArrayList staleLayerFiles = new ArrayList();
                    for (File layerFile : layerFiles) {
                        // Stale files are collected first and deleted in a second loop, so the
                        // directory listing is not changed while it is being walked.
                        if (!((ArrayList) saveRequest.keepNames).contains(FileNames.removeExtension(layerFile.getName()))) {
                            staleLayerFiles.add(layerFile);
                        }
                    }
                    Iterator staleIterator = staleLayerFiles.iterator();
                    while (staleIterator.hasNext()) {
                        ((File) staleIterator.next()).delete();
                    }
                    // History entries count only when their whole name parses as an integer. A
                    // non-numeric name such as "tmp" is never touched.
                    Iterable<File> historyFiles = DirLister.listFiles((File) saveRequest.historyDir);
                    ArrayList numberedFiles = new ArrayList();
                    for (File historyFile : historyFiles) {
                        // parseIntOrNull filters out names that are not numbers, so the
                        // Integer.parseInt call below runs only on numeric names.
                        if (StringChecks.parseIntOrNull(historyFile.getName()) != null) {
                            numberedFiles.add(historyFile);
                        }
                    }
                    ArrayList olderFiles = new ArrayList();
                    for (Object obj : numberedFiles) {
                        String name = ((File) obj).getName();
                        NullChecks.checkNotNullExpressionValue(name, "getName(...)");
                        // Entries with a number below targetDir's numeric name are deleted. With
                        // targetDir "7" and entries 3, 7 and 9, only 3 goes. If targetDir's own
                        // name is not an integer, parseInt throws NumberFormatException once any
                        // numbered entry exists.
                        if (Integer.parseInt(name) < Integer.parseInt(targetDir.getName())) {
                            olderFiles.add(obj);
                        }
                    }
                    Iterator olderIterator = olderFiles.iterator();
                    while (olderIterator.hasNext()) {
                        FileOps.delete((File) olderIterator.next());
                    }
                    return UnitValue.UNIT;
                }
                // Opens an input stream for the Uri in data through the app context's
                // ContentResolver.
                case 15: {
                    Context context = ComposeUtils.rasApp;
                    NullChecks.checkNotNull(context);
                    // Both the global app context and the stream must be non-null; a null from the
                    // resolver fails in checkNotNull instead of being returned.
                    InputStream openInputStream = context.getContentResolver().openInputStream((Uri) this.data);
                    NullChecks.checkNotNull(openInputStream);
                    return openInputStream;
                }
                // Runs the action wrapped by the LazyAction.
                case 16:
                    ((LazyAction) this.data).action.invoke();
                    return UnitValue.UNIT;
                // Finds the class loader's resource roots: plain directories first, then jar
                // files, each paired for use with the registry's cache root.
                case 17: {
                    LayerRegistry layerRegistry = (LayerRegistry) this.data;
                    ClassLoader classLoader = layerRegistry.classLoader;
                    CacheRoot cacheRoot = layerRegistry.cacheRoot;
                    // getResources("") yields each classpath root that is a directory. Only
                    // file-protocol URLs become pairs of (cacheRoot, path), and every other
                    // protocol is dropped.
                    Enumeration<URL> resources = classLoader.getResources("");
                    NullChecks.checkNotNullExpressionValue(resources, "getResources(...)");
                    Iterator directoryIterator = Collections.list(resources).iterator();
                    ArrayList directoryRoots = new ArrayList();
                    while (directoryIterator.hasNext()) {
                        URL url = (URL) directoryIterator.next();
                        NullChecks.checkNotNull(url);
                        // new File(URI) needs a hierarchical file URI, and toURI can throw
                        // URISyntaxException, which leaves through sneakyThrow.
                        GlVersionPair directoryRoot = NullChecks.areEqual(url.getProtocol(), "file") ? new GlVersionPair(cacheRoot, PathUtils.toPath(new File(url.toURI()))) : null;
                        if (directoryRoot != null) {
                            directoryRoots.add(directoryRoot);
                        }
                    }
                    // Jar roots are found through their manifests, because getResources("") does
                    // not list jar entries the way it lists directories.
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    NullChecks.checkNotNullExpressionValue(manifests, "getResources(...)");
                    Iterator manifestIterator = Collections.list(manifests).iterator();
                    ArrayList jarRoots = new ArrayList();
                    while (manifestIterator.hasNext()) {
                        URL manifestUrl = (URL) manifestIterator.next();
                        NullChecks.checkNotNull(manifestUrl);
                        String urlString = manifestUrl.toString();
                        NullChecks.checkNotNullExpressionValue(urlString, "toString(...)");
                        GlVersionPair jarRoot = null;
                        // Only URLs starting with "jar:file:" are used; the false argument is
                        // passed to StringChecks.startsWith as given.
                        if (StringChecks.startsWith(urlString, "jar:file:", false)) {
                            int separatorIndex = StringSearch.indexOf(0, 6, urlString, "!");
                            // URLs without a "!" separator are skipped
                            if (separatorIndex != -1) {
                                // substring(4, separatorIndex) removes "jar:" and everything from
                                // "!" on. For example, "jar:file:/a/lib.jar!/META-INF/MANIFEST.MF"
                                // becomes "file:/a/lib.jar", which is then resolved to a root
                                // through PathResolvers.createRoot.
                                String jarPath = urlString.substring(4, separatorIndex);
                                NullChecks.checkNotNullExpressionValue(jarPath, "substring(...)");
                                jarRoot = new GlVersionPair(PathResolvers.createRoot(PathUtils.toPath(new File(URI.create(jarPath))), cacheRoot, new SkiaCacheLambda(8)), LayerRegistry.defaultPath);
                            }
                        }
                        if (jarRoot != null) {
                            jarRoots.add(jarRoot);
                        }
                    }
                    // Directory roots come before jar roots in the result, so callers that take
                    // the first match see directories first.
                    return ListUtils.plus(directoryRoots, jarRoots);
                }
                case 18:
                    ((FlagState) this.data).flag = true;
                    return UnitValue.UNIT;
                // Builds the bitmap cache, sized to a share of the app's memory class.
                case 19: {
                    ContextHolder contextHolder = (ContextHolder) this.data;
                    Context context = (Context) contextHolder.context;
                    // The share is 0.2, or 0.15 on a low-RAM device. If the ActivityManager lookup
                    // fails, the exception is swallowed and 0.2 is kept.
                    double percent = 0.2d;
                    try {
                        Object systemService = context.getSystemService(ActivityManager.class);
                        NullChecks.checkNotNull(systemService);
                        percent = ((ActivityManager) systemService).isLowRamDevice() ? 0.15d : 0.2d;
                    } catch (Exception ignored) {
                    }
                    // With only the values 0.15 or 0.2 possible here, this range check always
                    // passes; it guards the computation below.
                    if (!(0.0d <= percent && percent <= 1.0d)) {
                        throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].");
                    }
                    // The same StateCache is passed both to the inner cache and to the
                    // CachedSource, so both work on one shared state.
                    StateCache stateCache = new StateCache(9);
                    // 256 is the fallback in megabytes when the memory class cannot be read.
                    int memoryClass = 256;
                    try {
                        Object systemService = context.getSystemService(ActivityManager.class);
                        NullChecks.checkNotNull(systemService);
                        ActivityManager activityManager = (ActivityManager) systemService;
                        // When bit 1048576 is set in the application flags, the large memory class
                        // is used; otherwise the normal one.
                        memoryClass = (context.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                    } catch (Exception ignored) {
                    }
                    // The memory class is in megabytes, and 1048576 converts it to bytes. For
                    // example, 0.2 of 256 MB is 53687091 bytes, and 0.15 of 128 MB is 20132659
                    // bytes.
                    long maxSize = (long) (percent * (memoryClass * 1048576L));
                    // A size of zero or less gets NoopBitmapCache instead of a size-bounded
                    // StateDelegate.
                    return new CachedSource(maxSize > 0 ? new StateDelegate(maxSize, stateCache) : new NoopBitmapCache(stateCache), stateCache);
                }
                // Turns the ToggleState on; case 18 does the same for a FlagState.
                case 20:
                    ((ToggleState) this.data).enabled = true;
                    return UnitValue.UNIT;
                // Builds the ordered controller list for the compact drawing screen, including a
                // fill panel inflated into the activity's controllers container.
                case 21: {
                    CompactDrawingActivity compactDrawingActivity = (CompactDrawingActivity) this.data;
                    int initialState = CompactDrawingActivity.INITIAL_STATE;
                    // These five controllers are created before the fill layout is inflated, but
                    // they are returned only if every required fill view is found.
                    ModeController modeController = new ModeController(compactDrawingActivity);
                    BelveNiaController belveNiaController = new BelveNiaController(compactDrawingActivity);
                    ToolController toolController = new ToolController(compactDrawingActivity);
                    CompactSizeController compactSizeController = new CompactSizeController(compactDrawingActivity);
                    TransformationController transformationController = new TransformationController(compactDrawingActivity, 0);
                    LayoutInflater layoutInflater = compactDrawingActivity.getLayoutInflater();
                    ViewGroup root = compactDrawingActivity.getBinding().controllersContainer;
                    // Inflated with attachToRoot false so the LayoutParams come from the
                    // container, then added by hand.
                    View inflate = layoutInflater.inflate(R.layout.controller_fill_compact, root, false);
                    // The view is attached before the child lookups, so it stays in the container
                    // even when a lookup fails and the branch throws.
                    root.addView(inflate);
                    // missingId always holds the id currently being looked up; each nested lookup
                    // advances it, so the first missing child is the one reported.
                    int missingId = R.id.doneIcon;
                    ImageView doneIcon = (ImageView) AppUtils.findChildViewById(inflate, R.id.doneIcon);
                    if (doneIcon != null) {
                        FrameLayout frameLayout = (FrameLayout) inflate;
                        int nextId = R.id.linearGradientTypeIcon;
                        // Checks go in this order: done, linear gradient, preserve alpha, radial
                        // gradient, selected color and tolerance slider. A null result stops the
                        // chain, and nextId still holds that id.
                        ImageView linearGradientTypeIcon = (ImageView) AppUtils.findChildViewById(inflate, R.id.linearGradientTypeIcon);
                        if (linearGradientTypeIcon != null) {
                            nextId = R.id.preserveAlphaIcon;
                            ImageView preserveAlphaIcon = (ImageView) AppUtils.findChildViewById(inflate, R.id.preserveAlphaIcon);
                            if (preserveAlphaIcon != null) {
                                nextId = R.id.radialGradientTypeIcon;
                                ImageView radialGradientTypeIcon = (ImageView) AppUtils.findChildViewById(inflate, R.id.radialGradientTypeIcon);
                                if (radialGradientTypeIcon != null) {
                                    nextId = R.id.selectedColorView;
                                    ColorView colorView = (ColorView) AppUtils.findChildViewById(inflate, R.id.selectedColorView);
                                    if (colorView != null) {
                                        nextId = R.id.toleranceSlider;
                                        SliderItemView sliderItemView = (SliderItemView) AppUtils.findChildViewById(inflate, R.id.toleranceSlider);
                                        if (sliderItemView != null) {
                                            NullChecks.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                                            // The list order is returned as is and is the order in
                                            // which callers receive the controllers. The fill
                                            // panel gets a FillColorController built from the six
                                            // found views, with 6 as the last argument.
                                            return ListUtils2.listOf(new DrawingController[]{modeController, belveNiaController, toolController, compactSizeController, transformationController, new FillColorController(new ControllerViews(frameLayout, colorView, linearGradientTypeIcon, radialGradientTypeIcon, doneIcon, preserveAlphaIcon, sliderItemView, 6), compactDrawingActivity), new ActionController(compactDrawingActivity, 2), new ActionController(compactDrawingActivity, 3), new ShapeController(compactDrawingActivity, 0), new ShapeController(compactDrawingActivity, 1), new ControllerLayersController(compactDrawingActivity), new ActionController(compactDrawingActivity, 0), new ActionController(compactDrawingActivity, 1), new ToolbarController(compactDrawingActivity), new ColorPanelController(compactDrawingActivity), new ActionController(compactDrawingActivity, 4), new TransformationController(compactDrawingActivity, 1), new SelectionCompactController(compactDrawingActivity), new SelectionMenuController(compactDrawingActivity, 1), new SelectionMenuController(compactDrawingActivity, 0)});
                                        }
                                    }
                                }
                            }
                        }
                        // Runs only when a lookup inside the chain returned null, so the thrown
                        // message names the missing child instead of doneIcon.
                        missingId = nextId;
                    }
                    // getResourceName gives the full resource name of the missing id in the
                    // message.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
                // Dims every given view to 0.48 alpha while the fill tool flags are active, and
                // restores full opacity otherwise.
                case 22: {
                    View[] views = (View[]) this.data;
                    // All views get the same alpha, and an empty array does nothing.
                    float alpha = FillToolFlags.isActive() ? 0.48f : 1.0f;
                    for (View view : views) {
                        view.setAlpha(alpha);
                    }
                    return UnitValue.UNIT;
                }
                // Builds the controller list for the expanded drawing screen, following the same
                // inflate-then-check steps as case 21 but with the expanded layout.
                case 23: {
                    ExpandedDrawingActivity expandedDrawingActivity = (ExpandedDrawingActivity) this.data;
                    int defaultIndex = ExpandedDrawingActivity.DEFAULT_INDEX;
                    ModeController modeController = new ModeController(expandedDrawingActivity);
                    ToolPanelController toolPanelController = new ToolPanelController(expandedDrawingActivity);
                    BelveNiaController belveNiaController = new BelveNiaController(expandedDrawingActivity);
                    ExpandedSizeController expandedSizeController = new ExpandedSizeController(expandedDrawingActivity);
                    TransformationController transformationController = new TransformationController(expandedDrawingActivity, 0);
                    LayoutInflater layoutInflater = expandedDrawingActivity.getLayoutInflater();
                    ViewGroup root = expandedDrawingActivity.getBinding().controllersContainer;
                    // Uses the expanded fill layout, which must have the same six child ids that
                    // the chain below looks up.
                    View inflate = layoutInflater.inflate(R.layout.controller_fill_expanded, root, false);
                    root.addView(inflate);
                    // As in case 21, missingId follows the chain, and the inflated view stays
                    // attached even when the branch throws.
                    int missingId = R.id.doneIcon;
                    ImageView doneIcon = (ImageView) AppUtils.findChildViewById(inflate, R.id.doneIcon);
                    if (doneIcon != null) {
                        FrameLayout frameLayout = (FrameLayout) inflate;
                        int nextId = R.id.linearGradientTypeIcon;
                        ImageView linearGradientTypeIcon = (ImageView) AppUtils.findChildViewById(inflate, R.id.linearGradientTypeIcon);
                        if (linearGradientTypeIcon != null) {
                            nextId = R.id.preserveAlphaIcon;
                            ImageView preserveAlphaIcon = (ImageView) AppUtils.findChildViewById(inflate, R.id.preserveAlphaIcon);
                            if (preserveAlphaIcon != null) {
                                nextId = R.id.radialGradientTypeIcon;
                                ImageView radialGradientTypeIcon = (ImageView) AppUtils.findChildViewById(inflate, R.id.radialGradientTypeIcon);
                                if (radialGradientTypeIcon != null) {
                                    nextId = R.id.selectedColorView;
                                    ColorView colorView = (ColorView) AppUtils.findChildViewById(inflate, R.id.selectedColorView);
                                    if (colorView != null) {
                                        nextId = R.id.toleranceSlider;
                                        SliderItemView sliderItemView = (SliderItemView) AppUtils.findChildViewById(inflate, R.id.toleranceSlider);
                                        if (sliderItemView != null) {
                                            NullChecks.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                                            // Here the fill views go into a
                                            // FillGradientController. The list has 17 controllers
                                            // and includes an ExpandedLayersController and a
                                            // TransformationController with argument 2.
                                            return ListUtils2.listOf(new DrawingController[]{modeController, toolPanelController, belveNiaController, expandedSizeController, transformationController, new FillGradientController(new ControllerViews(frameLayout, colorView, linearGradientTypeIcon, radialGradientTypeIcon, doneIcon, preserveAlphaIcon, sliderItemView, 6), expandedDrawingActivity), new ActionController(expandedDrawingActivity, 2), new ActionController(expandedDrawingActivity, 3), new ExpandedLayersController(expandedDrawingActivity), new ShapeController(expandedDrawingActivity), new ActionController(expandedDrawingActivity, 0), new ActionController(expandedDrawingActivity, 1), new ToolbarController(expandedDrawingActivity), new ColorPanelController(expandedDrawingActivity), new ActionController(expandedDrawingActivity, 4), new TransformationController(expandedDrawingActivity, 1), new TransformationController(expandedDrawingActivity, 2)});
                                        }
                                    }
                                }
                            }
                        }
                        missingId = nextId;
                    }
                    // Reached only when one of the six child views is missing.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
                // Passes Boolean.FALSE to the toolbar view model's visibility live data; case 25
                // does the same.
                case 24:
                    ((G_2) ((ToolbarController) this.data).viewModel.getState().visibility.liveData).k(Boolean.FALSE);
                    return UnitValue.UNIT;
                // Same as case 24, under a separate id.
                case 25:
                    ((G_2) ((ToolbarController) this.data).viewModel.getState().visibility.liveData).k(Boolean.FALSE);
                    return UnitValue.UNIT;
                // Decodes an image into a drawable in two passes over one buffered source: a
                // bounds-only pass, then the full decode with sample size, scaling, color config
                // and EXIF rotation or mirroring applied.
                case 26: {
                    DecodeRequest decodeRequest = (DecodeRequest) this.data;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    ImageRequest imageRequest = decodeRequest.request;
                    // The ErrorCapturingStream records read errors instead of letting
                    // BitmapFactory swallow them, so the branch checks its error field after each
                    // pass.
                    ImageSource imageSource = decodeRequest.source.openSource();
                    ErrorCapturingStream errorCapturingStream = new ErrorCapturingStream(imageSource);
                    BufferedSource buffered = IntUtils.toBuffered(errorCapturingStream);
                    // With inJustDecodeBounds set, BitmapFactory fills outWidth, outHeight,
                    // outMimeType and outConfig without allocating pixels.
                    options.inJustDecodeBounds = true;
                    // Read only the bounds from a peeked copy so the source can be decoded again
                    BufferedSource boundsSource = IntUtils.toBuffered(new StreamWrapper(buffered));
                    BitmapFactory.decodeStream(new StreamAdapter(boundsSource), null, options);
                    // A read error during the bounds pass is passed with the buffered source to
                    // d2_2.p and then rethrown.
                    Exception boundsError = errorCapturingStream.error;
                    if (boundsError != null) {
                        d2_2.p(buffered, boundsError);
                        throw boundsError;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = PaintHolder.paint;
                    String mimeType = options.outMimeType;
                    boolean hasExif;
                    // Mode kind 0 reads EXIF only for MIME types that can carry it; every other
                    // kind always tries. A bounds pass that found no MIME type means no EXIF read
                    // in kind 0.
                    switch (decodeRequest.mode.kind) {
                        case 0:
                            // JPEG, WebP, HEIC and HEIF are the formats checked for an orientation
                            // tag.
                            hasExif = mimeType != null && (mimeType.equals("image/jpeg") || mimeType.equals("image/webp") || mimeType.equals("image/heic") || mimeType.equals("image/heif"));
                            break;
                        default:
                            hasExif = true;
                            break;
                    }
                    OrientationInfo orientationInfo;
                    if (hasExif) {
                        boolean debug = ExifOrientation.DEBUG;
                        BufferedSource exifSource = IntUtils.toBuffered(new StreamWrapper(buffered));
                        StreamAdapter exifStreamAdapter = new StreamAdapter(exifSource);
                        ExifStream exifStream = new ExifStream(exifStreamAdapter);
                        ExifOrientation exifOrientation = new ExifOrientation(exifStream);
                        int orientation = exifOrientation.getOrientation();
                        // Orientations 2, 4, 5 and 7 are the mirrored ones, and orientation 1 or
                        // any unknown value gives no flip.
                        boolean isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                        int degrees;
                        // Rotation by orientation: 3 and 4 give 180, 5 and 8 give 270, 6 and 7
                        // give 90, and the rest give 0. Mirrored orientation 7, for example,
                        // becomes flipped with 90 degrees.
                        switch (exifOrientation.getOrientation()) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                                break;
                            default:
                                degrees = 0;
                                break;
                        }
                        orientationInfo = new OrientationInfo(degrees, isFlipped);
                    } else {
                        orientationInfo = OrientationInfo.IDENTITY;
                    }
                    // rotation is one of 0, 90, 180 or 270, and all later size and matrix work
                    // depends on it.
                    int rotation = orientationInfo.rotation;
                    boolean flipped = orientationInfo.flipped;
                    // The EXIF read also goes through the capturing stream, so its errors are
                    // checked the same way as the bounds pass.
                    Exception exifError = errorCapturingStream.error;
                    if (exifError != null) {
                        d2_2.p(buffered, exifError);
                        throw exifError;
                    }
                    // The decoded bitmap is requested immutable; when a transform is needed, a new
                    // bitmap is drawn later instead of changing this one.
                    options.inMutable = false;
                    boolean supportsColorSpace = true;
                    // Setting a color space needs API 26 or later, so it is skipped below that.
                    if (Build.VERSION.SDK_INT < 26) {
                        supportsColorSpace = false;
                    }
                    if (supportsColorSpace) {
                        ColorSpaceKey colorSpaceKey = ImageOptionKeys.colorSpace;
                        if (((ColorSpace) OptionUtils.getOption(imageRequest, colorSpaceKey)) != null) {
                            BitmapOptions.setColorSpace(options, (ColorSpace) OptionUtils.getOption(imageRequest, colorSpaceKey));
                        }
                    }
                    boolean booleanValue = ((Boolean) OptionUtils.getOption(imageRequest, ImageOptionKeys.premultiplied)).booleanValue();
                    Context context = imageRequest.context;
                    options.inPremultiplied = booleanValue;
                    Bitmap.Config config = (Bitmap.Config) OptionUtils.getOption(imageRequest, ImageOptionKeys.config);
                    // A transform draws the decoded bitmap into a new one created with the same
                    // config. When the request has no config or a hardware config, ARGB_8888 is
                    // used so that the copy can be created and drawn into.
                    if ((flipped || rotation > 0) && (config == null || ColorPickerUi.isHardwareBitmap(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // JPEG has no alpha channel, so with the option on, ARGB_8888 is lowered to
                    // RGB_565 for JPEG sources only.
                    if (((Boolean) OptionUtils.getOption(imageRequest, ImageOptionKeys.preferRgb565)).booleanValue() && config == Bitmap.Config.ARGB_8888 && NullChecks.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // On API 26 and later, a source whose bounds pass reported RGBA_F16 keeps F16
                    // unless HARDWARE was asked for; otherwise the chosen config is used.
                    options.inPreferredConfig = (Build.VERSION.SDK_INT < 26 || options.outConfig != Bitmap.Config.RGBA_F16 || config == Bitmap.Config.HARDWARE) ? config : Bitmap.Config.RGBA_F16;
                    int outWidth = options.outWidth;
                    int outHeight;
                    // Dimensions of zero or less mean the bounds could not be read, so the else
                    // branch decodes at full size without scaling.
                    if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                        // For 90 and 270 degree rotation, width and height are swapped so the
                        // target size applies to the image as it will be shown. For example, a
                        // 4000x3000 source rotated 90 degrees is sized as 3000x4000.
                        int srcWidth = rotation == 90 || rotation == 270 ? outHeight : outWidth;
                        int srcHeight = rotation == 90 || rotation == 270 ? outWidth : outHeight;
                        DensityPolicy densityPolicy = imageRequest.densityPolicy;
                        ScaleFit scaleFit = imageRequest.scaleFit;
                        // The target size comes from PanelUtil.scaledDimensions using the source
                        // size, the density policy, the scale fit and the scale option.
                        long scaledDimensions = PanelUtil.scaledDimensions(srcWidth, srcHeight, densityPolicy, scaleFit, (DensityPolicy) OptionUtils.getOption(imageRequest, ScaleOptionKeys.scaleKey));
                        // Target width and height are packed into the high and low 32 bits
                        int dstWidth = (int) (scaledDimensions >> 32);
                        int dstHeight = (int) (scaledDimensions & 4294967295L);
                        // highestOneBit rounds the ratio down to a power of two. For example, 4000
                        // to 1000 gives 4, and 3000 to 1000 gives 3, which becomes 2.
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                        int fitOrdinal = scaleFit.ordinal();
                        int sampleSize;
                        // Fit ordinal 0 takes the smaller sample so neither side drops below its
                        // target, ordinal 1 takes the larger, and any other ordinal throws
                        // EglException.
                        if (fitOrdinal == 0) {
                            sampleSize = Math.min(widthSample, heightSample);
                        } else if (fitOrdinal != 1) {
                            throw new EglException();
                        } else {
                            sampleSize = Math.max(widthSample, heightSample);
                        }
                        // When the target is larger than the source, the ratio is 0 and
                        // highestOneBit(0) is 0. For example, 100 to 400 gives 0, which is clamped
                        // here to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sample = sampleSize;
                        // This is the scale still needed after sampling. With 4000x3000 to
                        // 1000x1000 and sample 2, it is 1000/2000 = 0.5 for width and 1000/1500 ≈
                        // 0.667 for height.
                        double widthScale = dstWidth / (srcWidth / sample);
                        double heightScale = dstHeight / (srcHeight / sample);
                        int scaleOrdinal = scaleFit.ordinal();
                        double scale;
                        // Ordinal 0 takes the larger scale, about 0.667 in the example above.
                        // Ordinal 1 with sample 4 gives 1.0 and 1.333 and takes 1.0, so no scaling
                        // follows.
                        if (scaleOrdinal == 0) {
                            scale = Math.max(widthScale, heightScale);
                        } else if (scaleOrdinal != 1) {
                            throw new EglException();
                        } else {
                            scale = Math.min(widthScale, heightScale);
                        }
                        // An INEXACT request never upscales, because any scale above 1 is capped
                        // at 1.
                        if (imageRequest.scaleExactness == ScaleExactness.INEXACT && scale > 1.0d) {
                            scale = 1.0d;
                        }
                        // Exactly 1.0 turns density scaling off, and the decoded size then comes
                        // from sampling alone.
                        boolean unscaled = scale == 1.0d;
                        options.inScaled = !unscaled;
                        if (!unscaled) {
                            // BitmapFactory scales by inTargetDensity divided by inDensity. One
                            // side is fixed at Integer.MAX_VALUE so the ratio keeps as much
                            // precision as an int allows. For example, a scale of 2 gives an
                            // inDensity of about 1073741824.
                            if (scale > 1.0d) {
                                options.inDensity = MathUtils.roundToInt(2147483647d / scale);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                // A downscale by about 0.667 gives an inTargetDensity of about two
                                // thirds of Integer.MAX_VALUE over an inDensity of
                                // Integer.MAX_VALUE.
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = MathUtils.roundToInt(2147483647d * scale);
                            }
                        }
                    } else {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap decodeStream;
                    try {
                        // If decoding throws, the buffered source and the exception are passed to
                        // d2_2.p before the rethrow.
                        decodeStream = BitmapFactory.decodeStream(new StreamAdapter(buffered), null, options);
                    } catch (Throwable t) {
                        d2_2.p(buffered, t);
                        throw t;
                    }
                    // The source is closed before the error check, so a captured error is thrown
                    // after the stream is already closed.
                    buffered.close();
                    // A captured read error takes precedence over a null result, so a truncated
                    // stream reports its own exception.
                    Exception decodeError = errorCapturingStream.error;
                    if (decodeError != null) {
                        throw decodeError;
                    }
                    // Reached when the data read without error but could not be decoded.
                    if (decodeStream == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // The bitmap density is set to the display density, so BitmapDrawable does not
                    // scale it again for the screen.
                    decodeStream.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    // For a mirrored or rotated image, the pixels are drawn into a new bitmap with
                    // the transform applied.
                    if (flipped || rotation > 0) {
                        Matrix matrix = new Matrix();
                        // Both the flip and the rotation pivot on the bitmap center, so the image
                        // stays centered until the translate below.
                        float width = decodeStream.getWidth() / 2.0f;
                        float height = decodeStream.getHeight() / 2.0f;
                        if (flipped) {
                            matrix.postScale(-1.0f, 1.0f, width, height);
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation, width, height);
                        }
                        // Maps the full bitmap rect through the matrix, then moves it so its
                        // top-left lands at the origin. For a 200x100 bitmap rotated 90 degrees,
                        // the mapped rect is (50, -50, 150, 150), so the translate is (-50, 50).
                        RectF rectF = new RectF(0.0f, 0.0f, decodeStream.getWidth(), decodeStream.getHeight());
                        matrix.mapRect(rectF);
                        float left = rectF.left;
                        // A 180 degree turn or a plain mirror about the center maps the rect onto
                        // itself, so no translate is added.
                        if (left != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-left, -rectF.top);
                        }
                        Bitmap createBitmap;
                        // For 90 and 270 degrees, the new bitmap swaps width and height, which
                        // gives 100x200 in the example above. A null source config falls back to
                        // ARGB_8888.
                        if (rotation != 90 && rotation != 270) {
                            int bitmapWidth = decodeStream.getWidth();
                            int bitmapHeight = decodeStream.getHeight();
                            Bitmap.Config bitmapConfig = decodeStream.getConfig();
                            createBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        } else {
                            int bitmapHeight = decodeStream.getHeight();
                            int bitmapWidth = decodeStream.getWidth();
                            Bitmap.Config bitmapConfig = decodeStream.getConfig();
                            createBitmap = Bitmap.createBitmap(bitmapHeight, bitmapWidth, bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        }
                        // Draws with the shared PaintHolder paint; the source is recycled right
                        // after and must not be used again.
                        new Canvas(createBitmap).drawBitmap(decodeStream, matrix, PaintHolder.paint);
                        decodeStream.recycle();
                        decodeStream = createBitmap;
                    }
                    // The second DecodedImage argument is true when the image was sampled or
                    // density-scaled, that is, when it is smaller or larger than the source.
                    return new DecodedImage(OptionUtils.wrapDrawable(new BitmapDrawable(context.getResources(), decodeStream)), options.inSampleSize > 1 || options.inScaled);
                }
                // Applies the mode controller's current view state; case 28 does the same.
                case 27:
                    ViewStateUtils.apply(((ModeController) this.data).viewModel.getState());
                    return UnitValue.UNIT;
                // Same as case 27, under a separate id.
                case 28:
                    ViewStateUtils.apply(((ModeController) this.data).viewModel.getState());
                    return UnitValue.UNIT;
                // Any id other than 0 to 28 lands here and expects an ActionHolder, so a wrong id
                // fails with ClassCastException instead of being ignored.
                default: {
                    ActionHolder actionHolder = (ActionHolder) this.data;
                    // The brush event handler on the target is reset before the task runs, so the
                    // task starts from reset handler state.
                    OnscreenBrushEventHandlerKt.reset(actionHolder.target);
                    ((MultiTask) actionHolder.task).invoke();
                    return UnitValue.UNIT;
                }
            }
        } catch (Throwable throwable) {
            // Every exception, checked or not, is rethrown as is through sneakyThrow without
            // wrapping, so callers see the original type and stack trace.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked, does
        // nothing at run time, and the original throwable is thrown. The declared return type lets
        // callers write "throw sneakyThrow(t)", although this method never returns.
        throw (T) throwable;
    }
}
