/*
 * Bundles many small deferred jobs of the drawing app into one Function0: a kind number picks a
 * branch, and the two stored objects are cast to whatever that branch needs, so a wrong pairing
 * fails only when invoke runs. The branches cover popup menu builders, extension constructors that
 * pair a model with an ExtensionFactory, value setters on V holders, tool enabling for the two
 * activity layouts, GPU resource teardown, and file work on drawing folders. Kind 13 builds a list
 * of further ActionTask objects (kinds 11 and 14) for each drawing, and kind 12 runs any such list
 * with progress and cancellation.
 */
package app.actions;

import kotlin.text.Charsets;
import kotlin.io.FilesKt;
import Db.s0_2;

import kotlin.collections.CollectionsKt;

import app.sessions.coroutines.V;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLES20;
import android.widget.ImageView;

import androidx.lifecycle.G_2;

import app.curve2.CubicBezier;
import billing.Subscription;
import app.bridge.BrushEventHolder;
import bridge.ResultUpdateArgs;
import actions.ActionDispatcher;
import app.drawing.actions.BrushNoOp;
import app.curve.SuspendTask;
import databinding.CompactDrawingBinding;
import bindings.ExpandedDrawingBinding;
import app.di.ModuleDefinition;
import dial.DialModel;
import app.drawing.events.DrawingPageActivity;
import drawing.DrawingPath;
import drawing.environment.BaseEnvironment;
import drawing.environment.ConfigStore;
import app.drawing.actions.ExtensionFactory;
import app.files.DrawingFiles;
import app.gl.GlHandle;
import app.image.CpuImage;
import app.image2.ImageHeaderLoader;
import app.editor.InitTask;
import app.line.LineModel;
import app.lists.ListUtils;
import app.panels.PanelSelection;
import app.gallery.navigation.LambdaDispatcher;
import memory.TexturePool;
import app.platform.AppUtils;
import app.curve.TextureRegion;
import app.drawing.tasks.ThumbnailWriter;
import layer.EnableSelectionItem;
import layer.SelectionItem;
import caltazo.CaltaZoKt;
import brush.tool.core.NullResultSupplier;
import app.drawing.tasks.DrawingExportTask;
import app.tasks.DrawingPathTask;
import app.drawing.tasks.ProviderFactory;
import text.Strings;
import transform.Transformation;
import app.ui.editor.ValueMapper;
import kotlin.jvm.internal.SpreadBuilder;
import drawing.viewmodel.RasmViewModel;
import app.brushes2.BrushSlots;

import ba.H_2;

import com.google.android.gms.internal.measurement.D1;
import com.dalnono.brushtool.model.Brush;
import com.dalnono.brushtool.result.SkResultUpdaterKt;
import com.dalnono.brushtool.stamp.renderer.graphics.GPStampRendererKt;
import com.dalnono.lantalio.MyApplication;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;
import com.dalnono.lantalio.gallery.model.ExportFormat;
import com.dalnono.sketchbook.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import ob.E_2;

import altezo.curve.CurveExtension;
import altezo.grid.GridExtension;
import altezo.layerseditor.LayerEditingExtension;
import altezo.line.LineExtension;
import altezo.oval.OvalExtension;
import altezo.pixelselector.PixelSelectionExtension;
import com.dalnono.rasm.model.Font;
import altezo.rasmio.DrawingArchive;
import altezo.rasmio.DrawingsDirectory;
import altezo.rasmio.RasmFiles;
import altezo.symmetry.SymmetryExtension;

import refcount.ReferenceHandle;
import skia.wrapper.Image;
import skia.wrapper.Paint2;
import skia.wrapper.TextureSurface;

