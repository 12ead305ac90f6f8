package app.ui2

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.CreateNewFolder
import androidx.compose.material.icons.rounded.DriveFileRenameOutline
import androidx.compose.material.icons.rounded.FileDownload
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.documentfile.provider.DocumentFile
import androidx.navigation.NavHostController
import altezo.rasmio.RasmState
import app.drawing.controls.EditorValueCallback
import app.drawings.DrawingsViewModel
import app.drawings.ui.ArtworkCountLabel
import app.drawings.ui.ButtonComposables
import app.drawings.ui.ClearSelectionAction
import app.drawings.ui.DrawingItemClickHandler
import app.drawings.ui.ExportStreamProvider
import app.drawings.ui.FolderNameSubmitHandler
import app.drawings.ui.GalleryActionLambda
import app.drawings.ui.MimeAllLauncher
import app.drawings.ui.MoveDrawingsHandler
import app.drawings.ui.TitleTextLambda
import app.drawings.ui.TopBarContent
import app.gallery.navigation.LambdaDispatcher
import app.gallery.navigation.NavigationAction
import app.sessions.coroutines.AnimatableState
import app.sketchbook.ui.ActionLambda
import com.dalnono.lantalio.gallery.model.ExportFormat
import com.dalnono.sketchbook.R
import coroutines.CoroutineRunner
import drawing.DrawingPath
import drawing.Layer
import drawing.environment.DrawingEnvironment
import drawing.environment.DrawingEnvironmentKt
import items.DrawingItem
import items.FolderItem
import items.LibraryItem
import kotlinx.coroutines.launch

/**
 * Gallery helpers that the first commit's gallery lambdas call (GalleryActionLambda, MoveDrawingsHandler, TrashActionHandler),
 * the folders' screen, the drawing page's panel state applied to a drawing that has just opened (DrawingLoader), and the icon
 * button and export card host of the gallery's bars (the folders' screen and the pager, viewer.BrushSetRepository).
 */
object SketchbookUtils {
    const val ROOT = "root"

    /** The selected drawings, and the drawings of the selected folders, in selection order. */
    @JvmStatic
    fun flattenItems(items: Collection<*>): ArrayList<DrawingItem> {
        val drawings = ArrayList<DrawingItem>()
        for (item in items) {
            when (item) {
                is DrawingItem -> drawings.add(item)
                is FolderItem -> drawings.addAll(item.drawings)
            }
        }
        return drawings
    }

