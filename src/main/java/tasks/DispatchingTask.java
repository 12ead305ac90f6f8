/*
 * Wraps a numbered action and two arguments into a no-argument function, so that one class can
 * stand for many small callbacks that are built early and run later. invoke switches on taskIndex
 * and casts the two stored arguments to the types that case expects. Most cases do a side effect
 * and return UnitValue.INSTANCE; others return a built object such as a list of steps, an
 * extension, a map or a loaded drawing. Case 10 builds further instances of this class (cases 8
 * and 11) for each drawing, giving a flat list of no-argument steps of the same shape that case 9
 * runs one by one with progress reporting. Any throwable, checked or not, leaves invoke unchanged
 * through sneakyThrow.
 */
package tasks;

import adjust.AdjustItem;

import app.actions2.ActionHandler;

import brushpanel.BrushPanelBinding;

import app.brush.settings.BrushConfig;

import choice.ChoiceItem;

import collect.ArrayCollector;

import collections.BaseIterator;
import collections.CollectionAdditions;
import collections.CollectionSizes;
import collections.ListUtils;
import collections.ListUtils2;

import common.CommonUtils;

import app.config.ConfigValueSupplier;

import core.UnitValue;
import core.ValuePair;

import coroutines.CoroutineLauncher;

import databinding.CompactDrawingBinding;
import databinding.ExpandedDrawingBinding;

import dispatch.TextureDispatcher;

import drawings.DrawingId;

import entries.EntryKey;

import app.drawing.environment.DrawingEnvironment;
import app.drawing.environment.ExtensionRegistry;

import app.canvas.config.BuiltinExtensionAction;

import fileio.FileReading;
import fileio.FileWalk;
import fileio.FileWalkIterator;
import fileio.WalkDirection;

import fileutil.FileNames;

import app.function.NullaryFunction;
import app.function.UnaryFunction;

import gl.GlHandle;

import glresources.GlResources;
import glresources.RenderTargets;

import gridmapping.GridEventsMapper;

import json.JsonFormat;
import json.JsonValue;

import lambdas.SuspendTask;

import layers.Layer;
import layers.LockableLayer;

import linetool.LinePoints;

import ovaltool.OvalState;

import picker.PickerItem;

import pixeltool.PixelSelectionState;

import pools.IntUtils;

import progress.TextureLayerSource;

import random.RandomSource;
import random.Randoms;

import rendering.PoolCreatedResult;
import rendering.RendererTask;
import rendering.SurfaceResult;

import runtime.NullChecks;
import runtime.PropertyHost;
import runtime.ValueHolder;

import saving.DrawingSaveStep;
import saving.FolderSaveStep;

import selection.SelectionSupplier;

import serializers.BuiltinSerializers;

import settingsmodel.SettingsEntry;

import state.MutableValue;

import strings.StringConcat;

import app.util.AppUtils;

import symmetrymapping.SymmetryFactory;

import text.StringUtils;

import textureio.TextureReader;

import textures.TextureEntry;

import types.TypeToken;

import version.PreferenceItem;

import viewutil.ViewUpdates;

import work.WorkTask;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLES20;

import androidx.lifecycle.G_2;

import com.google.android.gms.internal.measurement.D1;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.dalnono.brushtool.model.Brush;
import com.dalnono.brushtool.result.SkResultUpdaterKt;
import com.dalnono.brushtool.stamp.renderer.graphics.GPStampRendererKt;
import com.dalnono.lantalio.MyApplication;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;
import com.dalnono.lantalio.gallery.model.ExportFormat;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import altezo.grid.GridExtension;
import altezo.layerseditor.LayerEditingExtension;
import altezo.line.LineExtension;
import altezo.oval.OvalExtension;
import altezo.pixelselector.PixelSelectionExtension;
import altezo.rasm.model.Font;
import altezo.rasmio.DrawingsDirectory;
import altezo.rasmio.LoadedDrawing;
import altezo.rasmio.RasmFiles;
import altezo.symmetry.SymmetryExtension;

