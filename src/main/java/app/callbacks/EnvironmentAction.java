package app.callbacks;

import app.brush.state.BrushViewModel;
import app.brushes2.BrushSlots;
import app.drawing.ExtensionRegistry;
import app.drawing.SwitchTask;
import app.drawing.tasks.ProviderFactory;
import app.files.DrawingFiles;
import app.drawings.FolderTrashViewModel;
import app.editor.InitTask;
import app.path.ContextHolder;
import app.platform.AppUtils;
import app.shared.ObjectHolder;

import caltazo.CaltaZoKt;

import com.bumptech.glide.CommonUtils;
import com.google.android.gms.internal.measurement.q0_2;
import com.dalnono.brushtool.model.Brush;

import drawing.Drawing;
import drawing.DrawingPath;
import drawing.Layer;
import drawing.environment.BaseEnvironment;
import drawing.environment.ConfigStore;
import drawing.environment.DrawingEnvironmentKt;

import extensions.ExtensionUtils;


import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import com.dalnono.layers_editor.actions.ClearLayer;
import com.dalnono.layers_editor.actions.CopyLayer;
import com.dalnono.layers_editor.actions.MergeLayers;
import com.dalnono.layers_editor.actions.RemoveLayer;
import com.dalnono.layers_editor.actions.ToggleLayerVisibility;

import layerediting.LayerEditingSupport;

import k6.ListUtils;

import altezo.layerseditor.LayerEditingExtension;
import altezo.rasmio.RasmDirs;
import altezo.textediting.TextEditingExtension;

import refresh.DrawingRefresher;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * One callable whose behaviour is chosen by actionId. The argument is a string such as a text,
 * layer id, folder name, brush id or blend mode, and the type of the input depends on the case.
 * Any id outside 0–14 falls through to the clear-layer branch.
 */
public final class EnvironmentAction implements Function1 {
    public final int actionId;
    public final String argument;

    public EnvironmentAction(String argument, int actionId) {
        this.actionId = actionId;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            // actionId selects which operation runs with the argument
            switch (actionId) {
                case 0: {
                    BaseEnvironment environment = (BaseEnvironment) o;
                    Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                    TextEditingExtension textEditing = ExtensionUtils.getTextEditingExtension(environment);
                    if (textEditing != null) {
                        textEditing.setText(argument);
                    }

                    // The panel is synced even when no text extension exists; the sync returns
                    // early in that case.
                    TextEditingSupport.syncTextEditingPanel(environment);
                    return Unit.INSTANCE;
                }
                case 1: {
                    BaseEnvironment environment;
                    environment = (BaseEnvironment) o;

                    Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                    // When an extension is registered for this environment, nothing happens.
                    if (ExtensionRegistry.hasExtensionFor(environment.extensions)) {
                        return Unit.INSTANCE;
                    }

                    Iterator iterator = environment.config.drawing.layers.iterator();
                    int p = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            // p stays -1 when no layer carries the id, and that value is still
                            // passed to selectLayer.
                            p = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((Layer) iterator.next()).id, argument)) break;
                        p++;
                    }

                    ExtensionUtils.insertLayer(
                            environment,
                            p,
                            false,
                            new InitTask(2)
                    );

                    TextEditingSupport.syncTextEditingPanel(environment);