    /**
     * A folder's drawings screen (a composable missing from the first commit, written from its callers: the DrawingsGrid
     * destination in app/gallery/navigation/ComposeLambda kind 0, and its restart lambda app.drawings.ui.ComposableWrapper
     * kind 1): the grid with its bars and dialogs, inside the scaffold's padding, and the back arrow of a folder going to [onBack].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @Composable
    @androidx.compose.runtime.NonRestartableComposable
    @androidx.compose.runtime.ExplicitGroupsComposable
    fun DrawingsScreen(modifier: Modifier, viewModel: DrawingsViewModel, navController: NavHostController, onBack: () -> Unit) {
        val restart = currentComposer.startRestartGroup(-1399271390)
        FoldersScreen(modifier, viewModel, navController, onBack)
        restart.endRestartGroup()?.updateScope(
            app.drawings.ui.ComposableWrapper(modifier as modifiers.Modifier, viewModel, navController, onBack as functions.Action0, 0, 1)
                as (androidx.compose.runtime.Composer, Int) -> Unit
        )
    }

    /**
     * The screen: the folder's bar (the gallery's or the folder's title, new folder or rename, import, trash), or with a
     * selection the count, close and the first commit's selection actions (TopBarContent); the first commit's grid
     * (UiHelpers.GalleryGrid); the new-drawing button, the snackbars, the dialogs.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun FoldersScreen(modifier: Modifier, viewModel: DrawingsViewModel, navController: NavHostController, onBack: () -> Unit) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val snackbar = remember { SnackbarHostState() }
        // observed as the first commit's trash screen observes its view model (livedata.LiveStates)
        val folderName = livedata.LiveStates.observe(viewModel.folderName, currentComposer).value as String?
        val items = livedata.LiveStates.observe(viewModel.items, currentComposer).value as List<LibraryItem>?
        val selectedState = livedata.LiveStates.observe(viewModel.selectedItems, currentComposer)
        val selected = selectedState.value as Set<LibraryItem>? ?: emptySet()
        val folders by RasmState.drawings.collectAsState()
        val dialog = remember { mutableStateOf<String?>(null) }
        val exportDialog = remember { mutableStateOf(false) }
        // the new-folder dialog and the move/copy folder picker: their first-commit handlers close them
        val newFolderDialog = remember { mutableStateOf(false) }
        val renameDialog = remember { mutableStateOf(false) }
        val folderPicker = remember { mutableStateOf(false) }
        val newDrawingDialog = remember { mutableStateOf(false) }
        val folder = folderName ?: ROOT
        val movedMessage = stringResource(R.string.snackbar_message_drawings_were_moved_to_trash)
        val undo = stringResource(R.string.snackbar_action_undo)

        val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
            GalleryActionLambda(viewModel, 4).invoke(uris)
        }
        // the selection goes as .rasm files into the picked folder
        val rasmLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { tree ->
            if (tree != null) GalleryActionLambda(viewModel, 1).invoke(ExportStreamProvider(DocumentFile.fromTreeUri(context, tree) as a6.Q_2, context, 0))
        }
        BackHandler(enabled = selected.isNotEmpty()) { ClearSelectionAction(viewModel, 0).invoke() }

        Surface(modifier.fillMaxSize()) {
            Box(Modifier.fillMaxSize()) {
                Column(Modifier.fillMaxSize()) {
                    if (selected.isEmpty()) {
                        TopAppBar(
                            title = { TitleTextLambda(folder, 1).invoke(currentComposer, 0) },
                            navigationIcon = {
                                if (folder != ROOT) ActionIcon(Icons.AutoMirrored.Rounded.ArrowBack, R.string.content_description_back, onBack)
                            },
                            actions = {
                                if (folder == ROOT) ActionIcon(Icons.Rounded.CreateNewFolder, R.string.action_new_folder) { newFolderDialog.value = true }
                                else ActionIcon(Icons.Rounded.DriveFileRenameOutline, R.string.action_rename_folder) { renameDialog.value = true }
                                ActionIcon(Icons.Rounded.FileDownload, R.string.action_import) { MimeAllLauncher(importLauncher as results.ImageLauncher, 0).invoke() }
                                // the trash, its icon the first commit's (ButtonComposables: IconContent 1)
                                androidx.compose.material3.IconButton(onClick = { NavigationAction(navController as navhost.NavController, 3).invoke() }) {
                                    (ButtonComposables.iconButtonComposable as Any as @Composable () -> Unit)()
                                }
                            }
                        )
                    } else {
                        TopAppBar(
                            title = { ArtworkCountLabel(selected, 0).invoke(currentComposer, 0) },
                            navigationIcon = { ActionIcon(Icons.Rounded.Close, R.string.button_cancel) { ClearSelectionAction(viewModel, 0).invoke() } },
                            // the first commit's selection actions (TopBarContent): share, move to the trash with undo, and (no folder
                            // selected) the menu of export, move and copy; they are off while a task shows its progress
                            actions = {
                                TopBarContent({ shareSelection(scope, viewModel, selected, context) }, viewModel.progress.value == null, selected,
                                    { ActionLambda(scope, viewModel, snackbar, movedMessage, undo, 2).invoke() }, { exportDialog.value = true },
                                    { dialog.value = "move"; folderPicker.value = true }, { dialog.value = "copy"; folderPicker.value = true })
                                    .invoke(this, currentComposer, 0)
                            }
                        )
                    }
                    Box(Modifier.weight(1f).fillMaxWidth()) {
                        val onClick: (Any?) -> Unit = { item ->
                            when {
                                item is DrawingItem -> DrawingItemClickHandler(selected.isNotEmpty(), viewModel, scope as CoroutineRunner,
                                    navController as navigation.NavController).invoke(item)
                                // the first commit's folder tap (LambdaDispatcher 4): open the folder, or with a selection toggle it
                                item is FolderItem -> LambdaDispatcher(navController as l2.D_2, viewModel, selectedState as app.sessions.coroutines.V, 4).invoke(item)
                            }
                        }
                        val onLongClick: (Any?) -> Unit = { if (it is DrawingItem) GalleryActionLambda(viewModel, 2).invoke(it) else GalleryActionLambda(viewModel, 3).invoke(it) }
                        val click = (onClick as Any) as T9.k
                        val longClick = (onLongClick as Any) as T9.k
                        app.util2.UiHelpers.GalleryGrid(items ?: emptyList<LibraryItem>(), selected, click, longClick, click, longClick, null, null, currentComposer as a0.p_2, 0, 0x80)
                    }
                }
                if (selected.isEmpty()) {
                    FloatingActionButton(onClick = { newDrawingDialog.value = true }, modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
                        Icon(Icons.Rounded.Add, stringResource(R.string.action_new_drawing))
                    }
                }
                // the first commit's snackbar (ButtonComposables: SlotContent 4)
                material.SnackbarHosts.host(snackbar as Any as material.SnackbarState, Modifier.align(Alignment.BottomCenter),
                    ButtonComposables.buttonComposable, currentComposer, 0)
            }
        }
        viewModel.progress.value?.let { progress -> progressui.ProgressDialogs.progressDialog(progress, { ClearSelectionAction(viewModel, 1).invoke() },
            viewModel.titleResId.intValue.let { if (it != 0) stringResource(it) else "" }, null, viewModel.activeTask != null, currentComposer, 0) }
        // the rate prompt, on the gallery's first screen (LambdaDispatcher 6 answers it with this view model)
        if (folder == ROOT) com.dalnono.lantalio.gallery.rateapp.RateAppPrompt(viewModel)

        val existing = folders.orEmpty()
        // the first commit's export pick (LambdaDispatcher 5): .rasm files into a picked folder, pictures into the photos
        if (exportDialog.value) ExportDialog({ exportDialog.value = false }) { format ->
            LambdaDispatcher(rasmLauncher, viewModel, exportDialog, 5).invoke(format)
        }
        // the first commit's new-drawing card (CardGridHost): a size closes it and opens a new drawing of that size (EditorValueCallback kind 2)
        if (newDrawingDialog.value) {
            common.AppUtils.SizeSelectionDialog(DrawingsViewModel.sharedCount ?: 4096, 0, { newDrawingDialog.value = false },
                EditorValueCallback(scope, newDrawingDialog, context, viewModel, 2), currentComposer as a0.p_2)
        }
        if (renameDialog.value) {
            val handler = EditorValueCallback(viewModel, context, rememberUpdatedState(existing) as AnimatableState, renameDialog as AnimatableState)
            FolderNameDialog(R.string.dialog_title_rename_folder, R.string.button_rename, folder, { renameDialog.value = false }) { name -> handler.invoke(name) }
        }
        if (newFolderDialog.value) {
            val handler = FolderNameSubmitHandler(context, scope as CoroutineRunner, viewModel, newFolderDialog as AnimatableState,
                rememberUpdatedState(existing) as AnimatableState)
            FolderNameDialog(R.string.dialog_title_new_folder, R.string.button_create, "", { newFolderDialog.value = false }) { name -> handler.invoke(name) }
        }
        if (folderPicker.value && (dialog.value == "move" || dialog.value == "copy")) {
            val copy = dialog.value == "copy"
            // the first commit's folder pickers (UiHelpers.CopyDialog/MoveDialog): a tapped folder is selected, Copy/Move hands it on
            val handler = (MoveDrawingsHandler(viewModel, folderPicker as AnimatableState, if (copy) 1 else 0) as Any) as T9.k
            val targets = ArrayList(existing.filter { it.name != folder || copy })
            val dismiss = ({ folderPicker.value = false } as Any) as T9.a_2
            if (copy) app.util2.UiHelpers.CopyDialog(targets, handler, dismiss, currentComposer as a0.p_2, 0)
            else app.util2.UiHelpers.MoveDialog(0, dismiss, handler, currentComposer as a0.p_2, targets)
        }
    }

    /**
     * A folder's name, typed in the first commit's name field (SharedUtils.NameTextField) above its dialog buttons
     * (UiHelpers.DialogButtons): the button takes a name that can be a folder's (the first commit's FolderCreationTask and
     * ActionTask 16 throw when mkdir or renameTo fail): trimmed, not blank, not "root", "." or "..", no '/', at most 255 bytes.
     */
    @Composable
    private fun FolderNameDialog(title: Int, confirm: Int, initial: String, onDismiss: () -> Unit, onSubmit: (String) -> Unit) {
        val name = remember { mutableStateOf(initial) }
        Dialog(onDismissRequest = onDismiss) {
            Card {
                Column(Modifier.padding(24.dp)) {
                    Text(stringResource(title), Modifier.padding(bottom = 16.dp), style = MaterialTheme.typography.titleLarge)
                    app.ui.helpers.SharedUtils.NameTextField(name.value, { typed: Any? -> name.value = typed as String } as Any as T9.k,
                        Modifier.fillMaxWidth() as n0.r_2, currentComposer as a0.p_2, 0)
                    val typed = name.value.trim()
                    val valid = typed.isNotEmpty() && typed !in listOf(ROOT, ".", "..") && '/' !in typed && typed.toByteArray().size <= 255
                    app.util2.UiHelpers.DialogButtons(stringResource(confirm), valid,
                        { onSubmit(name.value.trim()) } as Any as T9.a_2, onDismiss as Any as T9.a_2, currentComposer as a0.p_2, 0)
                }
            }
        }
    }

