package app.ui2

import altezo.rasmio.RasmState
import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.CreateNewFolder
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.DriveFileRenameOutline
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.FileUpload
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material.icons.rounded.FileDownload
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.documentfile.provider.DocumentFile
import androidx.navigation.NavHostController
import app.bridge.KotlinHandler
import app.drawing.controls.EditorActionThunk
import app.drawing.controls.EditorValueCallback
import app.drawings.DrawingsGalleryViewModel
import app.drawings.ui.ExportFormatHandler
import app.gallery.navigation.NavDestinationContent
import app.drawings.DrawingsViewModel
import app.drawings.ui.ArtworkCountLabel
import app.drawings.ui.ClearSelectionAction
import app.drawings.ui.DrawingItemClickHandler
import app.drawings.ui.ExportStreamProvider
import app.drawings.ui.FolderNameSubmitHandler
import app.drawings.ui.GalleryActionLambda
import dialogs.ProgressDialog
import app.drawings.ui.MimeAllLauncher
import app.drawings.ui.MoveDrawingsHandler
import app.drawings.ui.TitleTextLambda
import app.drawings.ui.TopBarContent
import app.gallery.navigation.LambdaDispatcher
import app.gallery.navigation.NavigationAction
import app.platform.ViewUtils
import app.sketchbook.ui.ActionLambda
import app.sketchbook.ui.CanvasSize
import app.ui.editor.ScreenContent
import app.ui.helpers.SharedUtils
import app.util2.UiHelpers
import com.dalnono.lantalio.gallery.model.ExportFormat
import com.dalnono.sketchbook.R
import drawing.DrawingPath
import items.DrawingItem
import items.FolderItem
import kotlinx.coroutines.launch

object SketchbookUtils {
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

    /** The paths of the selected drawings and of the drawings of the selected folders. */
    @JvmStatic
    fun extractIds(items: Collection<*>): ArrayList<DrawingPath> = ArrayList(flattenItems(items).map { it.id })