                    // Throws if there is no current UI data.
                    final BrushViewModel uiData = AppUtils.currentUiData();
                    Intrinsics.checkNotNull(uiData);
                    ((drawingstate.DrawingState) uiData).optionsPanel.isVisible.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                case 2: {
                    final CreationExtras extras = (CreationExtras) o;
                    Intrinsics.checkNotNullParameter(extras, "$this$addInitializer");
                    final String folder = argument;
                    Intrinsics.checkNotNullParameter(folder, "folder");

                    FolderTrashViewModel viewModel = new FolderTrashViewModel(folder);
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // A new folder view model starts with an empty selection.
                    viewModel.selectedItems.k(kotlin.collections.SetsKt.emptySet());
                    return viewModel;
                }
                case 3: {
                    DrawingPath drawingPath = (DrawingPath) o;
                    Intrinsics.checkNotNullParameter(drawingPath, "drawingPath");
                    final File drawingDir = DrawingFiles.getDrawingDir(
                            drawingPath,
                            RasmDirs.drawingsDir()
                    );

                    File rootDir = RasmDirs.drawingsDir();
                    File targetFolder = new File(rootDir, argument);

                    SwitchLambda callback = new SwitchLambda(10, drawingDir);
                    // The source is checked before mkdirs, so a missing drawing creates no target
                    // folder.
                    if (!drawingDir.exists()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    targetFolder.mkdirs();
                    String drawingName = drawingDir.getName();
                    Intrinsics.checkNotNullExpressionValue(drawingName, "getName(...)");
                    // The drawing keeps its own name unless uniqueFileName picks another one
                    // inside the target folder.
                    String newName = CommonUtils.uniqueFileName(targetFolder, drawingName, "");

                    callback.invoke(new File(targetFolder, newName));
                    return Unit.INSTANCE;
                }
                case 4: {
                    Pair pair = (Pair) o;
                    Intrinsics.checkNotNullParameter(pair, "<destruct>");
                    final String name = (String) pair.getFirst();
                    // The pair is (entry name, stream supplier). The stream is opened only after
                    // the destination has been named.
                    final Function0 streamProvider = (Function0) pair.getSecond();

                    File rootDir = RasmDirs.drawingsDir();
                    File folder = new File(rootDir, argument);

                    String uniqueName = CommonUtils.uniqueFileName(folder, name, "");

                    File unzippedFolder = new File(folder, uniqueName);

                    InputStream inputStream = (InputStream) streamProvider.invoke();
                    Intrinsics.checkNotNullParameter(inputStream, "stream");
                    ZipInputStream inputStream2 = new ZipInputStream(inputStream);
                    try {
                    while (true) {
                        ZipEntry entry = inputStream2.getNextEntry();
                        if (entry == null) {
                            inputStream2.close();
                            inputStream.close();
                            return Unit.INSTANCE;
                        } else {
                            String entryName = entry.getName();
                            File output = new File(unzippedFolder, entryName);
                            String canonicalPath = output.getCanonicalPath();
                            Intrinsics.checkNotNullExpressionValue(canonicalPath, "getCanonicalPath(...)");
                            String canonicalPath2 = unzippedFolder.getCanonicalPath();
                            Intrinsics.checkNotNullExpressionValue(canonicalPath2, "getCanonicalPath(...)");
                            // Any entry whose canonical path does not lie inside the destination
                            // folder's canonical path aborts the import with SecurityException.
                            if (!canonicalPath.equals(canonicalPath2)
                                    && !StringsKt.startsWith(canonicalPath, canonicalPath2 + File.separator, false)) {
                                throw new SecurityException();
                            }
                            File parentFile = output.getParentFile();
                            Intrinsics.checkNotNull(parentFile);
                            // Parent folders are created first, because entries can list files
                            // before their directories.
                            parentFile.mkdirs();
                            if (entry.isDirectory()) {
                                output.mkdir();
                            } else {
                                // The whole entry is read into memory before it is written.
                                byte[] bytes = AppUtils.readAllBytes(inputStream2);
                                // Append mode: a second entry with the same name adds its bytes to
                                // the existing file instead of replacing it.
                                FileOutputStream outputStream = new FileOutputStream(output, true);
                                try {
                                    outputStream.write(bytes);
                                } catch (Throwable t) {
                                    try {
                                        throw t;
                                    } finally {
                                        // The write failure is rethrown, and a failure while
                                        // closing is attached to it as suppressed.
                                        ExtensionUtils.closeFinally(outputStream, t);
                                    }
                                }
                                outputStream.close();
                            }
                            inputStream2.closeEntry();
                        }
                    }
                    } catch (Throwable failure) {
                        ExtensionUtils.closeFinally(inputStream2, failure);
                        ExtensionUtils.closeFinally(inputStream, failure);
                        // A file cut short (or refused) leaves no half-written drawing behind.
                        kotlin.io.FilesKt.deleteRecursively(unzippedFolder);
                        throw failure;
                    }
                }
                case 5: {
                    DrawingPath drawingPath = (DrawingPath) o;
                    Intrinsics.checkNotNullParameter(drawingPath, "drawingPath");
                    File sourceDir = DrawingFiles.getDrawingDir(
                            drawingPath,
                            RasmDirs.drawingsDir()
                    );

                    File destinationDir = new File(
                            RasmDirs.drawingsDir(),
                            argument
                    );

                    // The argument is a folder relative to the root directory.
                    CommonUtils.moveFileInto(sourceDir, destinationDir);
                    return Unit.INSTANCE;
                }
                case 6: {
                    final BaseEnvironment environment = (BaseEnvironment) o;

                    Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                    final ConfigStore values = environment.values;

                    // The id is stored before applySelectedBrush, which then reads the selection
                    // from the same values.
                    CaltaZoKt.setSelectedBrushId(values, argument);

                    BrushSlots.applySelectedBrush(environment);

                    // The brush is read back after applying, and its type decides whether the
                    // last-eraser or the last-brush id is updated.
                    Brush brush = CaltaZoKt.getBrush(values);
                    if (brush.getType() == Brush.Type.Eraser) {
                        final String id = brush.getId();
                        Intrinsics.checkNotNullParameter(id, "<set-?>");

                        CaltaZoKt.lastEraserIdDelegate
                                .setValue(
                                        values,
                                        CaltaZoKt.delegatedProperties[3],
                                        id
                                );
                    } else {
                        final String id1 = brush.getId();
                        Intrinsics.checkNotNullParameter(id1, "<set-?>");
                        CaltaZoKt.lastBrushIdDelegate
                                .setValue(
                                        values,
                                        CaltaZoKt.delegatedProperties[2],
                                        id1
                                );
                    }

                    q0_2 delegate1 = CaltaZoKt.selectedBrushSlotIdxDelegate;
                    KProperty[] kPropertyArr = CaltaZoKt.delegatedProperties;
                    // Slots 1–3 record the brush id. Any other slot index leaves every slot
                    // unchanged. Each delegate must stay paired with its index in
                    // delegatedProperties.
                    int index = ((Number) delegate1.getValue(values, kPropertyArr[4])).intValue();
                    switch (index) {
                        case 1: {
                            final String idCopy1 = brush.getId();
                            Intrinsics.checkNotNullParameter(idCopy1, "<set-?>");

                            CaltaZoKt.brush1IdDelegate
                                    .setValue(
                                            values,
                                            CaltaZoKt.delegatedProperties[5],
                                            idCopy1
                                    );
                            break;
                        }
                        case 2: {
                            final String id3 = brush.getId();
                            Intrinsics.checkNotNullParameter(id3, "<set-?>");

                            CaltaZoKt.brush2IdDelegate
                                    .setValue(
                                            values,
                                            CaltaZoKt.delegatedProperties[6],
                                            id3
                                    );
                            break;
                        }
                        default: {
                            if (index != 3) break;
                            final String id2 = brush.getId();
                            Intrinsics.checkNotNullParameter(id2, "<set-?>");

                            CaltaZoKt.brush3IdDelegate
                                    .setValue(
                                            values,
                                            CaltaZoKt.delegatedProperties[7],
                                            id2
                                    );
                        }
                    }

                    return Unit.INSTANCE;
                }
                case 7: {
                    Pair pair2 = (Pair) o;
                    Intrinsics.checkNotNullParameter(pair2, "<destruct>");
                    String it = (String) pair2.getFirst();
                    // Used as a predicate: true when the pair's first value equals the argument,
                    // with nulls compared safely.
                    return Intrinsics.areEqual(it, argument);
                }
                case 8: {
                    BaseEnvironment environment = (BaseEnvironment) o;

                    Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                    Drawing config = environment.config.drawing;
                    ObjectHolder extensions = environment.extensions;
                    // When an extension is registered for this environment, nothing happens.
                    if (ExtensionRegistry.hasExtensionFor(extensions)) {
                        return Unit.INSTANCE;
                    }

                    final Integer layerIdx = ListUtils.indexOfId(argument, config.layers);
                    // An unknown layer id does nothing, so no task is queued and no flag is set.
                    if (layerIdx != null) {
                        final int idx = layerIdx;
                        ProviderFactory contentProvider = new ProviderFactory(24);

                        Layer layer = (Layer) config.layers.get(idx);
                        SwitchTask task = new SwitchTask(layer, contentProvider, environment, 10);

                        extensions.addTask(task);

                        DrawingRefresher.refresh(environment);
                        BrushViewModel uiData = AppUtils.currentUiData();
                        Intrinsics.checkNotNull(uiData);

                        ContextHolder flag = uiData.wdState.flag;
                        flag.setValue(Boolean.TRUE);
                    }

                    return Unit.INSTANCE;
                }
                case 9: {
                    BaseEnvironment environment = (BaseEnvironment) o;

                    Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                    LayerEditingExtension layerEditing = LayerEditingSupport.getLayerEditingExtension(environment);
                    if (layerEditing != null) {
                        layerEditing.setBlendMode(argument);
                    }

                    // The drawing is refreshed even when no layer editing extension is present.
                    DrawingRefresher.refresh(environment);
                    return Unit.INSTANCE;
                }
                case 10: {
                    BaseEnvironment environment = (BaseEnvironment) o;

                    Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                    Drawing config = environment.config.drawing;
                    Integer index = ListUtils.indexOfId(argument, config.layers);
                    // An id that matches no layer dispatches nothing.
                    if (index != null) {
                        int i = index;
                        MergeLayers action = new MergeLayers(i);
                        environment.state.dispatch(action);
                    }

                    return Unit.INSTANCE;
                }
                case 11: {
                    BaseEnvironment environment = (BaseEnvironment) o;

                    Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                    List<Layer> layers = environment.config.drawing.layers;
                    final Integer layerIndex = ListUtils.indexOfId(argument, layers);
                    if (layerIndex != null) {
                        int index = layerIndex;
                        // The start and end indices are one apart.
                        CopyLayer action = new CopyLayer(index, index + 1);
                        environment.state.dispatch(action);
                    }

                    return Unit.INSTANCE;
                }
                case 12: {
                    BaseEnvironment environment = (BaseEnvironment) o;

                    Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                    Drawing config = environment.config.drawing;
                    Integer index = ListUtils.indexOfId(argument, config.layers);
                    if (index != null) {
                        int i = index;
                        RemoveLayer action = new RemoveLayer(i);
                        environment.state.dispatch(action);
                    }

                    return Unit.INSTANCE;
                }
                case 13: {
                    BaseEnvironment environment = (BaseEnvironment) o;

                    Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                    ConfigStore values = environment.values;
                    KProperty[] kPropertyArr = DrawingEnvironmentKt.delegatedProperties;
                    Intrinsics.checkNotNullParameter(values, "<this>");
                    final String id = argument;
                    Intrinsics.checkNotNullParameter(id, "<set-?>");

                    // The id is stored without checking that a layer has it.
                    DrawingEnvironmentKt.selectedLayerIdProperty
                            .setValue(
                                    values,
                                    kPropertyArr[1],
                                    id
                            );

                    return Unit.INSTANCE;
                }
                case 14: {
                    BaseEnvironment environment = (BaseEnvironment) o;

                    Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                    Drawing config = environment.config.drawing;
                    Integer index = ListUtils.indexOfId(argument, config.layers);
                    if (index != null) {
                        int i = index;
                        ToggleLayerVisibility action = new ToggleLayerVisibility(i);
                        environment.state.dispatch(action);
                    }

                    return Unit.INSTANCE;
                }
                default: {
                    BaseEnvironment environment = (BaseEnvironment) o;

                    Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                    List<Layer> layers = environment.config.drawing.layers;
                    final Integer layerIndex = ListUtils.indexOfId(argument, layers);
                    if (layerIndex != null) {
                        int i = layerIndex;
                        ClearLayer action = new ClearLayer(i);
                        environment.state.dispatch(action);
                    }

                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the zip and file work leave unchanged, since invoke cannot
            // declare them.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