    /** The selected drawings, and those of the selected folders, sent to another app as pictures (the first commit's prepareShareUris). */
    private fun shareSelection(scope: kotlinx.coroutines.CoroutineScope, viewModel: DrawingsViewModel, selected: Set<LibraryItem>, context: android.content.Context) {
        scope.launch {
            val uris = viewModel.prepareShareUris(flattenItems(selected))
            if (uris.isNotEmpty()) context.startActivity(share.ShareIntents.create(uris))
        }
    }

    /** A progress ring in the middle of the modifier's space (app.compose2.SwitchComposable's default variant restarts it). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun LoadingIndicator(modifier: androidx.compose.ui.Modifier) {
        androidx.compose.foundation.layout.Box(modifier, androidx.compose.ui.Alignment.Center) {
            androidx.compose.material3.CircularProgressIndicator()
        }
    }

    /** The paths of the selected drawings and of the drawings of the selected folders. */
    @JvmStatic
    fun extractIds(items: Collection<*>): ArrayList<DrawingPath> = ArrayList(flattenItems(items).map { it.id })

    /**
     * A drawing opens with a layer selected, as the page's panels and tools expect (a stroke paints
     * into the selected layer): the top layer, unless the settings restored name one of its layers.
     */
    @JvmStatic
    fun applyPanelState(environment: DrawingEnvironment) {
        val layers = environment.config.drawing.layers
        if (layers.isEmpty() || DrawingEnvironmentKt.indexOfSelectedLayer(environment) >= 0) return
        DrawingEnvironmentKt.selectedLayerIdProperty.setValue(
            environment.values, DrawingEnvironmentKt.delegatedProperties[1], (layers[layers.size - 1] as Layer).id
        )
    }

    @Composable
    internal fun ActionIcon(icon: androidx.compose.ui.graphics.vector.ImageVector, label: Int, onClick: () -> Unit) {
        androidx.compose.material3.IconButton(onClick = onClick) { Icon(icon, stringResource(label)) }
    }

    /** The first commit's export-format card (app.ui.editor.ScreenContent 1 with CardContent 1): a format is picked, OK sends it. */
    @Composable
    internal fun ExportDialog(onDismiss: () -> Unit, onFormat: (ExportFormat) -> Unit) {
        val format = remember { mutableStateOf(ExportFormat.PNG) }
        Dialog(onDismissRequest = onDismiss) {
            app.ui.editor.ScreenContent(onFormat as functions.Function1, onDismiss as functions.Action0, format as AnimatableState)
                .invoke(currentComposer, 0)
        }
    }

    /** The option cards' lock icon (the symmetry card's and the perspective card's locked state): Rounded Lock. */
    @JvmStatic
    fun getLockIcon(): A0.f_2 = l4.a_2.K()
}