    /**
     * The gallery grid of a folder ("root": the gallery itself): its drawings and folders, the
     * selection bar, new drawing, new folder, rename, import, export, move, copy and delete with undo.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun drawingsScreen(modifier: Modifier, viewModel: DrawingsViewModel, navController: NavHostController, onBack: () -> Unit) {
        val composer = currentComposer as a0.p_2
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val snackbarState = remember { SnackbarHostState() }
        val folderName = SharedUtils.observeAsState(viewModel.folderName, composer).value as String
        val items = SharedUtils.observeAsState(viewModel.items, composer).value as List<*>?
        val selectedState = SharedUtils.observeAsState(viewModel.selectedItems, composer)
        val selected = selectedState.value as Set<*>
        val listing = RasmState.drawings.collectAsState()
        // The folders of the gallery, for the duplicate-name checks of the folder dialogs.
        val folders = remember { mutableStateOf(emptyList<FolderItem>()) }
        folders.value = listing.value.orEmpty()
        val newDrawingDialog = remember { mutableStateOf(false) }
        val customSizeDialog = remember { mutableStateOf(false) }
        val folderDialog = remember { mutableStateOf(false) }
        val renameDialog = remember { mutableStateOf(false) }
        val exportDialog = remember { mutableStateOf(false) }
        val moveDialog = remember { mutableStateOf(false) }
        val copyDialog = remember { mutableStateOf(false) }
        val folderNameText = remember { mutableStateOf("") }
        val exportFormat = remember { mutableStateOf(ExportFormat.PNG) }
        val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris: List<Uri> ->
            GalleryActionLambda(viewModel, 4).invoke(uris)
        }
        // .rasm files go into a folder that the user picks, one document a drawing.
        val rasmLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { tree: Uri? ->
            if (tree != null) {
                GalleryActionLambda(viewModel, 1).invoke(ExportStreamProvider(DocumentFile.fromTreeUri(context, tree) as a6.Q_2, context, 0))
            }
        }
        val onCreate: (CanvasSize) -> Unit = { size ->
            newDrawingDialog.value = false
            customSizeDialog.value = false
            scope.launch { KotlinHandler.openDrawing(context, viewModel.createDrawing(size)) }
        }
        Scaffold(
            modifier = modifier,
            topBar = {
                if (selected.isEmpty()) {
                    TopAppBar(
                        title = { TitleTextLambda(folderName, 1).invoke(currentComposer, 0) },
                        navigationIcon = {
                            if (folderName != "root") {
                                IconButton(onClick = onBack) {
                                    Icon(Icons.AutoMirrored.Rounded.ArrowBack, null)
                                }
                            }
                        },
                        actions = {
                            if (folderName == "root") {
                                IconButton(onClick = { folderNameText.value = ""; folderDialog.value = true }) {
                                    Icon(Icons.Rounded.CreateNewFolder, null)
                                }
                            } else {
                                IconButton(onClick = { folderNameText.value = folderName; renameDialog.value = true }) {
                                    Icon(Icons.Rounded.DriveFileRenameOutline, null)
                                }
                            }
                            IconButton(onClick = { MimeAllLauncher(importLauncher as results.ImageLauncher, 0).invoke() }) {
                                Icon(Icons.Rounded.FileDownload, null)
                            }
                            IconButton(onClick = { NavigationAction(navController as navhost.NavController, 3).invoke() }) {
                                Icon(Icons.Rounded.Delete, null)
                            }
                        }
                    )
                } else {
                    val message = stringResource(R.string.snackbar_message_drawings_were_moved_to_trash)
                    val undo = stringResource(R.string.snackbar_action_undo)
                    TopAppBar(
                        title = { ArtworkCountLabel(selected, 0).invoke(currentComposer, 0) },
                        actions = {
                            TopBarContent(
                                ClearSelectionAction(viewModel, 0), true, selected,
                                ActionLambda(scope, viewModel, snackbarState, message, undo, 2),
                                { exportDialog.value = true }, { moveDialog.value = true }, { copyDialog.value = true }
                            ).invoke(this, currentComposer, 0)
                        }
                    )
                }
            },
            floatingActionButton = {
                if (selected.isEmpty()) {
                    FloatingActionButton(onClick = { newDrawingDialog.value = true }) {
                        Icon(Icons.Rounded.Add, null)
                    }
                }
            },
            snackbarHost = { SnackbarHost(snackbarState) }
        ) { padding ->
            Box(Modifier.padding(padding).fillMaxSize()) {
                UiHelpers.GalleryGrid(
                    items ?: emptyList<Any>(), selected,
                    T9.k { DrawingItemClickHandler(selected.isNotEmpty(), viewModel, scope as coroutines.CoroutineRunner, navController as navigation.NavController).invoke(it) },
                    T9.k { GalleryActionLambda(viewModel, 2).invoke(it) },
                    T9.k { LambdaDispatcher(navController as l2.D_2, viewModel, selectedState, 4).invoke(it) },
                    T9.k { GalleryActionLambda(viewModel, 3).invoke(it) },
                    null, null, composer, 0, 0x80
                )
            }
        }
        val progress = viewModel.progress.value
        if (progress != null) {
            val title = if (viewModel.titleResId.intValue != 0) stringResource(viewModel.titleResId.intValue) else ""
            ProgressDialog(progress, { ClearSelectionAction(viewModel, 1).invoke() }, title, null, viewModel.activeTask != null)
        }
        if (newDrawingDialog.value) {
            Dialog(onDismissRequest = { newDrawingDialog.value = false }) {
                Card { ViewUtils.DrawingSizeList({ customSizeDialog.value = true }, onCreate) }
            }
        }
        if (customSizeDialog.value) {
            Dialog(onDismissRequest = { customSizeDialog.value = false }) {
                Card {
                    SharedUtils.NewCanvasDialogContent(
                        DrawingsViewModel.sharedCount ?: 4096, 0, T9.a_2 { customSizeDialog.value = false },
                        T9.k { onCreate(it as CanvasSize) }, currentComposer as a0.p_2
                    )
                }
            }
        }
        if (folderDialog.value) {
            Dialog(onDismissRequest = { folderDialog.value = false }) {
                ScreenContent(
                    folderNameText as app.sessions.coroutines.AnimatableState, { folderDialog.value = false },
                    FolderNameSubmitHandler(context, scope as coroutines.CoroutineRunner, viewModel,
                        folderDialog as app.sessions.coroutines.AnimatableState, folders as app.sessions.coroutines.AnimatableState)
                ).invoke(currentComposer, 0)
            }
        }
        if (renameDialog.value) {
            Dialog(onDismissRequest = { renameDialog.value = false }) {
                ScreenContent(
                    folderNameText as app.sessions.coroutines.AnimatableState, { renameDialog.value = false },
                    EditorValueCallback(viewModel, context, folders as app.sessions.coroutines.AnimatableState,
                        renameDialog as app.sessions.coroutines.AnimatableState)
                ).invoke(currentComposer, 0)
            }
        }
        if (exportDialog.value) {
            Dialog(onDismissRequest = { exportDialog.value = false }) {
                ScreenContent(
                    LambdaDispatcher(rasmLauncher, viewModel, exportDialog, 5), { exportDialog.value = false },
                    exportFormat as app.sessions.coroutines.AnimatableState
                ).invoke(currentComposer, 0)
            }
        }
        val allFolders = ArrayList(RasmState.drawings.value ?: emptyList())
        if (moveDialog.value) {
            UiHelpers.MoveDialog(
                0, T9.a_2 { moveDialog.value = false },
                T9.k { MoveDrawingsHandler(viewModel, moveDialog as app.sessions.coroutines.AnimatableState, 0).invoke(it) },
                composer, allFolders
            )
        }
        if (copyDialog.value) {
            UiHelpers.CopyDialog(
                allFolders, T9.k { MoveDrawingsHandler(viewModel, copyDialog as app.sessions.coroutines.AnimatableState, 1).invoke(it) },
                T9.a_2 { copyDialog.value = false }, composer, 0
            )
        }
    }

    /**
     * The drawings of a folder one a page, opened at the tapped drawing: edit (opens the drawing
     * page), share, export, and delete with undo.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun drawingsPager(viewModel: DrawingsGalleryViewModel, path: DrawingPath, navController: NavHostController) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val snackbarState = remember { SnackbarHostState() }
        val drawings = viewModel.drawings.value
        val exportDialog = remember { mutableStateOf(false) }
        val exportFormat = remember { mutableStateOf(ExportFormat.PNG) }
        val pagerState = rememberPagerState { drawings.size }
        // The pager opens at the tapped drawing once the folder's drawings are loaded.
        LaunchedEffect(drawings.isEmpty()) {
            val start = drawings.indexOfFirst { it.id.folder == path.folder && it.id.name == path.name }
            if (start > 0) pagerState.scrollToPage(start)
        }
        val current = drawings.getOrNull(pagerState.currentPage)
        val rasmLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { tree: Uri? ->
            if (tree != null && current != null) {
                viewModel.exportDrawings(listOf(current), ExportFormat.Rasm) {
                    ExportStreamProvider(DocumentFile.fromTreeUri(context, tree) as a6.Q_2, context, 0).invoke(it)
                }
            }
        }
        val message = stringResource(R.string.snackbar_message_drawings_were_moved_to_trash)
        val undo = stringResource(R.string.snackbar_action_undo)
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = { NavigationAction(navController as navhost.NavController, 0).invoke() }) {
                            Icon(Icons.AutoMirrored.Rounded.ArrowBack, null)
                        }
                    },
                    actions = {
                        if (current != null) {
                            IconButton(onClick = { KotlinHandler.openDrawing(context, current.id) }) {
                                Icon(Icons.Rounded.Edit, null)
                            }
                            IconButton(onClick = { EditorActionThunk(scope, viewModel, current, context, 1).invoke() }) {
                                Icon(Icons.Rounded.Share, null)
                            }
                            IconButton(onClick = { exportDialog.value = true }) {
                                Icon(Icons.Rounded.FileUpload, null)
                            }
                            IconButton(onClick = {
                                scope.launch {
                                    val restore = viewModel.prepareDrawings(current)
                                    if (snackbarState.showSnackbar(message, undo) == SnackbarResult.ActionPerformed) {
                                        restore.start()
                                    }
                                }
                            }) {
                                Icon(Icons.Rounded.Delete, null)
                            }
                        }
                    }
                )
            },
            snackbarHost = { SnackbarHost(snackbarState) }
        ) { padding ->
            HorizontalPager(pagerState, Modifier.padding(padding).fillMaxSize()) { page ->
                NavDestinationContent(2, drawings, functions.Action0 { current?.let { KotlinHandler.openDrawing(context, it.id) } })
                    .invoke(this, page, currentComposer, 0)
            }
        }
        if (exportDialog.value && current != null) {
            Dialog(onDismissRequest = { exportDialog.value = false }) {
                ScreenContent(
                    ExportFormatHandler(rasmLauncher as launchers.ImageLauncher, scope as scopes.CoroutineScope, viewModel, current, context,
                        exportDialog as app.sessions.coroutines.AnimatableState),
                    { exportDialog.value = false }, exportFormat as app.sessions.coroutines.AnimatableState
                ).invoke(currentComposer, 0)
            }
        }
    }

    /** One page of the drawings pager: the drawing's picture. */
    @Composable
    @JvmStatic
    fun galleryPage(drawing: DrawingItem, onClick: () -> Unit) {
        Box(Modifier.fillMaxSize().clickable(onClick = onClick)) {
            UiHelpers.DrawingThumbnail(drawing, Modifier.fillMaxSize() as n0.r_2, currentComposer as a0.p_2, 0)
        }
    }
}
