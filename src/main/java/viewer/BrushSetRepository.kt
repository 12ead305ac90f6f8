package viewer

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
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
import app.drawing.controls.EditorValueCallback
import app.drawings.DrawingsGalleryViewModel
import app.drawings.ui.ExportFormatHandler
import app.drawings.ui.ExportStreamProvider
import app.ui2.SketchbookUtils.ExportDialog
import com.dalnono.lantalio.gallery.model.ExportFormat
import com.dalnono.sketchbook.R
import kotlinx.coroutines.launch
import progressui.ProgressDialogs

/**
 * The drawings pager, which NavDestinationContent 0 shows under this name (its body is found nowhere in the first commit; written
 * from its callers): the drawings of a folder one a page, each page the first commit's NavDestinationContent 2, opened at the
 * tapped drawing, under the first commit's controls (brushes.MelveTiaRepository: back, move to the trash, save as .rasm and add to
 * photos (ExportFormatHandler), share (EditorActionThunk 1), edit).
 */
object BrushSetRepository {
    @Composable
    @JvmStatic
    fun show(viewModel: DrawingsGalleryViewModel, path: drawing.DrawingPath, navController: NavHostController) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val snackbar = remember { SnackbarHostState() }
        val drawings = viewModel.drawings.value
        val exportDialog = remember { mutableStateOf(false) }
        // made again once, when the drawings are first listed: it opens at the tapped drawing's page (made again as the last
        // drawing went to the trash, the pager's content was not composed again and kept that drawing's controls)
        val listed = remember { mutableStateOf(false) }
        if (drawings.isNotEmpty()) listed.value = true
        val pagerState = androidx.compose.runtime.key(listed.value) {
            rememberPagerState(drawings.indexOfFirst { it.id.name == path.name }.coerceAtLeast(0)) { drawings.size }
        }
        // the drawing shown stays shown when the listing changes its place (an edited drawing comes first)
        val shown = remember { mutableStateOf(path.name) }
        androidx.compose.runtime.LaunchedEffect(pagerState.settledPage) { drawings.getOrNull(pagerState.settledPage)?.let { shown.value = it.id.name } }
        androidx.compose.runtime.LaunchedEffect(drawings) { drawings.indexOfFirst { it.id.name == shown.value }.let { if (it >= 0) pagerState.scrollToPage(it) } }
        val current = drawings.getOrNull(pagerState.currentPage)
        val rasmLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { tree ->
            // the first commit's EditorValueCallback 3 exports the drawing into the file it makes in the picked folder
            if (tree != null && current != null) EditorValueCallback(scope, viewModel, current, context, 3).invoke(ExportStreamProvider(DocumentFile.fromTreeUri(context, tree) as a6.Q_2, context, 0))
        }
        val movedMessage = stringResource(R.string.snackbar_message_drawings_were_moved_to_trash)
        val undo = stringResource(R.string.snackbar_action_undo)
        // Save exports the .rasm file, Add to photos picks a picture format (the first commit's ExportFormatHandler)
        val exportWith = { format: ExportFormat ->
            if (current != null) ExportFormatHandler(rasmLauncher as launchers.ImageLauncher, scope as scopes.CoroutineScope, viewModel, current, context,
                exportDialog as app.sessions.coroutines.AnimatableState).invoke(format)
        }
        // the controls over the page (brushes.MelveTiaRepository), shown or hidden by a tap on the page
        val controls = remember { mutableStateOf(true) }
        val toggleControls = object : functions.Action0 {
            override fun invoke(): Any? {
                controls.value = !controls.value
                return Unit
            }
        }
        Scaffold(snackbarHost = { SnackbarHost(snackbar) }) { padding ->
            Box(Modifier.padding(padding).fillMaxSize()) {
                HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
                    // (a page still laid out as the last drawing goes is composed once more before the pager counts none)
                    if (page < drawings.size) app.gallery.navigation.NavDestinationContent(2, drawings, toggleControls).invoke(this, page, currentComposer, 0)
                }
                if (current != null) {
                    brushes.MelveTiaRepository.Content(Modifier, controls.value,
                        { KotlinHandler.openDrawing(context, current.id) },
                        { navController.popBackStack() },
                        {
                            scope.launch {
                                val restore = viewModel.prepareDrawings(current)
                                if (snackbar.showSnackbar(movedMessage, undo) == SnackbarResult.ActionPerformed) restore.start()
                            }
                        },
                        { exportWith(ExportFormat.Rasm) },
                        { exportDialog.value = true },
                        { app.drawing.controls.EditorActionThunk(scope, viewModel, current, context, 1).invoke() },
                        currentComposer, 0)
                }
            }
        }
        viewModel.progress.value?.let { progress -> ProgressDialogs.progressDialog(progress, { viewModel.activeTask?.cancelled?.set(true) },
            viewModel.titleResId.intValue.let { if (it != 0) stringResource(it) else "" }, null, viewModel.activeTask != null, currentComposer, 0) }
        if (exportDialog.value && current != null) ExportDialog({ exportDialog.value = false }) { format -> exportWith(format) }
    }
}
