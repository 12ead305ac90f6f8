package app.gallery.ui

import altezo.rasmio.RasmState
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Add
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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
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
import progressui.ProgressDialogs
import app.sketchbook.ui.ActionLambda
import app.sketchbook.ui.ButtonLambdas
import coil3.compose.AsyncImage
import com.dalnono.lantalio.gallery.model.ExportFormat
import com.dalnono.sketchbook.R
import items.DrawingItem
import items.FolderItem
import items.LibraryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The drawings pager (the first commit names it viewer.BrushSetRepository.show, which hands on here), written here as plain Compose over the
 * gallery's view models, with its frame and the export dialog's host; the folders' screen is app.ui2.SketchbookUtils.DrawingsScreen,
 * the trash raed/ui/util/UiUtils.kt's GalleryScreen, and the root, the graph and its destinations are the first commit's.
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
    internal fun ActionIcon(icon: ImageVector, label: Int, onClick: () -> Unit) {
        IconButton(onClick = onClick) { Icon(icon, stringResource(label)) }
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
        viewModel.progress.value?.let { progress -> ProgressDialogs.progressDialog(progress, { viewModel.activeTask?.cancelled?.set(true) },
            viewModel.titleResId.intValue.let { if (it != 0) stringResource(it) else "" }, null, viewModel.activeTask != null, currentComposer, 0) }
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



    /** The first commit's export-format card (app.ui.editor.ScreenContent 1 with CardContent 1): a format is picked, OK sends it. */
    @Composable
    internal fun ExportDialog(onDismiss: () -> Unit, onFormat: (ExportFormat) -> Unit) {
        val format = remember { mutableStateOf(ExportFormat.PNG) }
        Dialog(onDismissRequest = onDismiss) {
            ScreenContent(onFormat as functions.Function1, onDismiss as functions.Action0, format as app.sessions.coroutines.AnimatableState)
                .invoke(currentComposer, 0)
        }
    }
}
