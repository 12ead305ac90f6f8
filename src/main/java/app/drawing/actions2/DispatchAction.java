/*
 * Runs one of many small deferred actions against a single target object, with the integer kind
 * picking the branch in invoke. Each branch casts the target to the type it expects and returns
 * either a computed value or Unit.INSTANCE. Most branches are one-line releases, callbacks or flag
 * sets. The larger ones tear down a render thread's GPU and EGL state, save a drawing version and
 * prune old files, size an image memory cache from the device heap class, list class loader roots,
 * assemble drawing-screen controller lists, and decode a bitmap in several passes over one source.
 * Every throwable raised inside invoke, checked or not, is rethrown unchanged through sneakyThrow.
 */
package app.drawing.actions2;

import app.billing.ObjectPool;

import app.actions.SelectionCompactController;
import app.actions.SelectionMenuHolder;
import app.actions.ToolPanelController;

import footprint.Footprint;

import core.Pair2;
import core.Unit;

import app.bridge.PathUtils;

import snapshots.BrushesBinding;

import preview.BrushPreviewsSynchronizer;

import files.FileUtils;

import app.drawings.DrawingsGalleryViewModel;

import geometry.Offset;

import runtime.Checks;

import emoji.EmojiMetadata;

import streams.BufferedByteSource;
import streams.ByteSource;
import streams.CanonicalPath;
import streams.FileSystemRoot;
import streams.Source;
import streams.SourceInputStream;
import streams.ZipRoot;

import session.SessionHolder;
import session.SessionState;

import cache.SizeBoundedCache;

import app.sessions.coroutines.AnimatableFloat;

import skia.wrapper.NativeResource;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.CommonUtils;
import views.ViewLookup;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;
import com.dalnono.lantalio.drawing.views.ColorView;
import com.dalnono.lantalio.drawing.views.SliderItemView;
import com.dalnono.sketchbook.R;
import com.dalnono.skia.gpu.GrDirectContextKt;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import text.StringSearch;
import text.Strings;

import app.brushes.BrushPickerSheet;

import common.PanelBinding;

import altezo.image.io.CPUImageEncoderKt;
import altezo.image.io.EncodedImageFormat;
import altezo.rasmio.RasmDirs;
import altezo.rasmio.RasmFiles;
import app.files.DrawingFiles;

import bitmaps.BitmapOptions;
import app.util3.ComposeColorUtils;
import app.brush.events.BrushConfigActions;
import brush.config.ExpandedBrushConfigController;
import brusheditor.BrushEditorPanelController;
import streams.SketchbookUtils;
import util.ArrayUtils;
import collections.Iterables;
import lists.ListUtils;
import app.drawing.controls.ComposeController;
import app.moreoptions.ActivityController;
import app.moreoptions.MoreOptionsDialogController;
import decodeoptions.DecodeKeys;
import decodeoptions.ImageRequest;
import decodeoptions.SizeKey;
import decoding.BitmapDecoding;
import decoding.DecodeRequest;
import decoding.DecodedImage;
import decoding.Orientation;
import decoding.SourceErrorTracker;
import dial.DialController;
import drawing.viewmodel.AuxiliaryFiles;
import drawing.viewmodel.RasmViewModel;
import sync.Locks;
import sync.SimpleLock;
import errors.UnsupportedScale;
import exif.ExifReader;
import exifio.ExifStream;
import app.drawing.tasks.DrawingExportTask;
import app.fill2.FillLinearGradientPanel;
import app.fill2.FillRadialGradientPanel;
import flags.FlagHolder;
import functions.Action0;
import functions.Function1;
import gesture.RotationGestureDetector;
import gl.GlContextHolder;
import gpu.GrDirectContext;
import helpers.BrushSetRepository;
import app.support.TaggedHolder;
import app.image.CpuImage;
import imagewrap.DrawableHolder;
import imagewrap.ImageOptions;
import keys.ColorSpaceKey;
import kext.ExtensionUtils;
import layers.ControllerLayersController;
import layers.ExpandedLayersController;
import w8.LayerMenuController;
import mappers.Mapper;
import memory.CacheHolder;
import memory.MemoryCache;
import app.brush.render.NativeHandle;
import drawing.DrawingPath;
import resources.ClassLoaderSource;
import resources.ZipUtils;
import sizes.Dimension;
import sizes.Precision;
import sizes.ScaleMode;
import app.brush.sliders.CompactSliderController;
import app.brush.sliders.ExpandedSliderController;
import app.curve.TextureRegion;
import theme.ThemeUtils;
import drawing.environment.EnvironmentThread;
import app.drawing.ui.ColorPanelController;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several small deferred actions on its target, chosen by {@code kind}.
 */
