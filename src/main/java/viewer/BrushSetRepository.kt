package viewer

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.FileUpload
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.documentfile.provider.DocumentFile
import androidx.navigation.NavHostController
import app.bridge.KotlinHandler
import app.drawings.DrawingsGalleryViewModel
import app.drawings.ui.ExportFormatHandler
import app.drawings.ui.ExportStreamProvider
import app.ui2.SketchbookUtils.ActionIcon
import app.ui2.SketchbookUtils.ExportDialog
import app.ui2.SketchbookUtils.ROOT
import com.dalnono.lantalio.gallery.model.ExportFormat
import com.dalnono.sketchbook.R
import kotlinx.coroutines.launch
import progressui.ProgressDialogs

/**
 * The drawings pager, which NavDestinationContent 0 shows under this name (its body is found nowhere in the first commit; written
 * from its callers): the drawings of a folder one a page, each page the first commit's NavDestinationContent 2, opened at the
 * tapped drawing; edit, share (EditorActionThunk 1), export (ExportFormatHandler) and move to the trash.
 */
object BrushSetRepository {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun show(viewModel: DrawingsGalleryViewModel, path: drawing.DrawingPath, navController: NavHostController) {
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
        Scaffold(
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
}