/**
 * Instances are immutable once built. The meaning and required types of firstArg and secondArg
 * depend entirely on taskIndex, so a caller must pair the index with arguments of the matching
 * types.
 */
public final class DispatchingTask implements NullaryFunction {
    /**
     * Selects the switch case in invoke; values 0 to 28 have their own cases, and every other
     * value, negative ones included, falls to the default case.
     */
    public final int taskIndex;
    /**
     * Cast in invoke to a type that depends on taskIndex; a wrong type surfaces as a
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Stores the values with no checks, so a bad index or argument combination is only detected
     * when invoke runs.
     */
    public DispatchingTask(int taskIndex, Object firstArg, Object secondArg) {
        this.taskIndex = taskIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Returns either UnitValue.INSTANCE for side-effect cases or the object a builder case
     * creates; callers of the builder cases (10, 12, 20, 21, 24, 26) must cast the result to the
     * type that case returns.
     */
    @Override
    public final Object invoke() {
        // Wrapping the whole switch lets every case, including the file and zip cases that can
        // throw checked IOExceptions, run inside a method whose signature declares none.
        try {
            switch (taskIndex) {
                // Passes the stored font family to the stored one-argument function; its result is
                // dropped and Unit is returned instead.
                case 0: {
                    UnaryFunction function = (UnaryFunction) firstArg;
                    Font.Family family = (Font.Family) secondArg;
                    function.invoke(family);
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    RendererTask task = (RendererTask) firstArg;
                    NullaryFunction callback = (NullaryFunction) secondArg;
                    // Only a renderer task whose name equals "DrawingRendererFactory" is released;
                    // for any other name the task is left alone, but the callback still runs in
                    // both cases.
                    if (NullChecks.areEqual(task.name, "DrawingRendererFactory")) {
                        task.release();
                    }
                    callback.invoke();
                    return UnitValue.INSTANCE;
                }
                // Completes the work task first, so the callback always runs after completion has
                // been signalled.
                case 2: {
                    WorkTask task = (WorkTask) firstArg;
                    NullaryFunction callback = (NullaryFunction) secondArg;
                    task.complete();
                    callback.invoke();
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    TextureDispatcher dispatcher = (TextureDispatcher) firstArg;
                    TextureEntry texture = (TextureEntry) secondArg;
                    dispatcher.accept(texture);
                    return UnitValue.INSTANCE;
                }
                // Cases 4, 5 and 16 all store the first argument into the mutable state passed
                // second, replacing its previous value.
                case 4: {
                    ExportFormat format = (ExportFormat) firstArg;
                    MutableValue state = (MutableValue) secondArg;
                    state.setValue(format);
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    ChoiceItem option = (ChoiceItem) firstArg;
                    MutableValue state = (MutableValue) secondArg;
                    state.setValue(option);
                    return UnitValue.INSTANCE;
                }
                // The brush events mapper factory is set on the registry before the supplier runs
                // and before the grid extension is activated, so the mapper is already in place by
                // the time activation happens.
                case 6: {
                    DrawingEnvironment env = (DrawingEnvironment) firstArg;
                    ConfigValueSupplier supplier = (ConfigValueSupplier) secondArg;
                    ExtensionRegistry registry = env.registry;
                    GridEventsMapper mapper = GridEventsMapper.INSTANCE;
                    BrushConfig.setBrushEventsMapperFactory(registry, mapper);
                    supplier.invoke();
                    // The extension is looked up by its class through PropertyHost rather than by
                    // an instance, so activation is keyed on the type.
                    env.extensions.activate(PropertyHost.instance.classOf(GridExtension.class));
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    Activity context = (Activity) firstArg;
                    MutableValue loadingState = (MutableValue) secondArg;
                    // ACTION_SENDTO with a bare "mailto:" data URI limits the handlers to apps
                    // that can send email; recipient, subject and body are passed as standard
                    // extras.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:"));
                    String[] recipients = {"feedback@app.example"};
                    intent.putExtra(Intent.EXTRA_EMAIL, recipients);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "App Feedback");
                    intent.putExtra(Intent.EXTRA_TEXT, "Hi,\n\nI have some feedback regarding the app...");
                    // Wrapping in a chooser shows the picker each time instead of using a
                    // remembered default app.
                    context.startActivity(Intent.createChooser(intent, "Send Feedback via..."));
                    // The loading state is cleared right after startActivity returns, which is
                    // before the user has finished or even picked an app.
                    loadingState.setValue(Boolean.FALSE);
                    return UnitValue.INSTANCE;
                }
                // Builds two sibling files in the folder from one layer id: for an id "a" these
                // are "a.rraw" and "a.png", and both are handed to D1.C in that order.
                case 8: {
                    File folder = (File) firstArg;
                    String idName = (String) secondArg;
                    File rasterFile = new File(folder, StringConcat.join(idName, ".rraw"));
                    File pngFile = new File(folder, StringConcat.join(idName, ".png"));
                    D1.C(rasterFile, pngFile);
                    return UnitValue.INSTANCE;
                }
                // The callback must return a list of no-argument functions; each one is run in
                // order while progress on the layer source is updated.
                case 9: {
                    NullaryFunction callback = (NullaryFunction) firstArg;
                    TextureLayerSource layerState = (TextureLayerSource) secondArg;
                    List<NullaryFunction> savers = (List<NullaryFunction>) callback.invoke();
                    List<NullaryFunction> l = savers;
                    // The size is read once for the loop bound, while the progress line divides by
                    // the current size each time.
                    int size = l.size();
                    for (int i = 0; i < size; i++) {
                        // Progress is reported before each step, so it lags one step behind: with
                        // 4 steps it goes 0, 0.25, 0.5, 0.75 and only reaches 1.0 after the loop.
                        float progress = (float) i / l.size();
                        layerState.setProgress(progress);
                        NullaryFunction item = (NullaryFunction) l.get(i);
                        item.invoke();
                        // Cancellation is checked only after a step has run, so the current step
                        // always finishes and a non-empty list always runs at least its first
                        // step.
                        AtomicBoolean isCanceled = (AtomicBoolean) layerState.canceled;
                        if (isCanceled.get()) {
                            break;
                        }
                    }
                    // Set to 1.0 in every case, whether the loop ended normally, was canceled
                    // early, or never ran because the list was empty.
                    layerState.setProgress(1.0F);
                    return UnitValue.INSTANCE;
                }
                // Returns a flat list of no-argument save steps covering every given drawing, in
                // drawing order; nothing is saved here, the steps run only when a caller invokes
                // them.
                case 10: {
                    ArrayList activeDrawings = (ArrayList) firstArg;
                    OutputStreamFactory zipLoader = (OutputStreamFactory) secondArg;
                    ArrayList savingTasks = new ArrayList();
                    // For each drawing the steps are ordered: the drawing save step, two folder
                    // save steps, one case-8 task per layer name, then one case-11 task that
                    // writes the drawing folder into a zip.
                    for (DrawingId drawingId : (ArrayList<DrawingId>) activeDrawings) {
                        ArrayCollector runner = new ArrayCollector(3);
                        runner.add(new DrawingSaveStep(drawingId, 0));

                        File drawingFolder = CommonUtils.resolveDrawingFolder(drawingId, DrawingsDirectory.getFile());
                        File layersFolder = new File(drawingFolder, "layers");
                        ArrayCollector fileSavers = new ArrayCollector(3);
                        fileSavers.add(new FolderSaveStep(drawingFolder, 1));
                        fileSavers.add(new FolderSaveStep(drawingFolder, 2));

                        // The layers folder is listed fresh for each drawing, so the case-8 tasks
                        // reflect the files present when this list is built, not when the steps
                        // later run.
                        Iterable layerIds = FileNames.listNames(layersFolder);

                        Iterable<String> names = layerIds;
                        // sizeOrDefault only sets the starting capacity; 10 is used when the
                        // iterable's size is not known.
                        ArrayList paths = new ArrayList(CollectionSizes.sizeOrDefault(names, 10));
                        for (String id : names) {
                            // Layer ids are stored without file extension because the case-8 task
                            // appends ".rraw" and ".png" itself.
                            paths.add(RasmFiles.nameWithoutExtension(id));
                        }

                        // The extension-less names go through ListUtils.unique before tasks are
                        // made, so one case-8 task is created per entry of that unique list rather
                        // than one per file listed.
                        Iterable keys = (Iterable) ListUtils.unique(paths);
                        Iterable<String> keysIterable = keys;
                        ArrayList layerSavers = new ArrayList(CollectionSizes.sizeOrDefault(keysIterable, 10));
                        for (String name : keysIterable) {
                            layerSavers.add(new DispatchingTask(8, layersFolder, name));
                        }

                        // The layer tasks are appended after the two folder save steps, keeping
                        // folder steps ahead of any layer step for the same drawing.
                        NullaryFunction[] fileSaverArray = (NullaryFunction[]) layerSavers.toArray(new NullaryFunction[0]);
                        fileSavers.addAll(fileSaverArray);

                        ArrayList avail = fileSavers.items;
                        NullaryFunction[] reducedArray = (NullaryFunction[]) avail.toArray(new NullaryFunction[avail.size()]);
                        List finalPrep = ListUtils2.listOf(reducedArray);

                        NullaryFunction[] head = (NullaryFunction[]) finalPrep.toArray(new NullaryFunction[0]);
                        runner.addAll(head);
                        // The zip task comes last for each drawing, so it reads the folder only
                        // after that drawing's save and layer steps have run, provided the steps
                        // are run in list order.
                        runner.add(new DispatchingTask(11, drawingId, zipLoader));

                        ArrayList allSteps = runner.items;
                        NullaryFunction[] stepsArray = (NullaryFunction[]) allSteps.toArray(new NullaryFunction[allSteps.size()]);
                        List wrappedTask = ListUtils2.listOf(stepsArray);

                        // Appending each drawing's steps to one shared list gives the caller a
                        // single sequence that can be run and counted for progress across all
                        // drawings.
                        CollectionAdditions.addAll(savingTasks, wrappedTask);
                    }
                    // An empty input list yields an empty step list.
                    return savingTasks;
                }
                // Writes every file and subfolder under the drawing folder into a zip on the
                // stream supplied for this drawing id.
                case 11: {
                    DrawingId drawingId = (DrawingId) firstArg;
                    OutputStreamFactory zipLoader = (OutputStreamFactory) secondArg;
                    // The factory is called with the drawing id; the stream it returns is owned by
                    // this case and is closed at the end even on failure.
                    OutputStream outStream = (OutputStream) zipLoader.invoke(drawingId);
                    File drawingFolder = CommonUtils.getDrawingFolder(drawingId, DrawingsDirectory.getFile());

                    // The zip stream is created before the try, and both it and the underlying
                    // stream are closed in the finally block below.
                    ZipOutputStream zipStream = new ZipOutputStream(outStream);
                    try {
                    WalkDirection direction = WalkDirection.TOP_DOWN;
                    FileWalk folderWalk = new FileWalk(drawingFolder, direction, null);

                    // The walk is top-down, so a directory is visited before its contents and its
                    // entry is written before the entries inside it.
                    BaseIterator it = new FileWalkIterator(folderWalk);
                    while (it.hasNext()) {
                        File file = (File) it.next();
                        // The root folder itself is skipped; otherwise it would produce an entry
                        // with an empty name.
                        if (NullChecks.areEqual(file, drawingFolder)) {
                            continue;
                        }

                        String filePath = file.getAbsolutePath();
                        String folderPath = drawingFolder.getAbsolutePath();
                        // Entry names are paths relative to the drawing folder: for a folder /d/x,
                        // the file /d/x/layers/a.rraw becomes "layers/a.rraw" after the folder
                        // prefix and then the leading slash are removed.
                        String activeDrawings = StringUtils.removePrefix(filePath, folderPath);
                        String slash = "/";
                        String trimmedPath = (String) StringUtils.removePrefix(activeDrawings, slash);
                        // Directories get a trailing "/" so the zip marks them as directory
                        // entries, e.g. /d/x/layers becomes "layers/"; files keep their name as is
                        // because slash is reset to an empty string.
                        boolean isDir = file.isDirectory();
                        if (!isDir) {
                            slash = "";
                        }
                        String name = (String) trimmedPath.concat(slash);
                        ZipEntry entry = new ZipEntry(name);
                        // Each entry is opened before its data; a directory entry gets no data and
                        // is followed directly by the next entry.
                        zipStream.putNextEntry(entry);
                        // Only regular files have content; the file stream and the zip stream are
                        // passed to J1_2.q, and the file stream is closed even when that call
                        // throws.
                        if (file.isFile()) {
                            FileInputStream fis = new FileInputStream(file);
                            try {
                                J1_2.q(fis, zipStream);
                            } finally {
                                fis.close();
                            }
                        }
                    }
                    } finally {
                        // Nested finally blocks close the underlying stream even when closing the
                        // zip stream throws.
                        try {
                            zipStream.close();
                        } finally {
                            outStream.close();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                // Loads a drawing's layers from disk, stopping early when the flag is set, then
                // reads its JSON, and returns the LoadedDrawing, which may be only partly filled
                // if loading was canceled.
                case 12: {
                    DrawingId drawingId = (DrawingId) firstArg;
                    AtomicBoolean isCanceledFlag = (AtomicBoolean) secondArg;
                    File mainFolder = DrawingsDirectory.getFile();

                    File zipFile = CommonUtils.getDrawingFolder(drawingId, mainFolder);
                    // The folder is prepared before the LoadedDrawing is built over the same
                    // drawings directory.
                    RasmFiles.prepareFolder(zipFile);

                    LoadedDrawing unzipLoader = new LoadedDrawing(drawingId, DrawingsDirectory.getFile());
                    // Ids whose file could not be read are remembered so they are not picked
                    // again; without this the loop would keep choosing the same unreadable file
                    // and never end.
                    ArrayList unreadableIds = new ArrayList();
                    // Loads the not yet loaded layers in random order until all are loaded or loading is canceled.
                    while (!isCanceledFlag.get()) {
                        File folder = unzipLoader.layersFolder;
                        Iterable files = FileNames.listNames(folder);
                        ArrayList idCandidates = new ArrayList();

                        // The layers folder is listed again on every pass, so files added or
                        // removed while loading are taken into account.
                        for (Object e : (Iterable) files) {
                            String candidate = (String) e;
                            String layerId = RasmFiles.nameWithoutExtension(candidate);
                            LinkedHashMap layersMap = unzipLoader.layers;
                            // A file is a candidate only if its extension-less id is neither
                            // loaded nor marked unreadable; several files sharing an id stop being
                            // candidates once that id is loaded.
                            if (!layersMap.keySet().contains((String) layerId) && !unreadableIds.contains(layerId)) {
                                idCandidates.add(e);
                            }
                        }

                        RandomSource randomizer = Randoms.DEFAULT;
                        // A null pick means every listed layer is already loaded or unreadable,
                        // which ends the loop.
                        String selectedFile = idCandidates.isEmpty() ? null : (String) idCandidates.get(randomizer.nextInt(idCandidates.size()));
                        if (selectedFile == null) {
                            break;
                        }

                        String layerId = (String) RasmFiles.nameWithoutExtension(selectedFile);
                        LinkedHashMap layers = unzipLoader.layers;
                        Object existing = layers.get(layerId);
                        // The candidate filter already excluded loaded ids, so an existing entry
                        // here breaks the loop's rule and is reported as an
                        // IllegalArgumentException.
                        if (existing != null) {
                            throw new IllegalArgumentException("Failed requirement.");
                        } else {
                            File unzipFile = new File(folder, selectedFile);
                            // A null result from TextureReader.read means the file could not be
                            // read as a texture; it marks the id unreadable instead of storing
                            // anything.
                            TextureEntry loaded = TextureReader.read(unzipFile);
                            if (loaded != null) {
                                layers.put(layerId, loaded);
                            } else {
                                unreadableIds.add(layerId);
                            }
                        }
                    }
                    // drawing.json is read even when loading was canceled, so the returned drawing
                    // always carries its JSON text.
                    File jsonFile = new File(unzipLoader.folder, "drawing.json");
                    unzipLoader.json = FileReading.readText(jsonFile);
                    return unzipLoader;
                }
                // Renames a drawing folder from oldId to newId inside the drawings directory.
                case 13: {
                    String oldId = (String) firstArg;
                    String newId = (String) secondArg;
                    File mainFolder = DrawingsDirectory.getFile();
                    File oldFolder = new File(mainFolder, oldId);
                    File newFolder = new File(DrawingsDirectory.getFile(), newId);
                    // File.renameTo reports failure by returning false rather than throwing, so
                    // the result is checked here and turned into an IllegalArgumentException.
                    boolean success = oldFolder.renameTo(newFolder);
                    if (!success) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    return UnitValue.INSTANCE;
                }
                // Writes the property map as JSON into config_v1.json in the drawing's folder.
                case 14: {
                    DrawingId drawingId = (DrawingId) firstArg;
                    Map properties = (Map) secondArg;
                    File folder = CommonUtils.getDrawingFolder(drawingId, DrawingsDirectory.getFile());
                    File file = new File(folder, "config_v1.json");
                    JsonFormat serializer = JsonFormat.DEFAULT;
                    // The serializer treats the map as string-like keys with arbitrary JSON
                    // values, so each value must already be a JsonValue for encoding to succeed.
                    String json = serializer.encodeToString(BuiltinSerializers.mapSerializer(JsonValue.Companion.serializer()), properties);
                    // The target file and the encoded text are passed to p0_2.I.
                    p0_2.I(file, json);
                    return UnitValue.INSTANCE;
                }
                // Frees the GL objects of a resource bundle and the drawing surfaces of a render
                // target set; it touches GLES20, so it has to run on a thread that has the right
                // GL context current.
                case 15: {
                    GlResources bundle = (GlResources) firstArg;
                    RenderTargets images = (RenderTargets) secondArg;

                    GPStampRendererKt.releaseStampRenderer(bundle.stampRenderer);

                    GlHandle framebuffer = (GlHandle) bundle.framebuffer;
                    // Binding id 0 before deletion makes sure the framebuffer being deleted is not
                    // the one currently bound.
                    GLES20.glBindFramebuffer(36160, 0);

                    // glDeleteFramebuffers and glDeleteBuffers take an array and offset, so each
                    // single id is wrapped in a one-element array.
                    int[] fboArr = new int[1];
                    fboArr[0] = framebuffer.id;
                    GLES20.glDeleteFramebuffers(1, fboArr, 0);

                    GlHandle shader = (GlHandle) bundle.program;
                    GLES20.glDeleteProgram(shader.id);

                    int[] bufArr = new int[1];
                    bufArr[0] = ((GlHandle) bundle.buffer).id;
                    GLES20.glDeleteBuffers(1, bufArr, 0);

                    SkResultUpdaterKt.releaseResultUpdater(images.resultUpdater);

                    PoolCreatedResult pcr = (PoolCreatedResult) images.pool;
                    IntUtils.release(pcr);

                    SurfaceResult lower = (SurfaceResult) images.lowerSurface;
                    AppUtils.releaseDrawingContext(lower);

                    SurfaceResult higher = (SurfaceResult) images.upperSurface;
                    AppUtils.releaseDrawingContext(higher);

                    SurfaceResult sub = (SurfaceResult) images.extraSurface;
                    // Only the extra surface may be null; the lower and upper surfaces are
                    // released unconditionally.
                    if (sub != null) {
                        AppUtils.releaseDrawingContext(sub);
                    }
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    PickerItem selection = (PickerItem) firstArg;
                    MutableValue selectionState = (MutableValue) secondArg;
                    selectionState.setValue(selection);
                    return UnitValue.INSTANCE;
                }
                // Runs the supplier first and then activates the layer editing extension by its
                // class.
                case 17: {
                    ConfigValueSupplier supplier = (ConfigValueSupplier) firstArg;
                    DrawingEnvironment env = (DrawingEnvironment) secondArg;
                    supplier.invoke();
                    env.extensions.activate(PropertyHost.instance.classOf(LayerEditingExtension.class));
                    return UnitValue.INSTANCE;
                }
                case 18: {
                    SelectionSupplier supplier = (SelectionSupplier) firstArg;
                    DrawingEnvironment env = (DrawingEnvironment) secondArg;
                    supplier.invoke();
                    ExtensionRegistry registry = env.registry;
                    SymmetryFactory factory = SymmetryFactory.INSTANCE;
                    // configProperties[9] is passed as the property descriptor when storing the
                    // symmetry factory on the registry, before the symmetry extension is
                    // activated.
                    BrushConfig.symmetryFactoryProperty.setValue(registry, BrushConfig.configProperties[9], factory);
                    env.extensions.activate(PropertyHost.instance.classOf(SymmetryExtension.class));
                    return UnitValue.INSTANCE;
                }
                case 19: {
                    ValueHolder activityRef = (ValueHolder) firstArg;
                    MyApplication application = (MyApplication) secondArg;
                    Activity activity = (Activity) activityRef.value;
                    // The activity is held by reference and may be gone; when it is null nothing
                    // is launched.
                    if (activity != null) {
                        SuspendTask task = new SuspendTask(activity, null, 10);
                        // The task runs in the application's coroutine scope, so it is not tied to
                        // the activity's lifetime.
                        CoroutineLauncher.launch(application.scope, null, null, task, 3);
                    }
                    return UnitValue.INSTANCE;
                }
                // Cases 20, 24 and 26 each return a new tool extension built from the given state
                // and a BuiltinExtensionAction for the environment; the numbers 4, 5 and 6 select
                // which action that callback performs.
                case 20: {
                    LinePoints points = (LinePoints) firstArg;
                    DrawingEnvironment env = (DrawingEnvironment) secondArg;
                    BuiltinExtensionAction callback = new BuiltinExtensionAction(env, 4);
                    return new LineExtension(points, callback);
                }
                // Returns a map built from a single key/type pair.
                case 21: {
                    EntryKey first = (EntryKey) firstArg;
                    TypeToken second = (TypeToken) secondArg;
                    ValuePair third = new ValuePair(first, second);
                    return CommonUtils.createMap(third);
                }
                // Refreshes the compact screen's tool buttons for the layer currently selected in
                // the drawing state.
                case 22: {
                    CompactDrawingActivity activity = (CompactDrawingActivity) firstArg;
                    CompactDrawingBinding binding = (CompactDrawingBinding) secondArg;

                    G_2 selection = (G_2) activity.getDrawingState().selectedLayer.data;
                    String selectedId = (String) selection.d();
                    List tools = (List) ((PreferenceItem) activity.getDrawingState().layerList.source).getValue();
                    // The selected id and the current layer list are passed to D1.Q, and its
                    // result is treated as the selected layer, null meaning none.
                    Layer selected = (Layer) D1.Q(selectedId, tools);

                    // Layer tools are enabled only for an existing layer that is not locked.
                    boolean selectionNotAdjustNonClear = false;
                    if (selected != null) {
                        if (selected instanceof LockableLayer) {
                            LockableLayer clearable = (LockableLayer) selected;
                            if (!clearable.locked) {
                                selectionNotAdjustNonClear = true;
                            }
                        } else {
                            selectionNotAdjustNonClear = true;
                        }
                    }

                    // All four buttons share one flag, so they are always enabled or disabled
                    // together.
                    binding.drawButton.setEnabled(selectionNotAdjustNonClear);
                    binding.eraseButton.setEnabled(selectionNotAdjustNonClear);
                    binding.fillButton.setEnabled(selectionNotAdjustNonClear);
                    binding.transformButton.setEnabled(selectionNotAdjustNonClear);
                    return UnitValue.INSTANCE;
                }
                // Same rule as case 22, but the expanded screen only has draw and erase buttons to
                // update.
                case 23: {
                    ExpandedDrawingActivity activity = (ExpandedDrawingActivity) firstArg;
                    ExpandedDrawingBinding binding = (ExpandedDrawingBinding) secondArg;

                    G_2 selection = (G_2) activity.getDrawingState().selectedLayer.data;
                    String selectedId = (String) selection.d();
                    List tools = (List) ((PreferenceItem) activity.getDrawingState().layerList.source).getValue();
                    Layer selected = (Layer) D1.Q(selectedId, tools);

                    // Layer tools are enabled only for an existing layer that is not locked.
                    boolean selectionNotAdjustNonClear = false;
                    if (selected != null) {
                        if (selected instanceof LockableLayer) {
                            LockableLayer clearable = (LockableLayer) selected;
                            if (!clearable.locked) {
                                selectionNotAdjustNonClear = true;
                            }
                        } else {
                            selectionNotAdjustNonClear = true;
                        }
                    }

                    binding.drawButton.setEnabled(selectionNotAdjustNonClear);
                    binding.eraseButton.setEnabled(selectionNotAdjustNonClear);
                    return UnitValue.INSTANCE;
                }
                case 24: {
                    OvalState point = (OvalState) firstArg;
                    DrawingEnvironment env = (DrawingEnvironment) secondArg;
                    BuiltinExtensionAction callback = new BuiltinExtensionAction(env, 5);
                    return new OvalExtension(point, callback);
                }
                // Applies an ActionHandler bound to the brush to the preview view, so that view is
                // updated for the given brush.
                case 25: {
                    BrushPanelBinding binding = (BrushPanelBinding) firstArg;
                    Brush brush = (Brush) secondArg;
                    ActionHandler callback = new ActionHandler(0, brush);
                    ViewUpdates.apply(binding.previewView, callback);
                    return UnitValue.INSTANCE;
                }
                case 26: {
                    PixelSelectionState point = (PixelSelectionState) firstArg;
                    DrawingEnvironment env = (DrawingEnvironment) secondArg;
                    BuiltinExtensionAction callback = new BuiltinExtensionAction(env, 6);
                    return new PixelSelectionExtension(point, callback);
                }
                // Cases 27, 28 and the default case all pass the second argument to the
                // one-argument function and drop its result.
                case 27: {
                    UnaryFunction function = (UnaryFunction) firstArg;
                    AdjustItem adjust = (AdjustItem) secondArg;
                    function.invoke(adjust);
                    return UnitValue.INSTANCE;
                }
                case 28: {
                    UnaryFunction function = (UnaryFunction) firstArg;
                    SettingsEntry settings = (SettingsEntry) secondArg;
                    function.invoke(settings);
                    return UnitValue.INSTANCE;
                }
                // Reached for every index not listed above; the second argument is passed on
                // uncast, so any type is accepted here.
                default: {
                    UnaryFunction function = (UnaryFunction) firstArg;
                    Object item = secondArg;
                    function.invoke(item);
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no cast check happens and the throwable is thrown
        // as it is.
        throw (T) thrown;
    }
}