public final class DispatchAction implements Action0 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 have their own case, and any other value
     * falls to the default branch, which does the same work as kind 28.
     */
    public final int kind;
    /**
     * Cast inside invoke to whatever type the chosen kind needs. A target of the wrong type fails
     * with ClassCastException, which the outer catch rethrows as is.
     */
    public final Object target;

    /**
     * Stores both values exactly as given. Neither is checked until invoke runs, so a bad pairing
     * of kind and target only shows up then.
     */
    public DispatchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Wraps every branch so that checked exceptions can leave invoke even though it declares
        // none. Examples are the TimeoutException in kind 4, the URI errors in kind 18 and the
        // decode failures in kind 25.
        try {
            Object obj;
            int viewId;
            switch (this.kind) {
                case 0: {
                    // Kind 0 converts the panel's provider coordinates into the container's local
                    // space, inside its padding. For example, an x provider of 300, a container
                    // located at x 100 and left padding 16 give 300 - 100 - 16 = 184; y is worked
                    // out the same way with top padding.
                    FloatingPanel panel = (FloatingPanel) this.target;
                    FrameLayout frameLayout2 = panel.container;
                    // The container must already exist; checkNotNull throws if the panel has none
                    // yet.
                    Checks.checkNotNull(frameLayout2);
                    Offset offsetVar = BrushSetRepository.locationOf(frameLayout2);
                    return new Offset(((Number) panel.xProvider.invoke()).intValue() - offsetVar.x - panel.container.getPaddingLeft(), ((Number) panel.yProvider.invoke()).intValue() - offsetVar.y - panel.container.getPaddingTop());
                }
                case 1: {
                    // Kind 1 iterates an Object array in index order. A primitive array fails the
                    // Object[] cast.
                    return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) this.target);
                }
                case 2: {
                    // Kind 2 hands back a fresh iterator from the target iterable, so each invoke
                    // starts from the first element.
                    return ((Iterable) this.target).iterator();
                }
                // Kinds 3 and 7 release a NativeHandle target, and kinds 6 and 12 release a
                // NativeResource. Each returns Unit once the release call returns.
                case 3: {
                    ((NativeHandle) this.target).release();
                    return Unit.INSTANCE;
                }
                case 4: {
                    // Kind 4 shuts down the view model's environment thread. It frees GPU
                    // resources, then the EGL surface, context and display, and finally drops one
                    // reference from the shared AuxiliaryFiles count.
                    RasmViewModel rasmViewModel = (RasmViewModel) this.target;
                    EnvironmentThread environmentThread = rasmViewModel.dispatcherAndHandler;
                    // Calling getClass here throws NullPointerException if the view model has no
                    // environment thread, before any other step.
                    environmentThread.getClass();
                    {
                        // The whole teardown must run on the environment thread itself; from any
                        // other thread it throws before anything is freed.
                        if (!Checks.areEqual(Thread.currentThread(), environmentThread)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        GrDirectContext context = (GrDirectContext) environmentThread.lazySurface.getValue();
                        LinkedHashMap linkedHashMap = context.pendingReleases;
                        // Each pending entry pairs a value with the function that frees it. Every
                        // function is called on its value before the map is cleared and the
                        // context handle is released, so no callback runs against a released
                        // context.
                        Iterator it = linkedHashMap.values().iterator();
                        while (it.hasNext()) {
                            Pair2 pair = (Pair2) it.next();
                            Function1 function1 = (Function1) pair.second;
                            Object value = pair.first;
                            function1.invoke(value);
                        }
                        linkedHashMap.clear();
                        GrDirectContextKt.release(context.handle);
                        TaggedHolder eglHolder = ((GlContextHolder) environmentThread.lazyHandler.getValue()).eglHolder;
                        // The surface is released before the context is destroyed, and
                        // eglTerminate closes the display connection last.
                        eglHolder.releaseSurface();
                        EGLDisplay eglDisplay = (EGLDisplay) eglHolder.first;
                        Object eglContext = eglHolder.third;
                        EGL14.eglDestroyContext(eglDisplay, (EGLContext) eglContext);
                        EGL14.eglTerminate(eglDisplay);
                        // This lock guards AuxiliaryFiles.referenceCount, which is only changed
                        // while the lock is held.
                        SimpleLock callLog = AuxiliaryFiles.lock;
                        Intrinsics.checkNotNullParameter(callLog, "<this>");
                        // Waits up to about a second for the log to become idle.
                        for (int attempt = 0; !callLog.tryLock(); attempt++) {
                            // Attempts 0 to 99 each sleep 10 ms after a failed tryLock, and the
                            // 101st failure breaks out. The wait is therefore bounded at roughly
                            // 100 × 10 ms.
                            if (attempt >= 100) {
                                break;
                            }
                            Thread.sleep(10L);
                        }
                        // If the loop gave up without getting the lock, isHeld is false and a
                        // TimeoutException is thrown, leaving the count untouched.
                        if (!callLog.isHeld()) {
                            throw new TimeoutException();
                        }
                        {
                            // The count is decremented first and must stay at zero or above. Going
                            // from 0 to -1 throws IllegalArgumentException.
                            if (--AuxiliaryFiles.referenceCount < 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                        // The lock is released only after the count has been updated.
                        Locks.release(callLog);
                    }
                    return Unit.INSTANCE;
                }
                // Kind 5 fires the slider's finished-change callback, as if a drag had ended.
                case 5: {
                    ((SliderItemView) this.target).getOnValueChangeFinished().invoke();
                    return Unit.INSTANCE;
                }
                case 6: {
                    ((NativeResource) this.target).release();
                    return Unit.INSTANCE;
                }
                case 7: {
                    ((NativeHandle) this.target).release();
                    return Unit.INSTANCE;
                }
                case 8: {
                    ((BrushPreviewsSynchronizer) this.target).release();
                    return Unit.INSTANCE;
                }
                case 9: {
                    // Kind 9 returns the session state held lazily by the holder's owner; the
                    // first request creates it.
                    Object value = ((SessionHolder) this.target).owner.stateLazy.getValue();
                    return (SessionState) value;
                }
                case 10: {
                    // Kind 10 opens a VIEW intent for a fixed web page. setPackage limits
                    // resolution to one named store package, and startActivity throws
                    // ActivityNotFoundException when no activity in that package handles it.
                    Activity activity = (Activity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "<this>");
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                    intent.setPackage("com.android.vending");
                    activity.startActivity(intent);
                    return Unit.INSTANCE;
                }
                case 11: {
                    // Kind 11 marks the gallery's current load task as cancelled by setting its
                    // atomic flag. loadTask must be non-null, otherwise checkNotNull throws.
                    TextureRegion textureRegion = ((DrawingsGalleryViewModel) this.target).loadTask;
                    Checks.checkNotNull(textureRegion);
                    ((AtomicBoolean) textureRegion.cancelled).set(true);
                    return Unit.INSTANCE;
                }
                case 12: {
                    ((NativeResource) this.target).release();
                    return Unit.INSTANCE;
                }
                case 13: {
                    // Kind 13 maps each DrawingPath in the list to an export task for that
                    // drawing's folder under the drawings directory. The result is a new list in
                    // the same order.
                    ArrayList drawingPaths = (ArrayList) this.target;
                    // The result list is presized to the input list's size.
                    ArrayList exportTasks = new ArrayList(Iterables.collectionSizeOrDefault(drawingPaths, 10));
                    Iterator pathIterator = drawingPaths.iterator();
                    while (pathIterator.hasNext()) {
                        DrawingPath drawingPath = (DrawingPath) pathIterator.next();
                        Intrinsics.checkNotNullParameter(drawingPath, "drawingPath");
                        File drawingFolderById = DrawingFiles.resolveDrawingDir(drawingPath, RasmDirs.drawingsDir());
                        exportTasks.add(new DrawingExportTask(drawingFolderById, 0));
                    }
                    return exportTasks;
                }
                case 14: {
                    // Kind 14 saves one drawing version. It writes every layer image,
                    // drawing.json, and the optional full image and thumbnail. It then deletes
                    // layer files no longer listed and numbered version folders older than this
                    // one.
                    BrushesBinding sketchyDrawingSerializer = (BrushesBinding) this.target;
                    File layersDir = (File) sketchyDrawingSerializer.layersDir;
                    File versionDir = (File) sketchyDrawingSerializer.versionDir;
                    Iterator layerIterator = ((ArrayList) sketchyDrawingSerializer.layers).iterator();
                    while (layerIterator.hasNext()) {
                        Pair2 layer = (Pair2) layerIterator.next();
                        // Each layer file is named after its layer id plus the .rraw extension,
                        // which is the name that the stale-file pass later matches by base name.
                        String fileName = ((String) layer.first).concat(".rraw");
                        CpuImage image = (CpuImage) layer.second;
                        EncodedImageFormat encodedImageFormatEnum = EncodedImageFormat.RasmRaw;
                        CPUImageEncoderKt.encodeIntoFile(image, new File(layersDir, fileName), encodedImageFormatEnum, true);
                        // Each layer image is released straight after encoding, so the layer
                        // list's images cannot be used after this loop.
                        image.release();
                    }
                    // drawing.json is written atomically after all layer files are on disk.
                    DrawingFiles.writeTextAtomically(new File(versionDir, "drawing.json"), (String) sketchyDrawingSerializer.drawingJson);
                    CpuImage thumbnailImage = (CpuImage) sketchyDrawingSerializer.thumbnail;
                    CpuImage drawingImage = (CpuImage) sketchyDrawingSerializer.drawingImage;
                    // The full image and the thumbnail are optional. A null one is neither written
                    // nor released.
                    if (drawingImage != null) {
                        CPUImageEncoderKt.encodeIntoFile(drawingImage, new File(versionDir, "drawing.rraw"), EncodedImageFormat.RasmRaw, true);
                    }
                    if (drawingImage != null) {
                        drawingImage.release();
                    }
                    if (thumbnailImage != null) {
                        CPUImageEncoderKt.encodeIntoFile(thumbnailImage, new File(versionDir, "thumbnail.rraw"), EncodedImageFormat.RasmRaw, true);
                    }
                    if (thumbnailImage != null) {
                        thumbnailImage.release();
                    }
                    // Deletes layer files that no longer belong to a layer.
                    Iterable<File> layerFiles = CommonUtils.listFiles(layersDir);
                    ArrayList staleLayerFiles = new ArrayList();
                    for (File file : layerFiles) {
                        // A file is stale when its base name is missing from layerIds, whatever
                        // the loop above wrote. For example, layerIds [a, b] with files a.rraw,
                        // b.rraw and c.rraw deletes only c.rraw.
                        if (!((ArrayList) sketchyDrawingSerializer.layerIds).contains(RasmFiles.baseName(file.getName()))) {
                            staleLayerFiles.add(file);
                        }
                    }
                    Iterator staleIterator = staleLayerFiles.iterator();
                    while (staleIterator.hasNext()) {
                        ((File) staleIterator.next()).delete();
                    }
                    // Deletes numbered version folders older than the one just written.
                    Iterable<File> versionFiles = CommonUtils.listFiles((File) sketchyDrawingSerializer.versionsDir);
                    ArrayList numberedFiles = new ArrayList();
                    for (Object candidate : versionFiles) {
                        String candidateName = ((File) candidate).getName();
                        Intrinsics.checkNotNullExpressionValue(candidateName, "getName(...)");
                        // Only entries whose whole name parses as an int count as versions; every
                        // other entry in the versions folder is left alone.
                        if (Strings.toIntOrNull(candidateName) != null) {
                            numberedFiles.add(candidate);
                        }
                    }
                    ArrayList olderVersions = new ArrayList();
                    Iterator numberedIterator = numberedFiles.iterator();
                    while (numberedIterator.hasNext()) {
                        Object next = numberedIterator.next();
                        Object versionFile = next;
                        String string = ((File) versionFile).getName();
                        Intrinsics.checkNotNullExpressionValue(string, "getName(...)");
                        int versionNumber = Integer.parseInt(string);
                        String currentName = versionDir.getName();
                        Intrinsics.checkNotNullExpressionValue(currentName, "getName(...)");
                        // versionDir's own name is parsed for each entry, so it must be numeric or
                        // parseInt throws NumberFormatException. With entries 3, 4 and 5 and a
                        // current version of 5, folders 3 and 4 are deleted, while 5 and any 6 are
                        // kept.
                        if (versionNumber < Integer.parseInt(currentName)) {
                            olderVersions.add(next);
                        }
                    }
                    Iterator olderIterator = olderVersions.iterator();
                    while (olderIterator.hasNext()) {
                        Object older = olderIterator.next();
                        Checks.checkNotNull(older);
                        // Each older version folder is deleted with all of its contents.
                        FileUtils.deleteRecursively((File) older);
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    // Kind 15 opens the content URI through the application context's resolver.
                    // The caller owns the returned open stream and must close it, and a null
                    // result from the resolver throws.
                    Uri uri = (Uri) this.target;
                    Context context = Footprint.appContext;
                    Checks.checkNotNull(context);
                    InputStream stream = context.getContentResolver().openInputStream(uri);
                    Checks.checkNotNull(stream);
                    return stream;
                }
                case 16: {
                    // Kind 16 derives a step count from the animated value as ceil(value × 5),
                    // floored at 1. For example, 0.3 gives ceil(1.5) = 2, and 0 or a negative
                    // value gives 1.
                    int steps = (int) (float) Math.ceil(((AnimatableFloat) this.target).getValue() * 5);
                    if (steps < 1) {
                        steps = 1;
                    }
                    return Integer.valueOf(steps);
                }
                // Kind 17 runs the detector's rotation-cancel callback.
                case 17: {
                    ((RotationGestureDetector) this.target).onRotationCancel.invoke();
                    return Unit.INSTANCE;
                }
                case 18: {
                    // Kind 18 lists the class loader's resource roots as (root, path) pairs.
                    // Directory roots come first, followed by one zip root per jar that has a
                    // manifest.
                    ClassLoaderSource classLoaderSource = (ClassLoaderSource) this.target;
                    ClassLoader classLoader = classLoaderSource.classLoader;
                    FileSystemRoot fileSystemRoot = classLoaderSource.fileSystem;
                    Enumeration<URL> resources = classLoader.getResources("");
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    Iterable<URL> iterable = Collections.list(resources);
                    Intrinsics.checkNotNullExpressionValue(iterable, "list(...)");
                    ArrayList fileRoots = new ArrayList();
                    for (URL url : iterable) {
                        Checks.checkNotNull(url);
                        Pair2 fileRoot;
                        // Only URLs using the file protocol become directory roots. Each is
                        // converted to a File and then to a canonical path paired with the file
                        // system root, and URLs with any other protocol are dropped.
                        if (!Checks.areEqual(url.getProtocol(), "file")) {
                            fileRoot = null;
                        } else {
                            String separator = CanonicalPath.separator;
                            URI uri = url.toURI();
                            CanonicalPath path = PathUtils.fromFile(new File(uri));
                            fileRoot = new Pair2(fileSystemRoot, path);
                        }
                        if (fileRoot != null) {
                            fileRoots.add(fileRoot);
                        }
                    }
                    // Jars are found through their manifest entries, so a jar without
                    // META-INF/MANIFEST.MF is not listed.
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                    Iterable<URL> iterable2 = Collections.list(resources2);
                    Intrinsics.checkNotNullExpressionValue(iterable2, "list(...)");
                    ArrayList jarRoots = new ArrayList();
                    for (URL url2 : iterable2) {
                        Checks.checkNotNull(url2);
                        String s = url2.toString();
                        Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
                        Pair2 jarRoot;
                        // Only manifests reached through a URL starting with jar:file: are opened;
                        // other jar URL forms are skipped.
                        if (!Strings.startsWith(s, "jar:file:", false)) {
                            jarRoot = null;
                        } else {
                            int suffixStart = StringSearch.lastIndexOf(0, 6, s, "!");
                            if (suffixStart == -1) {
                                jarRoot = null;
                            } else {
                                String separator = CanonicalPath.separator;
                                // For example, jar:file:/lib/x.jar!/META-INF/MANIFEST.MF cut from
                                // index 4 up to the '!' gives file:/lib/x.jar, which becomes a URI
                                // and then a File. A URL with no '!' found is skipped.
                                String jarPath = s.substring(4, suffixStart);
                                Intrinsics.checkNotNullExpressionValue(jarPath, "substring(...)");
                                URI uri = URI.create(jarPath);
                                // Each jar is opened as a ZipRoot on top of the file system root
                                // and paired with ClassLoaderSource.ROOT as its starting path.
                                ZipRoot zipRoot = ZipUtils.openZip(PathUtils.fromFile(new File(uri)), fileSystemRoot, new Mapper(11));
                                CanonicalPath root = ClassLoaderSource.ROOT;
                                jarRoot = new Pair2(zipRoot, root);
                            }
                        }
                        if (jarRoot != null) {
                            jarRoots.add(jarRoot);
                        }
                    }
                    // The returned list keeps directory roots ahead of jar roots.
                    return ListUtils.plus(fileRoots, jarRoots);
                }
                // Kind 19 sets the holder's flag to true; kind 21 below does the same for the dial
                // controller's active field.
                case 19: {
                    ((FlagHolder) this.target).value = true;
                    return Unit.INSTANCE;
                }
                case 20: {
                    // Kind 20 builds an image memory cache whose byte limit is a share of the
                    // app's heap class, together with the object pool it shares.
                    Context context = (Context) ((EmojiMetadata) this.target).context;
                    double byPercent;
                    try {
                        Object systemService = context.getSystemService(ActivityManager.class);
                        Checks.checkNotNull(systemService);
                        // The share is 15% on a low-RAM device and 20% otherwise. It is also 20%
                        // if the service lookup throws.
                        byPercent = ((ActivityManager) systemService).isLowRamDevice() ? 0.15 : 0.2;
                    } catch (Exception unused) {
                        byPercent = 0.2;
                    }
                    {
                        // Both possible shares lie inside [0, 1], so this check passes for every
                        // value set above.
                        if (!(0.0 <= byPercent && byPercent <= 1.0)) {
                            throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].");
                        }
                    }
                    ObjectPool pool = new ObjectPool(10);
                    // The heap class defaults to 256 MB if ActivityManager cannot be reached.
                    int memoryClass = 256;
                    try {
                        Object systemService2 = context.getSystemService(ActivityManager.class);
                        Checks.checkNotNull(systemService2);
                        ActivityManager activityManager = (ActivityManager) systemService2;
                        // Apps with a large heap get the large memory class.
                        memoryClass = (context.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                    } catch (Exception unused2) {
                    }
                    // The memory class is in megabytes, so it is multiplied by 1048576 bytes per
                    // MB. For example, 256 MB at 20% gives 0.2 × 268435456 = 53687091 bytes after
                    // truncation.
                    long maxSize = (long) (byPercent * (memoryClass * 1048576L));
                    // A positive limit gets a size-bounded cache. A limit of zero or less falls
                    // back to an empty strong cache, and both use the same pool passed into the
                    // holder.
                    MemoryCache strongCache = maxSize > 0 ? new SizeBoundedCache(maxSize, pool) : new MemoryCache(new coil3.memory.EmptyStrongMemoryCache(pool.real));
                    return new CacheHolder(strongCache, pool);
                }
                case 21: {
                    ((DialController) this.target).active = true;
                    return Unit.INSTANCE;
                }
                case 22: {
                    // Kind 22 builds the controller list for the compact drawing activity. It
                    // inflates the compact fill panel into the controller container and binds its
                    // six required child views.
                    CompactDrawingActivity compactDrawingActivity = (CompactDrawingActivity) this.target;
                    ExpandedBrushConfigController brushConfigController = new ExpandedBrushConfigController(compactDrawingActivity);
                    BrushPickerSheet brushPickerSheet = new BrushPickerSheet(compactDrawingActivity);
                    BrushEditorPanelController expandedStrokeViewController = new BrushEditorPanelController(compactDrawingActivity);
                    CompactSliderController compactSliderController = new CompactSliderController(compactDrawingActivity);
                    ToolPanelController toolPanelController = new ToolPanelController(compactDrawingActivity, 1);
                    LayoutInflater layoutInflater = compactDrawingActivity.getLayoutInflater();
                    ViewGroup container = compactDrawingActivity.getBinding().controllerContainer;
                    // The panel is inflated without attaching so that it takes layout params from
                    // the container, and is then added explicitly.
                    View fillView = layoutInflater.inflate(R.layout.controller_fill_compact, container, false);
                    container.addView(fillView);
                    // Children are looked up in a fixed order. The first missing one sets viewId
                    // and skips the rest, ending at the NullPointerException after the nested
                    // checks.
                    View doneView = ViewLookup.findChildViewById(fillView, R.id.doneIcon);
                    if (doneView == null) {
                        viewId = R.id.doneIcon;
                    } else {
                        ImageView imageView = (ImageView) doneView;
                        FrameLayout rootLayout = (FrameLayout) fillView;
                        View linearGradientView = ViewLookup.findChildViewById(fillView, R.id.linearGradientTypeIcon);
                        if (linearGradientView == null) {
                            viewId = R.id.linearGradientTypeIcon;
                        } else {
                            ImageView imageView2 = (ImageView) linearGradientView;
                            View preserveAlphaView = ViewLookup.findChildViewById(fillView, R.id.preserveAlphaIcon);
                            if (preserveAlphaView == null) {
                                viewId = R.id.preserveAlphaIcon;
                            } else {
                                ImageView imageView3 = (ImageView) preserveAlphaView;
                                View radialGradientView = ViewLookup.findChildViewById(fillView, R.id.radialGradientTypeIcon);
                                if (radialGradientView == null) {
                                    viewId = R.id.radialGradientTypeIcon;
                                } else {
                                    ImageView imageView4 = (ImageView) radialGradientView;
                                    View selectedColorView = ViewLookup.findChildViewById(fillView, R.id.selectedColorView);
                                    if (selectedColorView == null) {
                                        viewId = R.id.selectedColorView;
                                    } else {
                                        ColorView colorView = (ColorView) selectedColorView;
                                        View toleranceView = ViewLookup.findChildViewById(fillView, R.id.toleranceSlider);
                                        if (toleranceView == null) {
                                            viewId = R.id.toleranceSlider;
                                        } else {
                                            SliderItemView sliderItemView = (SliderItemView) toleranceView;
                                            Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                            // PanelBinding takes its views in a different order
                                            // from the lookups: root, color view, linear gradient
                                            // icon, radial gradient icon, done icon,
                                            // preserve-alpha icon, tolerance slider.
                                            PanelBinding fillBinding = new PanelBinding(rootLayout, colorView, imageView2, imageView4, imageView, imageView3, sliderItemView);
                                            // The compact list uses the linear gradient fill
                                            // panel, both layer menu variants and the selection
                                            // controllers.
                                            return ArrayUtils.listOf(new ActivityController[]{brushConfigController, brushPickerSheet, expandedStrokeViewController, compactSliderController, toolPanelController, new FillLinearGradientPanel(fillBinding, compactDrawingActivity), new ComposeController(compactDrawingActivity, 2), new ComposeController(compactDrawingActivity, 3), new LayerMenuController(compactDrawingActivity, 0), new LayerMenuController(compactDrawingActivity, 1), new ControllerLayersController(compactDrawingActivity), new ComposeController(compactDrawingActivity, 0), new ComposeController(compactDrawingActivity, 1), new MoreOptionsDialogController(compactDrawingActivity), new ColorPanelController(compactDrawingActivity), new ComposeController(compactDrawingActivity, 4), new ToolPanelController(compactDrawingActivity, 2), new SelectionCompactController(compactDrawingActivity), new SelectionMenuHolder(compactDrawingActivity, 1), new SelectionMenuHolder(compactDrawingActivity, 0)});
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a child view was missing. getResourceName turns the
                    // numeric id into its resource name for the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(fillView.getResources().getResourceName(viewId)));
                }
                case 23: {
                    View[] views = (View[]) this.target;
                    // Kind 23 gives every view the same alpha: 0.48 when ThemeUtils asks for
                    // dimming, otherwise fully opaque. An empty array changes nothing.
                    float alpha = ThemeUtils.shouldDim() ? 0.48f : 1.0f;
                    for (View view : views) {
                        view.setAlpha(alpha);
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    // Kind 24 builds the list for the expanded activity the same way as kind 22.
                    // It uses the expanded fill layout, the radial gradient fill panel and the
                    // expanded layers controller, and has no selection controllers.
                    ExpandedDrawingActivity expandedDrawingActivity = (ExpandedDrawingActivity) this.target;
                    ExpandedBrushConfigController brushConfigController = new ExpandedBrushConfigController(expandedDrawingActivity);
                    BrushEditorPanelController expandedStrokeController = new BrushEditorPanelController(expandedDrawingActivity);
                    BrushPickerSheet brushPickerSheet2 = new BrushPickerSheet(expandedDrawingActivity);
                    ExpandedSliderController expandedSliderController = new ExpandedSliderController(expandedDrawingActivity);
                    ToolPanelController toolPanelController2 = new ToolPanelController(expandedDrawingActivity, 1);
                    LayoutInflater layoutInflater2 = expandedDrawingActivity.getLayoutInflater();
                    ViewGroup container = expandedDrawingActivity.getBinding().controllerContainer;
                    View fillView2 = layoutInflater2.inflate(R.layout.controller_fill_expanded, container, false);
                    container.addView(fillView2);
                    View doneView = ViewLookup.findChildViewById(fillView2, R.id.doneIcon);
                    if (doneView == null) {
                        viewId = R.id.doneIcon;
                    } else {
                        ImageView imageView5 = (ImageView) doneView;
                        FrameLayout rootLayout = (FrameLayout) fillView2;
                        View linearGradientView = ViewLookup.findChildViewById(fillView2, R.id.linearGradientTypeIcon);
                        if (linearGradientView == null) {
                            viewId = R.id.linearGradientTypeIcon;
                        } else {
                            ImageView imageView6 = (ImageView) linearGradientView;
                            View preserveAlphaView = ViewLookup.findChildViewById(fillView2, R.id.preserveAlphaIcon);
                            if (preserveAlphaView == null) {
                                viewId = R.id.preserveAlphaIcon;
                            } else {
                                ImageView imageView7 = (ImageView) preserveAlphaView;
                                View radialGradientView = ViewLookup.findChildViewById(fillView2, R.id.radialGradientTypeIcon);
                                if (radialGradientView == null) {
                                    viewId = R.id.radialGradientTypeIcon;
                                } else {
                                    ImageView imageView8 = (ImageView) radialGradientView;
                                    View selectedColorView = ViewLookup.findChildViewById(fillView2, R.id.selectedColorView);
                                    if (selectedColorView == null) {
                                        viewId = R.id.selectedColorView;
                                    } else {
                                        ColorView colorView2 = (ColorView) selectedColorView;
                                        View toleranceView = ViewLookup.findChildViewById(fillView2, R.id.toleranceSlider);
                                        if (toleranceView == null) {
                                            viewId = R.id.toleranceSlider;
                                        } else {
                                            SliderItemView sliderItemView2 = (SliderItemView) toleranceView;
                                            Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                            PanelBinding fillBinding2 = new PanelBinding(rootLayout, colorView2, imageView6, imageView8, imageView5, imageView7, sliderItemView2);
                                            return ArrayUtils.listOf(new ActivityController[]{brushConfigController, expandedStrokeController, brushPickerSheet2, expandedSliderController, toolPanelController2, new FillRadialGradientPanel(fillBinding2, expandedDrawingActivity), new ComposeController(expandedDrawingActivity, 2), new ComposeController(expandedDrawingActivity, 3), new ExpandedLayersController(expandedDrawingActivity), new LayerMenuController(expandedDrawingActivity), new ComposeController(expandedDrawingActivity, 0), new ComposeController(expandedDrawingActivity, 1), new MoreOptionsDialogController(expandedDrawingActivity), new ColorPanelController(expandedDrawingActivity), new ComposeController(expandedDrawingActivity, 4), new ToolPanelController(expandedDrawingActivity, 2), new ToolPanelController(expandedDrawingActivity, 0)});
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a child of the expanded fill layout was missing, naming
                    // the first one absent.
                    throw new NullPointerException("Missing required view with ID: ".concat(fillView2.getResources().getResourceName(viewId)));
                }
                case 25: {
                    // Kind 25 decodes an image in up to three reads of one buffered source:
                    // bounds, optional EXIF orientation, then the full decode. It then applies
                    // sampling, density scaling, mirroring and rotation.
                    DecodeRequest decoderRequest = (DecodeRequest) this.target;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    ImageRequest imageRequest = decoderRequest.options;
                    Source source = decoderRequest.imageSource.source();
                    // The tracker wraps the raw source and records a read failure in its exception
                    // field. Each pass checks that field afterwards, so a read error is thrown as
                    // itself instead of showing up as a null or partial decode.
                    SourceErrorTracker sourceErrorTracker = new SourceErrorTracker(source);
                    ByteSource bufferedSink = SketchbookUtils.asBufferedSink(sourceErrorTracker);
                    // First pass only reads the image bounds and mime type.
                    options.inJustDecodeBounds = true;
                    // Each look-ahead pass reads through its own BufferedByteSource wrapped around
                    // bufferedSink, while the final decode reads bufferedSink directly.
                    ByteSource boundsSource = SketchbookUtils.asBufferedSink(new BufferedByteSource(bufferedSink));
                    BitmapFactory.decodeStream(new SourceInputStream(boundsSource), null, options);
                    Exception exc = sourceErrorTracker.exception;
                    if (exc != null) {
                        // On a read failure, the source is closed with that exception attached,
                        // and then the exception is rethrown.
                        ExtensionUtils.closeFinally(bufferedSink, exc);
                        throw exc;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = BitmapDecoding.paint;
                    String str = options.outMimeType;
                    boolean readExif;
                    switch (decoderRequest.exifPolicy.kind) {
                        case 0:
                            // Under policy kind 0, EXIF is read only for JPEG, WebP, HEIC and
                            // HEIF, and an unknown mime type skips it. Any other policy kind
                            // always reads it.
                            readExif = str != null && (str.equals("image/jpeg") || str.equals("image/webp") || str.equals("image/heic") || str.equals("image/heif"));
                            break;
                        default:
                            readExif = true;
                            break;
                    }
                    Orientation orientation;
                    if (readExif) {
                        boolean exifDebug = ExifReader.debug;
                        ByteSource exifSource = SketchbookUtils.asBufferedSink(new BufferedByteSource(bufferedSink));
                        SourceInputStream exifInput = new SourceInputStream(exifSource);
                        ExifStream exifStream = new ExifStream(exifInput);
                        ExifReader exifReader = new ExifReader(exifStream);
                        int exifOrientation = exifReader.getOrientation();
                        // EXIF orientations 2, 4, 5 and 7 are the mirrored ones. With the rotation
                        // switch below, 7 means mirrored and 90 degrees, and 1 or any unlisted
                        // value means no change.
                        boolean isFlipped = exifOrientation == 2 || exifOrientation == 7 || exifOrientation == 4 || exifOrientation == 5;
                        int degrees;
                        switch (exifReader.getOrientation()) {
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
                        orientation = new Orientation(degrees, isFlipped);
                    } else {
                        orientation = Orientation.NONE;
                    }
                    int rotationDegrees = orientation.rotationDegrees;
                    boolean flipped = orientation.flipped;
                    Exception exc2 = sourceErrorTracker.exception;
                    if (exc2 != null) {
                        ExtensionUtils.closeFinally(bufferedSink, exc2);
                        throw exc2;
                    }
                    options.inMutable = false;
                    if (Build.VERSION.SDK_INT >= 26) {
                        ColorSpaceKey colorSpaceKey = DecodeKeys.COLOR_SPACE;
                        if ((ColorSpace) ImageOptions.get(imageRequest, colorSpaceKey) != null) {
                            Object colorSpace = ImageOptions.get(imageRequest, colorSpaceKey);
                            BitmapOptions.setColorSpace(options, (ColorSpace) colorSpace);
                        }
                    }
                    boolean premultiplied = ((Boolean) ImageOptions.get(imageRequest, DecodeKeys.PREMULTIPLIED)).booleanValue();
                    Context context = imageRequest.context;
                    options.inPremultiplied = premultiplied;
                    Bitmap.Config configs = (Bitmap.Config) ImageOptions.get(imageRequest, DecodeKeys.BITMAP_CONFIG);
                    // When a mirror or rotation will follow, a missing or hardware config becomes
                    // ARGB_8888. This is because the result is redrawn through a software Canvas,
                    // which cannot read hardware bitmaps.
                    if ((flipped || rotationDegrees > 0) && (configs == null || ComposeColorUtils.isHardwareConfig(configs))) {
                        configs = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 is used only for JPEG sources, only when ALLOW_RGB565 is set, and
                    // only in place of ARGB_8888.
                    if (((Boolean) ImageOptions.get(imageRequest, DecodeKeys.ALLOW_RGB565)).booleanValue() && configs == Bitmap.Config.ARGB_8888 && Checks.areEqual(options.outMimeType, "image/jpeg")) {
                        configs = Bitmap.Config.RGB_565;
                    }
                    // An F16 source keeps RGBA_F16 on API 26 and later unless a hardware config
                    // was requested; in every other case the chosen config stays.
                    if (configs == Bitmap.Config.HARDWARE || Build.VERSION.SDK_INT < 26 || options.outConfig != Bitmap.Config.RGBA_F16) {
                        obj = configs;
                    } else {
                        obj = Bitmap.Config.RGBA_F16;
                    }
                    options.inPreferredConfig = (Bitmap.Config) obj;
                    // srcHeight starts out holding outWidth. A non-positive width or height means
                    // the bounds are unknown and sends the decode to the else branch.
                    int srcHeight = options.outWidth;
                    int outHeight;
                    if (srcHeight > 0 && (outHeight = options.outHeight) > 0) {
                        // Width and height as seen after applying the rotation.
                        int srcWidth = (rotationDegrees != 90 && rotationDegrees != 270) ? srcHeight : outHeight;
                        if (rotationDegrees != 90 && rotationDegrees != 270) {
                            srcHeight = outHeight;
                        }
                        Dimension size = imageRequest.size;
                        ScaleMode scale = imageRequest.scale;
                        long dstSize = BrushSetRepository.computeDstSize(srcWidth, srcHeight, size, scale, (Dimension) ImageOptions.get(imageRequest, SizeKey.MAX_BITMAP_SIZE));
                        // dstSize packs the target width in the high 32 bits and the height in the
                        // low 32 bits; for example, 1000 by 750 is (1000L << 32) | 750.
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 4294967295L);
                        // Each axis takes the largest power of two not above its integer ratio.
                        // Scale ordinal 0 then uses the smaller of the two and ordinal 1 the
                        // larger. For example, 3000×2000 to 1000×1000 gives 2 and 2, so a sample
                        // of 2.
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                        int scaleOrdinal = scale.ordinal();
                        int sampleSize;
                        if (scaleOrdinal != 0) {
                            if (scaleOrdinal != 1) {
                                throw new UnsupportedScale();
                            }
                            sampleSize = Math.max(widthSample, heightSample);
                        } else {
                            sampleSize = Math.min(widthSample, heightSample);
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sample = sampleSize;
                        // The remaining factor is the target size over the sampled size on each
                        // axis; ordinal 0 takes the larger and ordinal 1 the smaller. Continuing
                        // the example, 1000/1500 ≈ 0.667 and 1000/1000 = 1.0, so ordinal 0 leaves
                        // the image unscaled and ordinal 1 scales by 0.667.
                        double widthPercent = dstWidth / (srcWidth / sample);
                        double heightPercent = dstHeight / (srcHeight / sample);
                        int scaleOrdinal2 = scale.ordinal();
                        double scaleFactor;
                        if (scaleOrdinal2 != 0) {
                            if (scaleOrdinal2 != 1) {
                                throw new UnsupportedScale();
                            }
                            scaleFactor = Math.min(widthPercent, heightPercent);
                        } else {
                            scaleFactor = Math.max(widthPercent, heightPercent);
                        }
                        // INEXACT precision never enlarges the image, so any factor above 1 is
                        // capped to 1.
                        if (imageRequest.precision == Precision.INEXACT && scaleFactor > 1.0) {
                            scaleFactor = 1.0;
                        }
                        boolean unscaled = scaleFactor == 1.0;
                        options.inScaled = !unscaled;
                        if (!unscaled) {
                            if (scaleFactor > 1.0) {
                                // BitmapFactory scales by inTargetDensity / inDensity, so one side
                                // is fixed at Integer.MAX_VALUE to keep rounding error tiny. For
                                // example, a factor of 0.5 gives a target of round(2147483647 ×
                                // 0.5) = 1073741824.
                                options.inDensity = ExtensionUtils.roundToInt(Integer.MAX_VALUE / scaleFactor);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = ExtensionUtils.roundToInt(Integer.MAX_VALUE * scaleFactor);
                            }
                        }
                    } else {
                        // With unknown bounds, the image is decoded at full size with no density
                        // scaling.
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap bitmapDecodeStream;
                    try {
                        // If the full decode throws, the source is closed with that throwable
                        // attached and the throwable is rethrown.
                        bitmapDecodeStream = BitmapFactory.decodeStream(new SourceInputStream(bufferedSink), null, options);
                    } catch (Throwable thrown) {
                        try {
                            throw thrown;
                        } finally {
                            ExtensionUtils.closeFinally(bufferedSink, thrown);
                        }
                    }
                    // On success, the source is closed before the tracker is checked, so a read
                    // error is reported even when a bitmap came back.
                    bufferedSink.close();
                    Exception exc3 = sourceErrorTracker.exception;
                    if (exc3 != null) {
                        throw exc3;
                    }
                    // A null bitmap with no recorded read error means the bytes could not be
                    // decoded as an image.
                    if (bitmapDecodeStream == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // Matching the bitmap density to the display density lets the drawable draw at
                    // pixel size without extra density scaling.
                    bitmapDecodeStream.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (flipped || rotationDegrees > 0) {
                        // The matrix mirrors about the centre, rotates about the centre, and then
                        // shifts the bounding box back to the origin. For example, a 100×50 bitmap
                        // rotated 90 degrees maps to x 25 to 75 and y -25 to 75, so it is
                        // translated by (-25, 25) into a 50×100 bitmap.
                        Matrix matrix = new Matrix();
                        float width = bitmapDecodeStream.getWidth() / 2.0f;
                        float height = bitmapDecodeStream.getHeight() / 2.0f;
                        if (flipped) {
                            matrix.postScale(-1.0f, 1.0f, width, height);
                        }
                        if (rotationDegrees > 0) {
                            matrix.postRotate(rotationDegrees, width, height);
                        }
                        RectF rectF = new RectF(0.0f, 0.0f, bitmapDecodeStream.getWidth(), bitmapDecodeStream.getHeight());
                        matrix.mapRect(rectF);
                        float left = rectF.left;
                        if (left != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-left, -rectF.top);
                        }
                        Bitmap transformed;
                        // A quarter turn swaps width and height for the new bitmap. A missing
                        // source config falls back to ARGB_8888.
                        if (rotationDegrees == 90 || rotationDegrees == 270) {
                            int height2 = bitmapDecodeStream.getHeight();
                            int width2 = bitmapDecodeStream.getWidth();
                            Bitmap.Config config = bitmapDecodeStream.getConfig();
                            if (config == null) {
                                config = Bitmap.Config.ARGB_8888;
                            }
                            transformed = Bitmap.createBitmap(height2, width2, config);
                        } else {
                            int width3 = bitmapDecodeStream.getWidth();
                            int height3 = bitmapDecodeStream.getHeight();
                            Bitmap.Config config2 = bitmapDecodeStream.getConfig();
                            if (config2 == null) {
                                config2 = Bitmap.Config.ARGB_8888;
                            }
                            transformed = Bitmap.createBitmap(width3, height3, config2);
                        }
                        // After drawing into the new bitmap, the decoded original is recycled, and
                        // the variable then refers to the transformed copy.
                        new Canvas(transformed).drawBitmap(bitmapDecodeStream, matrix, BitmapDecoding.paint);
                        bitmapDecodeStream.recycle();
                        bitmapDecodeStream = transformed;
                    }
                    Resources resources = context.getResources();
                    DrawableHolder drawableHolder = ImageOptions.asImage(new BitmapDrawable(resources, bitmapDecodeStream));
                    // The sampled flag is true when the decoder downsampled or applied density
                    // scaling.
                    boolean sampled = options.inSampleSize > 1 || options.inScaled;
                    return new DecodedImage(drawableHolder, sampled);
                }
                // Kinds 26 and 27 both hide the more-options panel. They post false through
                // setValue, which LiveData allows only on the main thread.
                case 26: {
                    ((MutableLiveData) ((MoreOptionsDialogController) this.target).activity.getViewModel().jobQueue.moreOptionsVisible).setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                case 27: {
                    ((MutableLiveData) ((MoreOptionsDialogController) this.target).activity.getViewModel().jobQueue.moreOptionsVisible).setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                case 28: {
                    // Kind 28 and the default branch both log the current brush configuration from
                    // the activity's view model.
                    BrushConfigActions.logBrushConfig(((ExpandedBrushConfigController) this.target).activity.getViewModel());
                    return Unit.INSTANCE;
                }
                default: {
                    BrushConfigActions.logBrushConfig(((ExpandedBrushConfigController) this.target).activity.getViewModel());
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never executes; it only lets the compiler
            // see that the branch ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked at runtime and the original throwable propagates
        // unchanged. Its real type and stack trace are kept.
        throw (T) thrown;
    }
}