/** Runs one of several deferred actions, chosen by {@code kind}, on the two stored values. */
public final class ActionTask implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and every other
     * value, negative ones included, falls to the pixel selection default.
     */
    public final int kind;
    /**
     * First and second have no fixed type. Each branch casts them, so the constructor accepts any
     * pair and a ClassCastException only appears when invoke runs.
     */
    public final Object first;
    public final Object second;

    public ActionTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        // Every branch runs inside this try so that checked exceptions from the file branches
        // (stream, zip and rename work) leave invoke as they are, neither wrapped nor declared.
        try {
            // Loop index used only by kind 12. It is declared once because it is shared by the
            // whole switch.
            int i = 0;
            switch (this.kind) {
                case 0:
                    final DrawingPageActivity drawingPageActivity = (DrawingPageActivity) this.first;
                    final SelectionMenuHolder selectionMenuHolder = (SelectionMenuHolder) this.second;
                    ArrayList controllers = new ArrayList();
                    // Keeps only SelectionCompactController items. CollectionsKt.single then
                    // throws if there is none or more than one, so exactly one compact selection
                    // controller must be present when the menu opens.
                    for (Object item : drawingPageActivity.getSelectionItems()) {
                        if (item instanceof SelectionCompactController) {
                            controllers.add(item);
                        }
                    }
                    // The modes menu is anchored on selectionModeIcon. ActivityAction kind 0 is
                    // passed as the last callback, and it sets modesMenuVisible to false.
                    return D1.b(drawingPageActivity, (ImageView) ((SelectionCompactController) CollectionsKt.single(controllers)).bindings.selectionModeIcon, R.menu.controller_selection_modes, new SelectionMenuListener(selectionMenuHolder, 0), new ActivityAction(drawingPageActivity, 0));
                case 1:
                    final DrawingPageActivity drawingPageActivity2 = (DrawingPageActivity) this.first;
                    final SelectionMenuHolder selectionMenuHolder2 = (SelectionMenuHolder) this.second;
                    // Same lookup as kind 0, but the tools menu is anchored on selectionToolIcon
                    // and the callback is ActivityAction kind 1, which sets toolsMenuVisible to
                    // false.
                    ArrayList controllers2 = new ArrayList();
                    for (Object item : drawingPageActivity2.getSelectionItems()) {
                        if (item instanceof SelectionCompactController) {
                            controllers2.add(item);
                        }
                    }
                    return D1.b(drawingPageActivity2, (ImageView) ((SelectionCompactController) CollectionsKt.single(controllers2)).bindings.selectionToolIcon, R.menu.controller_selection_tools, new SelectionMenuAction(selectionMenuHolder2, 0), new ActivityAction(drawingPageActivity2, 1));
                case 2:
                    final CubicBezier cubicBezier = (CubicBezier) this.first;
                    final BaseEnvironment baseEnvironment = (BaseEnvironment) this.second;
                    // The ExtensionFactory index differs per extension: 0 here, 5 for lines, 6 for
                    // ovals and 7 for pixel selection.
                    return new CurveExtension(cubicBezier, new ExtensionFactory(baseEnvironment, 0));
                case 3:
                    ((Function1) this.first).invoke((Font.Family) this.second);
                    return Unit.INSTANCE;
                case 4:
                    ReferenceHandle referenceHandle = (Paint2) this.first;
                    Function0 callback = (Function0) this.second;
                    // The handle is released only when its label is exactly
                    // DrawingRendererFactory. Any other label is left alone, and the callback runs
                    // in both cases.
                    if (Intrinsics.areEqual(referenceHandle.label, "DrawingRendererFactory")) {
                        referenceHandle.release();
                    }
                    callback.invoke();
                    return Unit.INSTANCE;
                case 5:
                    Transformation transformation = (Transformation) this.first;
                    Function0 callback2 = (Function0) this.second;
                    // finish runs before the callback, so the callback sees the transformation
                    // already finished.
                    transformation.finish();
                    callback2.invoke();
                    return Unit.INSTANCE;
                case 6:
                    ((TexturePool) this.first).recycleBuffers((CpuImage) this.second);
                    return Unit.INSTANCE;
                case 7:
                    ((V) this.second).setValue((ExportFormat) this.first);
                    return Unit.INSTANCE;
                case 8:
                    ((V) this.second).setValue((PanelSelection) this.first);
                    return Unit.INSTANCE;
                case 9:
                    BaseEnvironment gridEnvironment = (BaseEnvironment) this.first;
                    ProviderFactory providerFactory = (ProviderFactory) this.second;
                    // Reverts the brush events mapper to the no-op mapper first, then runs the
                    // provider factory, and only then deactivates GridExtension.
                    CaltaZoKt.setBrushEventsMapperFactory(gridEnvironment.values, BrushNoOp.INSTANCE);
                    providerFactory.invoke();
                    gridEnvironment.extensions.deactivate(Reflection.getOrCreateKotlinClass(GridExtension.class));
                    return Unit.INSTANCE;
                case 10:
                    Activity activity = (Activity) this.first;
                    V state = (V) this.second;
                    // Builds a SENDTO intent with a bare mailto URI so that email handlers match,
                    // fills the recipient, subject and body extras, and wraps the intent in a
                    // chooser.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@app.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", "App Feedback");
                    intent.putExtra("android.intent.extra.TEXT", "Hi,\n\nI have some feedback regarding the app...");
                    activity.startActivity(Intent.createChooser(intent, "Send Feedback via..."));
                    // The flag in state is reset to false once startActivity returns, whether or
                    // not the user later picks an app.
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 11:
                    File file = (File) this.first;
                    String str = (String) this.second;
                    // Reads name.rraw and writes name.png beside it in the same folder. When file
                    // is the layers folder and name is layer1, that is layers/layer1.rraw to
                    // layers/layer1.png.
                    ThumbnailWriter.writeAsPng(new File(file, Strings.concat(str, ".rraw")), new File(file, Strings.concat(str, ".png")));
                    return Unit.INSTANCE;
                case 12:
                    Function0 listProvider = (Function0) this.first;
                    TextureRegion progressTask = (TextureRegion) this.second;
                    // The list is fetched once, when this task runs, not when it is built.
                    List actions = (List) listProvider.invoke();
                    int size = actions.size();
                    for (; i < size; i++) {
                        // Progress is set before each action as i divided by the list size. With
                        // four actions it reads 0, 0.25, 0.5 and 0.75, and the line after the loop
                        // sets 1.0. An empty list skips the loop and goes straight to 1.0.
                        progressTask.setProgress((float) i / actions.size());
                        ((Function0) actions.get(i)).invoke();
                        // Cancellation is checked after each action, so the running action always
                        // completes. Once the flag is set no further action starts, yet progress
                        // is still set to 1.0 below.
                        if (((AtomicBoolean) progressTask.cancelled).get()) {
                            break;
                        }
                    }
                    progressTask.setProgress(1.0f);
                    return Unit.INSTANCE;
                case 13:
                    ArrayList drawingPaths = (ArrayList) this.first;
                    ValueMapper valueMapper = (ValueMapper) this.second;
                    // Flat result list. Each drawing adds its actions in a fixed order, and the
                    // drawings follow the order of drawingPaths.
                    ArrayList arrayList = new ArrayList();
                    Iterator it = drawingPaths.iterator();
                    while (it.hasNext()) {
                        DrawingPath drawingPath = (DrawingPath) it.next();
                        // Order for each drawing: DrawingPathTask kind 0, then DrawingExportTask
                        // kinds 1 and 2 on the drawing folder, then one kind 11 PNG task for each
                        // distinct layer base name, and last the kind 14 zip task. When the list
                        // runs in order, as kind 12 runs it, the zip is written after the PNG
                        // files.
                        SpreadBuilder pathBuilder = new SpreadBuilder(3);
                        pathBuilder.add(new DrawingPathTask(drawingPath, 0));
                        final File drawingDir = DrawingFiles.resolveDrawingDir(drawingPath, DrawingsDirectory.get());
                        final File layersDir = new File(drawingDir, "layers");
                        SpreadBuilder pathBuilder2 = new SpreadBuilder(3);
                        pathBuilder2.add(new DrawingExportTask(drawingDir, 1));
                        pathBuilder2.add(new DrawingExportTask(drawingDir, 2));
                        Iterable fileNames = com.bumptech.glide.c_2.C(layersDir);
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(fileNames, 10));
                        Iterator it3 = fileNames.iterator();
                        while (it3.hasNext()) {
                            arrayList2.add(RasmFiles.baseName((String) it3.next()));
                        }
                        // toSet drops duplicate base names, so each base name yields one kind 11
                        // task even when several files in the layers folder share it.
                        Iterable baseNames = (Iterable) CollectionsKt.toSet(arrayList2);
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(baseNames, 10));
                        Iterator it4 = baseNames.iterator();
                        while (it4.hasNext()) {
                            arrayList3.add(new ActionTask(11, layersDir, (String) it4.next()));
                        }
                        pathBuilder2.addSpread((Function0[]) arrayList3.toArray(new Function0[0]));
                        // The inner builder is flattened into the outer one with its order kept,
                        // between the DrawingPathTask and the zip task.
                        pathBuilder.addSpread((Function0[]) CollectionsKt.listOf((Function0[]) pathBuilder2.toArray(new Function0[pathBuilder2.size()])).toArray(new Function0[0]));
                        pathBuilder.add(new ActionTask(14, drawingPath, valueMapper));
                        CollectionsKt.addAll(arrayList, CollectionsKt.listOf((Function0[]) pathBuilder.toArray(new Function0[pathBuilder.size()])));
                    }
                    return arrayList;
                case 14:
                    final DrawingPath drawingPath2 = (DrawingPath) this.first;
                    // ValueMapper supplies the output stream for this drawing. This branch owns
                    // the stream from here on and closes it in the finally block below.
                    OutputStream stream = (OutputStream) ((ValueMapper) this.second).invoke(drawingPath2);
                    File drawingDir2 = DrawingFiles.getDrawingDir(drawingPath2, DrawingsDirectory.get());
                    Intrinsics.checkNotNullParameter(stream, "stream");
                    ZipOutputStream zipOutputStream = new ZipOutputStream(stream);
                    FileWalkDirection direction = FileWalkDirection.TOP_DOWN;
                    // A top down walk lists each directory before its contents, so directory
                    // entries precede the file entries inside them in the archive.
                    kotlin.io.FileTreeWalk walk = kotlin.io.FilesKt.walk(drawingDir2, direction);
                    try {
                        Iterator walker = walk.iterator();
                        while (walker.hasNext()) {
                            File file3 = (File) walker.next();
                            // The drawing folder itself gets no entry.
                            if (!Intrinsics.areEqual(file3, drawingDir2)) {
                                // Entry names are paths relative to the drawing folder with the
                                // leading slash removed, and directories get a trailing slash. For
                                // folder /d/x, the file /d/x/layers/a.rraw becomes layers/a.rraw
                                // and the folder /d/x/layers becomes layers/.
                                zipOutputStream.putNextEntry(new ZipEntry(StringsKt.removePrefix(StringsKt.removePrefix(file3.getAbsolutePath(), drawingDir2.getAbsolutePath()), "/").concat(file3.isDirectory() ? "/" : "")));
                                // Only regular files get content; directory entries stay empty.
                                if (file3.isFile()) {
                                    FileInputStream input = new FileInputStream(file3);
                                    try {
                                        AppUtils.copyStream(input, zipOutputStream);
                                    } finally {
                                        input.close();
                                    }
                                }
                            }
                        }
                    } finally {
                        // The nested finally makes stream.close run even when closing the zip
                        // stream throws.
                        try {
                            zipOutputStream.close();
                        } finally {
                            stream.close();
                        }
                    }
                    return Unit.INSTANCE;
                case 15:
                    DrawingPath drawingPath3 = (DrawingPath) this.first;
                    AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
                    File drawingsDir = DrawingsDirectory.get();
                    // RasmFiles.prepare runs on the drawing folder before the archive object is
                    // created.
                    RasmFiles.prepare(DrawingFiles.getDrawingDir(drawingPath3, drawingsDir));
                    DrawingArchive loader = new DrawingArchive(drawingPath3, DrawingsDirectory.get());
                    // Loads the not yet loaded layers in random order until done or cancelled.
                    HashSet failedNames = new HashSet();
                    // The flag is read before each pass. If it is already set, no layer is loaded,
                    // but drawing.json is still read below.
                    while (!atomicBoolean.get()) {
                        File loaderLayersDir = loader.layersDir;
                        // The layers folder is listed again on every pass, so the pending list
                        // reflects the files present at that moment.
                        Iterable layerFileNames = com.bumptech.glide.c_2.C(loaderLayersDir);
                        ArrayList pending = new ArrayList();
                        LinkedHashMap layers = loader.textures;
                        for (Object fileName : layerFileNames) {
                            // Pending means the layer file's base name is not yet a key in layers
                            // and its header has not already failed to load.
                            if (!layers.keySet().contains(RasmFiles.baseName((String) fileName)) && !failedNames.contains(fileName)) {
                                pending.add(fileName);
                            }
                        }
                        Y9.c_2 random = Y9.d_2.a;
                        // An empty pending list yields null and ends the loop. This is the normal
                        // exit once every file is either loaded or marked as failed.
                        String pendingName = (String) (pending.isEmpty() ? null : pending.get(random.d(pending.size())));
                        if (pendingName == null) {
                            break;
                        }
                        String layerName = RasmFiles.baseName(pendingName);
                        if (layers.get(layerName) != null) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        CpuImage layerImage = ImageHeaderLoader.loadHeader(new File(loaderLayersDir, pendingName));
                        // A null image is not stored, and that file is not tried again on later passes.
                        if (layerImage != null) {
                            layers.put(layerName, layerImage);
                        } else {
                            failedNames.add(pendingName);
                        }
                    }
                    // drawing.json in the archive folder is read as UTF-8 text after the loop,
                    // whether the loop ended by completion or by cancellation. The loader is
                    // returned with whatever layers were loaded so far.
                    loader.drawingJSONString = FilesKt.readText(new File(loader.file, "drawing.json"), Charsets.UTF_8);
                    return loader;
                case 16:
                    String str2 = (String) this.first;
                    String str3 = (String) this.second;
                    // Both names resolve inside the drawings folder. A false result from renameTo,
                    // for example when the source is missing, becomes an IllegalArgumentException.
                    if (!new File(DrawingsDirectory.get(), str2).renameTo(new File(DrawingsDirectory.get(), str3))) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    return Unit.INSTANCE;
                case 17:
                    DrawingPath drawingPath4 = (DrawingPath) this.first;
                    Map map = (Map) this.second;
                    // The map is serialized to JSON and written to config_v1.json in the drawing
                    // folder through writeTextAtomically.
                    File file4 = new File(DrawingFiles.getDrawingDir(drawingPath4, DrawingsDirectory.get()), "config_v1.json");
                    Eb.b_2 json = Eb.b_2.d;
                    kotlinx.serialization.KSerializer serializer = s0_2.a;
                    DrawingFiles.writeTextAtomically(file4, json.b(H_2.n(serializer, Eb.j_2.Companion.serializer()), map));
                    return Unit.INSTANCE;
                case 18:
                    // One-element arrays are needed because the GLES20 delete calls take an array
                    // and an offset.
                    int[] iArr = new int[1];
                    int[] iArr2 = new int[1];
                    BrushEventHolder brushEventHolder = (BrushEventHolder) this.first;
                    ResultUpdateArgs skiaResources = (ResultUpdateArgs) this.second;
                    // Teardown order: first the stamp renderer for this holder's timestamp, then
                    // the GL objects (framebuffer, program, buffer), and last the Skia-side result
                    // texture, surface and images.
                    GPStampRendererKt.releaseGPStampRenderer(brushEventHolder.timestamp);
                    GlHandle framebuffer = (GlHandle) brushEventHolder.first;
                    // Throws NullPointerException when first holds null, before any GL call runs.
                    framebuffer.getClass();
                    // Binding framebuffer 0 restores the default target before the framebuffer
                    // object is deleted, so the deleted object is no longer the bound one.
                    GLES20.glBindFramebuffer(36160, 0);
                    iArr2[0] = framebuffer.id;
                    GLES20.glDeleteFramebuffers(1, iArr2, 0);
                    GLES20.glDeleteProgram(((GlHandle) brushEventHolder.second).id);
                    iArr[0] = ((GlHandle) brushEventHolder.payload).id;
                    GLES20.glDeleteBuffers(1, iArr, 0);
                    SkResultUpdaterKt.releaseSkUpdateResultTexture(skiaResources.nativeResult);
                    com.bumptech.glide.c_2.I((TextureSurface) skiaResources.resultTexture);
                    H_2.Z((Image) skiaResources.layerTexture);
                    H_2.Z((Image) skiaResources.strokeHandle);
                    Image image = (Image) skiaResources.strokeTexHandle;
                    // Only strokeTexHandle may be null. The other resources are released without a
                    // check.
                    if (image != null) {
                        H_2.Z(image);
                    }
                    return Unit.INSTANCE;
                case 19:
                    ((V) this.second).setValue((Subscription) this.first);
                    return Unit.INSTANCE;
                case 20:
                    ((ProviderFactory) this.first).invoke();
                    ((BaseEnvironment) this.second).extensions.deactivate(Reflection.getOrCreateKotlinClass(LayerEditingExtension.class));
                    return Unit.INSTANCE;
                case 21:
                    ((InitTask) this.first).invoke();
                    // Runs the init task first, then sets the brush symmetry factory to
                    // NullResultSupplier, and then deactivates SymmetryExtension.
                    ConfigStore configStore = ((BaseEnvironment) this.second).values;
                    Intrinsics.checkNotNullParameter(configStore, "<this>");
                    CaltaZoKt.brushSymmetryFactoryDelegate.setValue(configStore, CaltaZoKt.delegatedProperties[9], NullResultSupplier.INSTANCE);
                    ((BaseEnvironment) this.second).extensions.deactivate(Reflection.getOrCreateKotlinClass(SymmetryExtension.class));
                    return Unit.INSTANCE;
                case 22:
                    Ref.ObjectRef ref = (Ref.ObjectRef) this.first;
                    MyApplication myApplication = (MyApplication) this.second;
                    int i2 = MyApplication.DEFAULT_INT;
                    Activity activity2 = (Activity) ref.element;
                    // Nothing is launched when the reference holds no activity.
                    if (activity2 != null) {
                        E_2.y(myApplication.getApplicationScope(), null, null, new SuspendTask(activity2, null, 10), 3);
                    }
                    return Unit.INSTANCE;
                case 23:
                    final LineModel lineModel = (LineModel) this.first;
                    final BaseEnvironment baseEnvironment2 = (BaseEnvironment) this.second;
                    return new LineExtension(lineModel, new ExtensionFactory(baseEnvironment2, 5));
                case 24:
                    ModuleDefinition moduleDefinition = (ModuleDefinition) this.first;
                    KClass kClass = (KClass) this.second;
                    return com.bumptech.glide.c_2.B(new Pair(moduleDefinition, kClass));
                case 25:
                    DrawingPageActivity compactDrawingActivity = (CompactDrawingActivity) this.first;
                    CompactDrawingBinding compactBinding = (CompactDrawingBinding) this.second;
                    int i3 = CompactDrawingActivity.LAYOUT_MODE;
                    // Looks up the selected layer id among the layer rows. A missing layer, or an
                    // EnableSelectionItem whose locked flag is set, disables the tools.
                    SelectionItem selectionItem = (SelectionItem) ListUtils.findById((String) ((G_2) compactDrawingActivity.getDrawingState().selectedLayer.observable).d(), compactDrawingActivity.getDrawingState().layerRows());
                    // z is true only when the selected item exists and is not a locked
                    // EnableSelectionItem. Items of other SelectionItem types are never treated as
                    // locked.
                    boolean z = !(selectionItem == null || ((selectionItem instanceof EnableSelectionItem) && ((EnableSelectionItem) selectionItem).locked));
                    // The compact layout toggles four tool icons.
                    compactBinding.brushIcon.setEnabled(z);
                    compactBinding.brushEraserSwitchIcon.setEnabled(z);
                    compactBinding.fillToolIcon.setEnabled(z);
                    compactBinding.transformIcon.setEnabled(z);
                    return Unit.INSTANCE;
                case 26:
                    DrawingPageActivity expandedDrawingActivity = (ExpandedDrawingActivity) this.first;
                    ExpandedDrawingBinding expandedBinding = (ExpandedDrawingBinding) this.second;
                    int i4 = ExpandedDrawingActivity.LAYOUT_MODE;
                    SelectionItem selectionItem2 = (SelectionItem) ListUtils.findById((String) ((G_2) expandedDrawingActivity.getDrawingState().selectedLayer.observable).d(), expandedDrawingActivity.getDrawingState().layerRows());
                    boolean z2 = !(selectionItem2 == null || ((selectionItem2 instanceof EnableSelectionItem) && ((EnableSelectionItem) selectionItem2).locked));
                    // The expanded layout toggles only the brush and brush eraser switch icons.
                    expandedBinding.brushIcon.setEnabled(z2);
                    expandedBinding.brushEraserSwitchIcon.setEnabled(z2);
                    return Unit.INSTANCE;
                case 27:
                    DialModel dialModel = (DialModel) this.first;
                    BaseEnvironment baseEnvironment3 = (BaseEnvironment) this.second;
                    return new OvalExtension(dialModel, new ExtensionFactory(baseEnvironment3, 6));
                case 28:
                    RasmViewModel rasmViewModel = (RasmViewModel) this.first;
                    final Brush brush = (Brush) this.second;
                    // The brush change is wrapped in an ActionDispatcher of kind 0 and handed to
                    // BrushSlots together with the view model's dispatcherAndThread.
                    BrushSlots.applyBrushChange(rasmViewModel.dispatcherAndThread, new ActionDispatcher(0, brush));
                    return Unit.INSTANCE;
                default:
                    LambdaDispatcher lambdaDispatcher = (LambdaDispatcher) this.first;
                    BaseEnvironment baseEnvironment4 = (BaseEnvironment) this.second;
                    return new PixelSelectionExtension(lambdaDispatcher, new ExtensionFactory(baseEnvironment4, 7));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
