package app.gallery.ui

import altezo.rasmio.RasmState
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.AddBox
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.ContentCopy
import androidx.compose.material.icons.rounded.CreateNewFolder
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.DriveFileMove
import androidx.compose.material.icons.rounded.DriveFileRenameOutline
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.FileDownload
import androidx.compose.material.icons.rounded.FileUpload
import androidx.compose.material.icons.rounded.Folder
import androidx.compose.material.icons.rounded.Image
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavHostController
import androidx.navigation.serialization.decodeArguments
import app.gallery.navigation.DeletedDrawingsGrid
import app.gallery.navigation.DrawingsGrid
import app.gallery.navigation.DrawingsPager
import app.bridge.KotlinHandler
import app.drawings.DrawingsGalleryViewModel
import app.drawings.DrawingsViewModel
import app.ui.helpers.SharedUtils
import app.drawings.ui.ArtworkCountLabel
import app.drawings.ui.TitleTextLambda
import app.drawings.ui.ClearSelectionAction
import app.drawings.ui.ExportFormatHandler
import app.ui.editor.ScreenContent
import app.drawings.ui.ExportStreamProvider
import app.drawings.ui.GalleryActionLambda
import app.drawings.ui.MimeAllLauncher
import app.drawings.ui.FolderNameSubmitHandler
import app.drawings.ui.MoveDrawingsHandler
import app.drawings.ui.DrawingItemClickHandler
import app.drawing.controls.EditorValueCallback
import app.sessions.coroutines.AnimatableState
import coroutines.CoroutineRunner
import app.files.DrawingFiles
import app.sketchbook.ui.ActionLambda
import app.sketchbook.ui.ActionLambda2
import app.sketchbook.ui.ButtonLambdas
import app.sketchbook.ui.CanvasSize
import app.sketchbook.ui.CanvasSizeCompanion
import app.sketchbook.ui.PersistedItemStore
import coil3.compose.AsyncImage
import com.dalnono.lantalio.gallery.model.ExportFormat
import com.dalnono.sketchbook.R
import items.DrawingItem
import items.FolderItem
import items.LibraryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The gallery's screens (the launcher's content): the drawings grid of a folder, the drawings pager,
 * the trash, and their dialogs (new drawing with its canvas sizes, folders, export, move and copy).
 * The first commit's R8-compiled Compose code of these screens (UiHelpers' GalleryGrid/DrawingItem/...,
 * UiUtils.GalleryScreen, the TopBarContent/... lambdas) is written here as plain Compose over the same
 * view models; the root (MainContent, ActivityContent, ComposeLambda3's NavHost), the graph (LambdaDispatcher 0)
 * and its destinations (ComposeLambda 0, NavDestinationContent) are the first commit's, and draw these screens.
 */
object GalleryScreens {
    const val ROOT = "root"

    /** A LiveData's value as Compose state, observed while the screen is shown. */
    @Composable
    fun <T> LiveData<T>.observe(): State<T?> {
        val owner = LocalLifecycleOwner.current
        val liveData = this
        return androidx.compose.runtime.produceState(liveData.value, liveData, owner) {
            val observer = Observer<T> { value = it }
            liveData.observe(owner, observer)
            awaitDispose { liveData.removeObserver(observer) }
        }
    }

    /**
     * The screens' frame: the top bar, the content below it, the floating button and the snackbars
     * over it. (A plain layout: Material's Scaffold lays its slots out by subcomposition.)
     */
    @Composable
    private fun GalleryScaffold(
        modifier: Modifier = Modifier,
        topBar: @Composable () -> Unit,
        floatingActionButton: @Composable () -> Unit = {},
        snackbarHost: @Composable () -> Unit,
        content: @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit
    ) {
        Surface(modifier.fillMaxSize()) {
            Box(Modifier.fillMaxSize()) {
                Column(Modifier.fillMaxSize()) {
                    topBar()
                    Box(Modifier.weight(1f).fillMaxWidth()) { content(androidx.compose.foundation.layout.PaddingValues(0.dp)) }
                }
                Box(Modifier.align(Alignment.BottomEnd).padding(16.dp)) { floatingActionButton() }
                Box(Modifier.align(Alignment.BottomCenter)) { snackbarHost() }
            }
        }
    }

    @Composable
    private fun ActionIcon(icon: ImageVector, label: Int, onClick: () -> Unit) {
        IconButton(onClick = onClick) { Icon(icon, stringResource(label)) }
    }

    /** The grid of a folder ("root": the gallery itself, with the other folders). */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun DrawingsScreen(viewModel: DrawingsViewModel, navController: NavHostController, modifier: Modifier = Modifier, onBack: () -> Unit = { navController.popBackStack() }) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val snackbar = remember { SnackbarHostState() }
        val folderName by viewModel.folderName.observe()
        val items = viewModel.items.observe().value as List<LibraryItem>?
        val selected = viewModel.selectedItems.observe().value as Set<LibraryItem>? ?: emptySet()
        val folders by RasmState.drawings.collectAsState()
        val dialog = remember { mutableStateOf<String?>(null) }
        // the new-folder dialog and the move/copy folder picker: their first-commit handlers close them
        val newFolderDialog = remember { mutableStateOf(false) }
        val renameDialog = remember { mutableStateOf(false) }
        val folderPicker = remember { mutableStateOf(false) }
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

        GalleryScaffold(
            modifier = modifier,
            topBar = {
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
                            ActionIcon(Icons.Rounded.Delete, R.string.action_trash) { navController.navigate(DeletedDrawingsGrid(ROOT)) }
                        }
                    )
                } else {
                    TopAppBar(
                        title = { ArtworkCountLabel(selected, 0).invoke(currentComposer, 0) },
                        navigationIcon = { ActionIcon(Icons.Rounded.Close, R.string.button_cancel) { ClearSelectionAction(viewModel, 0).invoke() } },
                        actions = {
                            ActionIcon(Icons.Rounded.FileUpload, R.string.list_item_export) { dialog.value = "export" }
                            ActionIcon(Icons.Rounded.DriveFileMove, R.string.list_item_move) { dialog.value = "move"; folderPicker.value = true }
                            ActionIcon(Icons.Rounded.ContentCopy, R.string.list_item_copy) { dialog.value = "copy"; folderPicker.value = true }
                            ActionIcon(Icons.Rounded.Delete, R.string.button_delete) {
                                ActionLambda(scope, viewModel, snackbar, movedMessage, undo, 2).invoke()
                            }
                        }
                    )
                }
            },
            floatingActionButton = {
                if (selected.isEmpty()) {
                    FloatingActionButton(onClick = { dialog.value = "new_drawing" }) {
                        Icon(Icons.Rounded.Add, stringResource(R.string.action_new_drawing))
                    }
                }
            },
            snackbarHost = { SnackbarHost(snackbar) }
        ) { padding ->
            Box(Modifier.padding(padding).fillMaxSize()) {
                val onClick: (Any?) -> Unit = { item ->
                    when {
                        item is DrawingItem -> DrawingItemClickHandler(selected.isNotEmpty(), viewModel, scope as CoroutineRunner,
                            navController as navigation.NavController).invoke(item)
                        selected.isNotEmpty() -> viewModel.toggleSelection(item as LibraryItem)
                        item is FolderItem -> navController.navigate(DrawingsGrid(item.name))
                    }
                }
                val onLongClick: (Any?) -> Unit = { if (it is DrawingItem) GalleryActionLambda(viewModel, 2).invoke(it) else GalleryActionLambda(viewModel, 3).invoke(it) }
                GalleryGrid(items ?: emptyList(), selected, onClick, onLongClick)
            }
        }
        ProgressDialog(viewModel.progress.value, viewModel.titleResId.intValue, viewModel.activeTask != null) { ClearSelectionAction(viewModel, 1).invoke() }
        // the rate prompt, on the gallery's first screen (LambdaDispatcher 6 answers it with this view model)
        if (folder == ROOT) com.dalnono.lantalio.gallery.rateapp.RateAppPrompt(viewModel)

        val close = { dialog.value = null }
        val existing = folders.orEmpty()
        when (dialog.value) {
            "new_drawing" -> NewDrawingDialog(close) { size ->
                close()
                scope.launch { KotlinHandler.openDrawing(context, viewModel.createDrawing(size)) }
            }
            "export" -> ExportDialog(close) { format ->
                close()
                if (format == ExportFormat.Rasm) {
                    rasmLauncher.launch(null)
                } else {
                    val drawings = app.ui2.SketchbookUtils.flattenItems(selected)
                    viewModel.clearSelection()
                    viewModel.exportDrawings(drawings, format, null)
                }
            }
        }
        if (renameDialog.value) {
            val handler = EditorValueCallback(viewModel, context, rememberUpdatedState(existing) as AnimatableState, renameDialog as AnimatableState)
            FolderNameDialog(R.string.dialog_title_rename_folder, folder, { renameDialog.value = false }) { name -> handler.invoke(name) }
        }
        if (newFolderDialog.value) {
            val handler = FolderNameSubmitHandler(context, scope as CoroutineRunner, viewModel, newFolderDialog as AnimatableState,
                rememberUpdatedState(existing) as AnimatableState)
            FolderNameDialog(R.string.dialog_title_new_folder, "", { newFolderDialog.value = false }) { name -> handler.invoke(name) }
        }
        if (folderPicker.value && (dialog.value == "move" || dialog.value == "copy")) {
            val copy = dialog.value == "copy"
            val handler = MoveDrawingsHandler(viewModel, folderPicker as AnimatableState, if (copy) 1 else 0)
            FolderPickerDialog(if (copy) R.string.dialog_title_copy_to_folder else R.string.dialog_title_move_to_folder,
                existing.map { it.name }.filter { it != folder || copy }, { folderPicker.value = false }) { target ->
                handler.invoke(existing.first { it.name == target })
            }
        }
    }

    /** The drawings of a folder one a page, opened at the tapped drawing: edit, share, export, delete. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun DrawingsPager(viewModel: DrawingsGalleryViewModel, path: drawing.DrawingPath, navController: NavHostController) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val snackbar = remember { SnackbarHostState() }
        val drawings = viewModel.drawings.value
        val exportDialog = remember { mutableStateOf(false) }
        // made again once the drawings are listed: it opens at the tapped drawing's page
        val pagerState = androidx.compose.runtime.key(drawings.isEmpty()) {
            rememberPagerState(drawings.indexOfFirst { it.id.name == path.name }.coerceAtLeast(0)) { drawings.size }
        }
        val current = drawings.getOrNull(pagerState.currentPage)
        val rasmLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { tree ->
            if (tree != null && current != null) viewModel.exportDrawings(listOf(current), ExportFormat.Rasm, ExportStreamProvider(DocumentFile.fromTreeUri(context, tree) as a6.Q_2, context, 0))
        }
        val movedMessage = stringResource(R.string.snackbar_message_drawings_were_moved_to_trash)
        val undo = stringResource(R.string.snackbar_action_undo)
        GalleryScaffold(
            topBar = {
                TopAppBar(
                    title = { Text(current?.id?.folder?.takeIf { it != ROOT } ?: "") },
                    navigationIcon = { ActionIcon(Icons.AutoMirrored.Rounded.ArrowBack, R.string.content_description_back) { navController.popBackStack() } },
                    actions = {
                        if (current != null) {
                            ActionIcon(Icons.Rounded.Edit, R.string.action_edit) { KotlinHandler.openDrawing(context, current.id) }
                            ActionIcon(Icons.Rounded.Share, R.string.action_share) {
                                app.drawing.controls.EditorActionThunk(scope, viewModel, current, context, 1).invoke()
                            }
                            ActionIcon(Icons.Rounded.FileUpload, R.string.list_item_export) { exportDialog.value = true }
                            ActionIcon(Icons.Rounded.Delete, R.string.button_delete) {
                                scope.launch {
                                    val restore = viewModel.prepareDrawings(current)
                                    if (snackbar.showSnackbar(movedMessage, undo) == SnackbarResult.ActionPerformed) restore.start()
                                }
                            }
                        }
                    }
                )
            },
            snackbarHost = { SnackbarHost(snackbar) }
        ) { padding ->
            // a tap on the page shown opens its drawing
            val openCurrent = object : functions.Action0 {
                override fun invoke(): Any? {
                    drawings.getOrNull(pagerState.currentPage)?.let { KotlinHandler.openDrawing(context, it.id) }
                    return Unit
                }
            }
            HorizontalPager(pagerState, Modifier.padding(padding).fillMaxSize()) { page ->
                app.gallery.navigation.NavDestinationContent(2, drawings, openCurrent).invoke(this, page, currentComposer, 0)
            }
        }
        ProgressDialog(viewModel.progress.value, viewModel.titleResId.intValue, viewModel.activeTask != null) { viewModel.activeTask?.cancelled?.set(true) }
        if (exportDialog.value && current != null) {
            ExportDialog({ exportDialog.value = false }) { format ->
                ExportFormatHandler(rasmLauncher as launchers.ImageLauncher, scope as scopes.CoroutineScope, viewModel, current, context,
                    exportDialog as app.sessions.coroutines.AnimatableState).invoke(format)
            }
        }
    }

    /** One drawing of the pager, whole; a tap runs onClick (NavDestinationContent's pager page). */
    @Composable
    @JvmStatic
    fun GalleryPage(drawing: DrawingItem, onClick: () -> Unit) {
        Box(Modifier.fillMaxSize().clickable { onClick() }) {
            Thumbnail(drawing, Modifier.fillMaxSize(), "drawing.png")
        }
    }

    /** The first commit's gallery grid (app/util2/UiHelpers.GalleryGrid): drawings and folders as cards. */
    @Composable
    private fun GalleryGrid(items: List<LibraryItem>, selected: Set<LibraryItem>, onClick: (Any?) -> Unit, onLongClick: (Any?) -> Unit) {
        val click = (onClick as Any) as T9.k
        val longClick = (onLongClick as Any) as T9.k
        app.util2.UiHelpers.GalleryGrid(items, selected, click, longClick, click, longClick, null, null, currentComposer as a0.p_2, 0, 0x80)
    }

    /** A drawing's thumbnail (or picture), or an image icon while it has none. */
    @Composable
    private fun Thumbnail(drawing: DrawingItem, modifier: Modifier, fileName: String) {
        val file = remember(drawing) {
            runCatching { if (fileName == "thumbnail.png") DrawingFiles.findThumbnailFile(drawing.id) else DrawingFiles.findDrawingFile(drawing.id) }.getOrNull()
        }
        Surface(modifier, color = MaterialTheme.colorScheme.surfaceVariant) {
            if (file != null) AsyncImage(model = file, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            else Box(contentAlignment = Alignment.Center) { Icon(Icons.Rounded.Image, null) }
        }
    }

    @Composable
    private fun ProgressDialog(progress: Float?, titleRes: Int, cancellable: Boolean, onCancel: () -> Unit) {
        if (progress == null) return
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            dismissButton = { if (cancellable) TextButton(onClick = onCancel) { ButtonLambdas.cancelButtonLambda.invoke(this, currentComposer, 0) } },
            title = { if (titleRes != 0) Text(stringResource(titleRes)) },
            text = { LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth()) }
        )
    }


    /**
     * The canvas sizes of a new drawing: the screen (portrait, landscape, square), HD and Full HD in
     * the screen's orientation, the saved custom sizes, and "Custom size".
     */
    @Composable
    @JvmStatic
    fun NewDrawingDialog(onDismiss: () -> Unit, onSize: (CanvasSize) -> Unit) {
        val custom = remember { mutableStateOf(false) }
        if (custom.value) {
            CustomSizeDialog(onDismiss, onSize)
            return
        }
        val context = LocalContext.current
        val portrait = LocalConfiguration.current.orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE
        val screen = CanvasSizeCompanion.defaultSize()
        val short = minOf(screen.width, screen.height)
        val long = maxOf(screen.width, screen.height)
        val presets = listOf(
            CanvasSize(context.getString(R.string.list_item_portrait_screen), short, long),
            CanvasSize(context.getString(R.string.list_item_landscape_screen), long, short),
            CanvasSize(context.getString(R.string.list_item_square), short, short),
            if (portrait) CanvasSize.HD_PORTRAIT else CanvasSize.HD_LANDSCAPE,
            if (portrait) CanvasSize.FULL_HD_PORTRAIT else CanvasSize.FULL_HD_LANDSCAPE
        )
        val saved = remember { PersistedItemStore.loadItems().filterIsInstance<CanvasSize>() }
        Dialog(onDismissRequest = onDismiss) {
            Card {
                Column(Modifier.verticalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
                    Text(stringResource(R.string.dialog_title_new_drawing), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
                    for (size in presets + saved) {
                        SizeRow(size) { ActionLambda2({ chosen: Any? -> onSize(chosen as CanvasSize) }, size, 0).invoke() }
                        HorizontalDivider()
                    }
                    Row(Modifier.fillMaxWidth().clickable { custom.value = true }.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        Icon(Icons.Rounded.AddBox, null, Modifier.padding(end = 12.dp))
                        Text(stringResource(R.string.list_item_custom_drawing_size))
                    }
                }
            }
        }
    }

    @Composable
    private fun SizeRow(size: CanvasSize, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween) {
            Text(size.name)
            Text("${size.width} x ${size.height}")
        }
    }

    /**
     * Name, width and height of a custom canvas, which "Save this size" keeps for next time: the first commit's form,
     * SharedUtils.NewCanvasDialog, in a card; the sizes go up to the GL maximum texture size the start-up probe found.
     */
    @Composable
    private fun CustomSizeDialog(onDismiss: () -> Unit, onSize: (CanvasSize) -> Unit) {
        Dialog(onDismissRequest = onDismiss) {
            Card {
                SharedUtils.NewCanvasDialog(DrawingsViewModel.sharedCount ?: 4096, 0, onDismiss as T9.a_2,
                    { size: Any? -> onSize(size as CanvasSize) } as T9.k, currentComposer as a0.p_2)
            }
        }
    }

    @Composable
    private fun SizeField(state: MutableState<String>, label: Int, number: Boolean) {
        OutlinedTextField(state.value, { state.value = if (number) it.filter(Char::isDigit) else it },
            label = { Text(stringResource(label)) }, singleLine = true,
            keyboardOptions = if (number) KeyboardOptions(keyboardType = KeyboardType.Number) else KeyboardOptions.Default)
    }

    @Composable
    private fun FolderNameDialog(title: Int, initial: String, onDismiss: () -> Unit, onSubmit: (String) -> Unit) {
        val name = remember { mutableStateOf(initial) }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(title)) },
            text = { SizeField(name, R.string.hint_folder_name, false) },
            confirmButton = {
                TextButton(enabled = name.value.isNotBlank() && name.value != GalleryScreens.ROOT && '/' !in name.value,
                    onClick = { onSubmit(name.value.trim()) }) { ButtonLambdas.createButtonLambda.invoke(this, currentComposer, 0) }
            },
            dismissButton = { TextButton(onClick = onDismiss) { ButtonLambdas.cancelButtonLambda.invoke(this, currentComposer, 0) } }
        )
    }

    /** The first commit's export-format card (app.ui.editor.ScreenContent 1 with CardContent 1): a format is picked, OK sends it. */
    @Composable
    private fun ExportDialog(onDismiss: () -> Unit, onFormat: (ExportFormat) -> Unit) {
        val format = remember { mutableStateOf(ExportFormat.PNG) }
        Dialog(onDismissRequest = onDismiss) {
            ScreenContent(onFormat as functions.Function1, onDismiss as functions.Action0, format as app.sessions.coroutines.AnimatableState)
                .invoke(currentComposer, 0)
        }
    }

    @Composable
    private fun FolderPickerDialog(title: Int, folders: List<String>, onDismiss: () -> Unit, onPick: (String) -> Unit) {
        Dialog(onDismissRequest = onDismiss) {
            Card {
                Column(Modifier.verticalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
                    Text(stringResource(title), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
                    for (folder in folders) {
                        Row(Modifier.fillMaxWidth().clickable { onPick(folder) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                            Icon(Icons.Rounded.Folder, null, Modifier.padding(end = 12.dp))
                            Text(if (folder == ROOT) stringResource(R.string.folder_name_home) else folder)
                        }
                    }
                }
            }
        }
    }
}
