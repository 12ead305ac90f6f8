package raed.ui.util

import activity.ActivityLocals
import android.app.Activity
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.HorizontalAlignElement
import annotations.AnnotationEntry
import annotations.AnnotationList
import appcompat.DrawableResourceManager
import appkit.UiResources
import assetsloading.TaggedAssetLoader
import billing.PremiumAccessPlan
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.measurement.J1_2
import com.google.android.gms.internal.measurement.d2_2
import com.google.android.gms.internal.play_billing.p0_2
import com.dalnono.sketchbook.R
import commonui.IconButtonContent
import components.TaggedComponent
import composesteps.ComposerSteps
import di.DependencyContainer
import encoders.TaggedEncoder
import extractors.TaggedInitializer
import foundationlayout.Arrangements
import foundationlayout.BoxLayout
import foundationlayout.ColumnLayout
import foundationlayout.SpacerLayout
import foundationlayout.ZeroInsets
import app.drawings.FolderTrashViewModel as GalleryViewModel
import app.gallery.navigation.NavigationAction as NavigateAction
import app.gallery.navigation.LambdaDispatcher as SelectionAction
import app.util2.UiHelpers
import app.drawings.ui.TitleTextLambda as FolderTitle
import app.drawings.ui.ColorPickerIconContent as GalleryOverlay
import app.drawings.ui.RestoreAndLibraryLambda as SelectionActions
import app.drawings.ui.ArtworkCountLabel as SelectionTitle
import app.drawings.ui.EmptyTrashComposables
import app.drawings.ui.ActionRunnable as ViewModelAction
import app.drawings.ui.TrashActionHandler as ViewModelStateAction
import app.ui.actions.StateAction
import geometry.BoundsRect
import gifdecoding.GifFrameSource
import glidebitmap.BitmapDecoderAdapter
import glidebitmap.BitmapDownsampler
import glidebitmap.BitmapFileEncoder
import glidebitmap.DefaultHeaderParser
import glidebitmap.DownsamplingDecoder
import glidebitmap.ExifHeaderParser
import glidebitmap.GifFrameBitmapDecoder
import glidebitmap.PassThroughDecoder
import glidebitmap.PlatformImageDecoder
import glidebitmap.VideoFrameDecoder
import glidedrawable.AnimatedImageDecoder
import glidedrawable.UriDrawableDecoder
import glidegif.GifBufferDecoder
import glidegif.GifImage
import glidegif.GifStreamDecoder
import glideload.ImageResourceDecoder
import glidemedia.MediaStoreLoaderFactory
import glidemodel.ContextLoaderFactory
import glidemodel.ContextResourceFactory
import glidemodel.RemoteUrl
import glidemodel.ResolverLoaderFactory
import glidemodel.ResourcesLoaderFactory
import glidemodel.TaggedLoaderFactory
import glidemodel.WrappingLoaderFactory
import gliderewind.RewinderFactory
import glidetranscode.TaggedTranscoder
import graphics.ColorValues
import graphics.SolidFill
import http.HeaderList
import httpinternal.HttpUtil
import java.io.File
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.net.URL
import java.nio.ByteBuffer
import jvmnames.JvmClassName
import jvmtypes.JvmTypeDesc
import jvmtypes.JvmTypes
import jvmtypes.PrimitiveJvmType
import kotlin.reflect.KProperty
import lambdas.ComposableBlocks
import lazyinit.LockedLazy
import lazyinit.PlainLazy
import lazyinit.PublishedLazy
import lazyinit.Uninitialized
import livedata.LiveStates
import loaders.TaggedLoader
import material.SnackbarHosts
import material.SnackbarState
import material.TopBars
import names.ClassId
import names.ClassIdRoots
import names.FqName
import names.Name
import navigation.HostNavController
import navigationcompose.GraphNavigator
import navigationcompose.PopupNavigator
import navigationcompose.ScreenNavigator
import premiumui.PlanLoader
import premiumui.PurchaseAction
import progressui.ProgressDialogs
import altezo.oval.OvalExtension
import reflectprops.LazyValue
import restart.TaggedRestarter
import runtime.GroupComposer
import runtime.MutableValue
import runtime.RuntimeFunctions
import runtime.RuntimeMarker
import runtime.ScopeHolder
import runtime.SlotMarkers
import scopes.ChainedScope
import app.scope.EmptyMemberScope
import app.scope.MemberScope
import selectors.TaggedSelector
import shader.UniformType
import shared.TaggedCodec
import shared.TaggedHelper
import smartcollections.CompactList
import snackbaractions.DismissRestarter
import app.sketchbook.ui.ActionLambda as SnackbarAction
import support.ModuleErrors
import transcoders.TaggedTranscoderChain
import transitionapi.ViewAlphaApi
import typography.TextComponent
import typography.TypographyLocals
import typography.TypographySet
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import ui.UiModifier
import uinode.NodeSetters
import vector.PathBuilder
import vector.VectorBuilder
import vector.VectorImage

abstract class UiUtils {

    companion object {
        @JvmField
        var canUseAlphaApi = true

        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFetched = false

        @JvmField
        var cachedIcon: VectorImage? = null

        @JvmField
        var cachedImportExportIcon: VectorImage? = null

        @JvmField
        var cachedOtherIcon: VectorImage? = null

        /** Builds the "Rounded.ImportExport" vector once and caches it. */
        @JvmStatic
        fun importExportIcon(): VectorImage {
            // Built on the first call; later calls return that same instance.
            cachedImportExportIcon?.let { return it }

            val builder = VectorBuilder(
                name = "Rounded.ImportExport",
                defaultWidth = 24.0f,
                defaultHeight = 24.0f,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )
            val fill = SolidFill(ColorValues.black)
            val path = PathBuilder(0).apply {
                moveTo(8.65f, 3.35f)
                lineTo(5.86f, 6.14f)
                curveToRelative(-0.32f, 0.31f, -0.10f, 0.85f, 0.35f, 0.85f)

                horizontalLineTo(8.0f)

                verticalLineTo(13.0f)
                curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)

                reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)

                verticalLineTo(6.99f)

                horizontalLineToRelative(1.79f)
                curveToRelative(0.45f, 0.0f, 0.67f, -0.54f, 0.35f, -0.85f)

                lineTo(9.35f, 3.35f)

                curveToRelative(-0.19f, -0.19f, -0.51f, -0.19f, -0.70f, 0.0f)
                close()
                moveTo(16.0f, 17.01f)

                verticalLineTo(11.0f)
                curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)

                reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f)

                verticalLineToRelative(6.01f)

                horizontalLineToRelative(-1.79f)
                curveToRelative(-0.45f, 0.0f, -0.67f, 0.54f, -0.35f, 0.85f)

                lineToRelative(2.79f, 2.78f)
                curveToRelative(0.20f, 0.19f, 0.51f, 0.19f, 0.71f, 0.0f)

                lineToRelative(2.79f, -2.78f)
                curveToRelative(0.32f, -0.31f, 0.09f, -0.85f, -0.35f, -0.85f)
                horizontalLineTo(16.0f)
                close()
            }
            VectorBuilder.addPath(builder, path.nodes, 0, fill)

            return builder.build().also {
                cachedImportExportIcon = it
            }
        }

        @JvmStatic
        fun DependencyContainer.OvalExtension(): OvalExtension {
            // Throws ClassCastException if the resolved value is not an OvalExtension.
            return scopes.resolve(OvalExtension::class) as OvalExtension
        }

        @JvmStatic
        fun LazyValue.invokeWithParam(p: KProperty<*>): Any? = invoke()

        @JvmStatic
        fun containsFqName(h: AnnotationList, fqName: FqName): Boolean = h.findAnnotation(fqName) != null

        @JvmStatic
        fun lazy(mode: LazyThreadSafetyMode, initializer: Function0<*>): Lazy<*> {
            // PUBLICATION and NONE start from the Uninitialized sentinel, so their initializer
            // runs on first read. LockedLazy is given only the initializer.
            val uninitialized = Uninitialized
            return when (mode) {
                LazyThreadSafetyMode.SYNCHRONIZED -> LockedLazy(initializer)
                LazyThreadSafetyMode.PUBLICATION -> PublishedLazy()
                    .apply {
                        this.initializer = initializer
                        storedValue = uninitialized
                    }
                LazyThreadSafetyMode.NONE -> PlainLazy()
                    .apply {
                        this.initializer = initializer
                        storedValue = uninitialized
                    }
            }
        }

        @JvmStatic
        fun createUnsafeLazy(initializer: Function0<*>): LockedLazy {
            return LockedLazy(initializer)
        }

        @JvmStatic
        fun headersOf(vararg ss: String): HeaderList {
            // An odd count would leave a name without a value.
            require(ss.size % 2 == 0) { "Expected alternating header names and values" }
            // The spread copies the vararg array, so trimming below never writes into the caller's
            // array.
            val namesAndValues: Array<String> = arrayOf(*ss)
            for (i2 in namesAndValues.indices) {
                val s: String? = namesAndValues[i2]
                // Java callers can pass nulls despite the String parameter type.
                require(s != null) { "Headers cannot be null" }
                // Surrounding whitespace is dropped before validation. headersOf("Accept", "
                // text/plain ") stores "Accept" and "text/plain".
                namesAndValues[i2] = s.trim()
            }
            // Runs after trimming, so the checks see the stored form. i2 + 1 is always in range
            // because the count is even.
            for (i2 in namesAndValues.indices step 2) {
                val name = namesAndValues[i2]
                val value = namesAndValues[i2 + 1]
                checkHeaderName(name)
                checkHeaderValue(value, name)
            }
            return HeaderList(namesAndValues)
        }

        @JvmStatic
        fun pickEnumSelection(
            set: Set<Enum<*>>,
            first: Enum<*>,
            second: Enum<*>,
            preferred: Enum<*>?,
            fromSet: Boolean,
        ): Any? =
            if (fromSet) {
                // first wins when both first and second are in the set.
                val found = when {
                    set.contains(first) -> first
                    set.contains(second) -> second
                    else -> null
                }
                when {
                    // With both in the set and preferred == second, the result is null. A null
                    // preferred returns what was found, and any other preferred is returned even
                    // when it is not in the set.
                    found == first && preferred == second -> null
                    preferred == null -> found
                    else -> preferred
                }
            } else {
                (if (preferred != null) (set + preferred).toSet() else set).singleOrNull()
            }

        @JvmStatic
        fun throwIllegalArgument(s: String) {
            throw IllegalArgumentException(s)
        }

        /** Gallery screen: folder or selection bar, the item grid, a snackbar host and its dialogs. */
        @JvmStatic
        fun GalleryScreen(
            modifier: UiModifier,
            viewModel: GalleryViewModel,
            navController: HostNavController,
            composer: GroupComposer,
            changed: Int,
        ) {
            val structural = RuntimeMarker.structuralPolicy
            val progressMessage = viewModel.progressMessage
            val folderName = viewModel.folderName
            composer.startRestartGroup(-2033226923)
            val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or
                (if (composer.changedInstance(viewModel)) 32 else 16) or
                (if (composer.changedInstance(navController)) 256 else 128)
            // Skips only when dirty & 0x93 is 0x92: the value-1 bit clear and the "same" bits 2,
            // 16 and 128 present for modifier, viewModel and navController. A changed argument
            // contributes 4, 32 or 256 instead, so its "same" bit is missing and the body runs.
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-1661620144)
                // Remembered slots in this body are read back in the order they were written.
                // Adding, removing or reordering a remember step shifts every later slot. Each
                // read is compared with SlotMarkers.empty to tell a first composition from a
                // reuse.
                var cached = composer.rememberedValue()
                val empty = SlotMarkers.empty
                if (cached === empty) {
                    cached = SnackbarState()
                    composer.updateRememberedValue(cached)
                }
                val snackbarState = cached as SnackbarState
                composer.endGroup(false)
                cached = composer.rememberedValue()
                if (cached === empty) {
                    val scopeHolder = ScopeHolder(RuntimeFunctions.createCompositionScope(composer))
                    composer.updateRememberedValue(scopeHolder)
                    cached = scopeHolder
                }
                val coroutineScope = (cached as ScopeHolder).coroutineScope
                composer.startReplaceGroup(-1661616078)
                cached = composer.rememberedValue()
                if (cached === empty) {
                    cached = RuntimeFunctions.mutableStateOf(false, structural)
                    composer.updateRememberedValue(cached)
                }
                val fabDialogVisible = cached as MutableValue
                cached = ComposerSteps.nextRememberedValue(composer, false, -1661613262)
                if (cached === empty) {
                    cached = RuntimeFunctions.mutableStateOf(false, structural)
                    composer.updateRememberedValue(cached)
                }
                val selectionDialogVisible = cached as MutableValue
                cached = ComposerSteps.nextRememberedValue(composer, false, -1661610807)
                if (cached === empty) {
                    cached = RuntimeFunctions.mutableStateOf(null, structural)
                    composer.updateRememberedValue(cached)
                }
                val drawingToRestore = cached as MutableValue
                composer.endGroup(false)

                // Outer box node
                val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val emptyModifier = EmptyModifier
                val boxModifier = ModifierMaterializer.materialize(composer, emptyModifier)
                val nodeFactory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeFunctions.applySetter(setMeasurePolicy, composer, boxPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                RuntimeFunctions.applySetter(setLocalMap, composer, boxLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    ComposerSteps.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeFunctions.applySetter(setModifier, composer, boxModifier)

                // Column node holding the top bar and the grid
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.applySetter(setMeasurePolicy, composer, columnPolicy)
                RuntimeFunctions.applySetter(setLocalMap, composer, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposerSteps.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                RuntimeFunctions.applySetter(setModifier, composer, columnModifier)
                val itemsState = LiveStates.observe(viewModel.items, composer)
                val selectionState = LiveStates.observe(viewModel.selectedItems, composer)
                // The !! throws if the observed selection state holds null.
                val currentSelection = (selectionState.value as Set<*>?)!!
                // An empty selection shows the folder bar; any selection swaps it for the
                // selection bar. SelectionTopBar requires a non-empty set, and this branch is what
                // guarantees it.
                if (currentSelection.isEmpty()) {
                    composer.startReplaceGroup(1788846186)
                    composer.startReplaceGroup(473349966)
                    val navControllerChanged = composer.changedInstance(navController)
                    var navigateUp = composer.rememberedValue()
                    if (navControllerChanged || navigateUp === empty) {
                        navigateUp = NavigateAction(navController as navhost.NavController, 1)
                        composer.updateRememberedValue(navigateUp)
                    }
                    val onNavigateUp = navigateUp as Function0<*>
                    composer.endGroup(false)
                    FolderTopBar(folderName, onNavigateUp, composer, 0)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1789097782)
                    val message = UiResources.string(R.string.snackbar_message_drawings_were_restored, composer)
                    val actionLabel = UiResources.string(R.string.snackbar_action_undo, composer)
                    val selected = (selectionState.value as Set<*>?)!!
                    composer.startReplaceGroup(473363861)
                    val scopeChanged = composer.changedInstance(coroutineScope)
                    // dirty & 0x70 equal to 32 means viewModel was already flagged as changed;
                    // only otherwise is changedInstance consulted. Either way, a new viewModel
                    // rebuilds every handler below that captures it.
                    val viewModelFlags = dirty and 0x70
                    // The restore snackbar action captures both resolved strings. A change in
                    // either one rebuilds it, as does a new coroutine scope or viewModel.
                    val restoreInvalid = scopeChanged or
                        (viewModelFlags == 32 || composer.changedInstance(viewModel)) or
                        composer.changed(message) or
                        composer.changed(actionLabel)
                    var restoreAction = composer.rememberedValue()
                    if (restoreInvalid || restoreAction === empty) {
                        restoreAction = SnackbarAction(coroutineScope, viewModel, snackbarState, message, actionLabel, 1)
                        composer.updateRememberedValue(restoreAction)
                    }
                    val onRestoreClicked = restoreAction as Function0<*>
                    var dialogAction = ComposerSteps.nextRememberedValue(composer, false, 473383894)
                    if (dialogAction === empty) {
                        dialogAction = StateAction(selectionDialogVisible, 16)
                        composer.updateRememberedValue(dialogAction)
                    }
                    val onDialogClicked = dialogAction as Function0<*>
                    composer.endGroup(false)
                    composer.startReplaceGroup(473388208)
                    val closeInvalid = viewModelFlags == 32 || composer.changedInstance(viewModel)
                    var closeAction = composer.rememberedValue()
                    if (closeInvalid || closeAction === empty) {
                        closeAction = ViewModelAction(viewModel, 0)
                        composer.updateRememberedValue(closeAction)
                    }
                    val onCloseClicked = closeAction as Function0<*>
                    composer.endGroup(false)
                    // 384 sets bits 128 and 256 for onDialogClicked, the argument SelectionTopBar
                    // does not check itself. Its skip test needs the 128 bit.
                    SelectionTopBar(selected, onRestoreClicked, onDialogClicked, onCloseClicked, composer, 384)
                    composer.startReplaceGroup(473392200)
                    val backInvalid = viewModelFlags == 32 || composer.changedInstance(viewModel)
                    var backAction = composer.rememberedValue()
                    if (backInvalid || backAction === empty) {
                        backAction = ViewModelAction(viewModel, 1)
                        composer.updateRememberedValue(backAction)
                    }
                    val onBack = backAction as Function0<*>
                    composer.endGroup(false)
                    com.bumptech.glide.d_2.F(false, onBack, composer, 0, 1)
                    composer.endGroup(false)
                }
                val items = (itemsState.value as List<*>?)!!
                val selection = (selectionState.value as Set<*>?)!!
                val itemsToCheck = (itemsState.value as Collection<*>?)!!
                // Root extras appear only in the folder named exactly "root", and only once it has
                // items. An empty root shows none.
                val showRootExtras = !itemsToCheck.isEmpty() && folderName == "root"
                val fillModifier = androidx.compose.foundation.layout.c_2.c
                composer.startReplaceGroup(473403368)
                val selectionChanged = composer.changed(selectionState)
                val viewModelFlags = dirty and 0x70
                val clickInvalid = selectionChanged or (viewModelFlags == 32 || composer.changedInstance(viewModel))
                var clickHandler = composer.rememberedValue()
                if (clickInvalid || clickHandler === empty) {
                    clickHandler = SelectionAction(viewModel, selectionState, drawingToRestore, 2)
                    composer.updateRememberedValue(clickHandler)
                }
                val onDrawingClick = clickHandler as Function1<*, *>
                composer.endGroup(false)
                composer.startReplaceGroup(473412769)
                val longClickInvalid = viewModelFlags == 32 || composer.changedInstance(viewModel)
                var longClickHandler = composer.rememberedValue()
                if (longClickInvalid || longClickHandler === empty) {
                    longClickHandler = viewModel::reverseItemSelection
                    composer.updateRememberedValue(longClickHandler)
                }
                val onDrawingLongClick = longClickHandler as Function1<*, *>
                composer.endGroup(false)
                composer.startReplaceGroup(473415185)
                val folderClickInvalid = composer.changed(selectionState) or
                    composer.changedInstance(navController) or
                    (viewModelFlags == 32 || composer.changedInstance(viewModel))
                var folderClickHandler = composer.rememberedValue()
                if (folderClickInvalid || folderClickHandler === empty) {
                    folderClickHandler = SelectionAction(navController as l2.D_2, viewModel, selectionState as app.sessions.coroutines.V, 3)
                    composer.updateRememberedValue(folderClickHandler)
                }
                val onFolderClick = folderClickHandler as Function1<*, *>
                composer.endGroup(false)
                composer.startReplaceGroup(473427809)
                val folderLongClickInvalid = viewModelFlags == 32 || composer.changedInstance(viewModel)
                var folderLongClickHandler = composer.rememberedValue()
                if (folderLongClickInvalid || folderLongClickHandler === empty) {
                    val reference = viewModel::reverseItemSelection
                    composer.updateRememberedValue(reference)
                    folderLongClickHandler = reference
                }
                val onFolderLongClick = folderLongClickHandler as Function1<*, *>
                composer.endGroup(false)
                composer.startReplaceGroup(473430117)
                var fabAction = composer.rememberedValue()
                if (fabAction === empty) {
                    fabAction = StateAction(fabDialogVisible, 11)
                    composer.updateRememberedValue(fabAction)
                }
                val onShowFabDialog = fabAction as Function0<*>
                composer.endGroup(false)
                // 100666368 is 0x6000C00. It sets the 1024 bit for modifier and the 0x2000000 bit
                // for onShowFabDialog, the two arguments GalleryContent does not check itself, so
                // its skip test can still pass.
                GalleryContent(
                    items, selection, showRootExtras, fillModifier, onDrawingClick, onDrawingLongClick,
                    onFolderClick, onFolderLongClick, onShowFabDialog, composer, 100666368
                )
                // Closes the column node. The snackbar host and the FAB dialog below are still
                // emitted inside the outer box.
                composer.endGroup(true)
                val snackbarModifier = androidx.compose.foundation.layout.c_2.m(emptyModifier, 320)
                val bottomCenter = Alignments.bottomCenter
                SnackbarHosts.host(
                    snackbarState,
                    androidx.compose.foundation.layout.b_2.a.a(snackbarModifier, bottomCenter),
                    EmptyTrashComposables.snackbarComposable,
                    composer,
                    390
                )
                composer.startReplaceGroup(529424410)
                if (fabDialogVisible.value as Boolean) {
                    composer.startReplaceGroup(529427442)
                    val confirmInvalid = viewModelFlags == 32 || composer.changedInstance(viewModel)
                    var confirmAction = composer.rememberedValue()
                    if (confirmInvalid || confirmAction === empty) {
                        confirmAction = ViewModelStateAction(viewModel, fabDialogVisible as app.sessions.coroutines.AnimatableState, 0)
                        composer.updateRememberedValue(confirmAction)
                    }
                    val onConfirm = confirmAction as Function0<*>
                    var dismissAction = ComposerSteps.nextRememberedValue(composer, false, 529432135)
                    if (dismissAction === empty) {
                        dismissAction = StateAction(fabDialogVisible, 12)
                        composer.updateRememberedValue(dismissAction)
                    }
                    val onDismiss = dismissAction as Function0<*>
                    composer.endGroup(false)
                    p0_2.d(onConfirm, onDismiss, composer, 48)
                }
                composer.endGroup(false)
                // Closes the outer box. The selection, progress and restore dialogs that follow
                // are emitted after it.
                composer.endGroup(true)
                composer.startReplaceGroup(-1661489065)
                if (selectionDialogVisible.value as Boolean) {
                    composer.startReplaceGroup(-1661485991)
                    val confirmInvalid = viewModelFlags == 32 || composer.changedInstance(viewModel)
                    var confirmAction = composer.rememberedValue()
                    if (confirmInvalid || confirmAction === empty) {
                        confirmAction = ViewModelStateAction(viewModel, selectionDialogVisible as app.sessions.coroutines.AnimatableState, 1)
                        composer.updateRememberedValue(confirmAction)
                    }
                    val onConfirm = confirmAction as Function0<*>
                    var dismissAction = ComposerSteps.nextRememberedValue(composer, false, -1661481239)
                    if (dismissAction === empty) {
                        dismissAction = StateAction(selectionDialogVisible, 13)
                        composer.updateRememberedValue(dismissAction)
                    }
                    val onDismiss = dismissAction as Function0<*>
                    composer.endGroup(false)
                    p0_2.d(onConfirm, onDismiss, composer, 48)
                }
                composer.endGroup(false)
                composer.startReplaceGroup(-1661478051)
                // progressMessage holds a string resource id. 0 means no progress dialog; any
                // other value is resolved and shown. Cancel is offered only while runningTask is
                // non-null.
                if (progressMessage.intValue != 0) {
                    val progressText = UiResources.string(progressMessage.intValue, composer)
                    val progress = viewModel.progress.value as Float?
                    val cancellable = viewModel.deleteOperation != null
                    composer.startReplaceGroup(-1661471802)
                    val cancelInvalid = viewModelFlags == 32 || composer.changedInstance(viewModel)
                    var cancelAction = composer.rememberedValue()
                    if (cancelInvalid || cancelAction === empty) {
                        cancelAction = ViewModelAction(viewModel, 2)
                        composer.updateRememberedValue(cancelAction)
                    }
                    val onCancel = cancelAction as Function0<*>
                    composer.endGroup(false)
                    ProgressDialogs.progressDialog(progress, onCancel, progressText, null, cancellable, composer, 0)
                }
                composer.endGroup(false)
                // A non-null drawingToRestore opens the restore dialog. Dismissing and cancelling
                // both go through a StateAction on that same state.
                if (drawingToRestore.value != null) {
                    val title = UiResources.string(R.string.dialog_title_restore_drawing, composer)
                    val body = UiResources.string(R.string.dialog_body_restore_drawing, composer)
                    val restoreLabel = UiResources.string(R.string.button_restore, composer)
                    val cancelLabel = UiResources.string(R.string.button_cancel, composer)
                    composer.startReplaceGroup(-1661447108)
                    var dismissAction = composer.rememberedValue()
                    if (dismissAction === empty) {
                        dismissAction = StateAction(drawingToRestore, 14)
                        composer.updateRememberedValue(dismissAction)
                    }
                    val onDismissRestore = dismissAction as Function0<*>
                    composer.endGroup(false)
                    composer.startReplaceGroup(-1661454669)
                    val confirmInvalid = viewModelFlags == 32 || composer.changedInstance(viewModel)
                    var confirmAction = composer.rememberedValue()
                    if (confirmInvalid || confirmAction === empty) {
                        confirmAction = ViewModelStateAction(viewModel, drawingToRestore as app.sessions.coroutines.AnimatableState, 2)
                        composer.updateRememberedValue(confirmAction)
                    }
                    val onConfirmRestore = confirmAction as Function0<*>
                    var cancelAction = ComposerSteps.nextRememberedValue(composer, false, -1661449956)
                    if (cancelAction === empty) {
                        cancelAction = StateAction(drawingToRestore, 15)
                        composer.updateRememberedValue(cancelAction)
                    }
                    val onCancelRestore = cancelAction as Function0<*>
                    composer.endGroup(false)
                    J1_2.f(
                        title, body, restoreLabel, cancelLabel, onDismissRestore, onConfirmRestore,
                        onCancelRestore, composer, 1597440
                    )
                }
            }
            // endRestartGroup returns null when nothing here can be invalidated. Otherwise the
            // restarter re-invokes this function with the same arguments and the original changed
            // bits.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = { c: Any?, _: Any? -> GalleryScreen(modifier, viewModel, navController, c as GroupComposer, a0.d_2.W(changed or 1)) }
            }
        }

        @JvmStatic
        fun GalleryContent(
            items: List<*>,
            selection: Set<*>,
            showRootExtras: Boolean,
            modifier: UiModifier,
            onDrawingClick: Function1<*, *>,
            onDrawingLongClick: Function1<*, *>,
            onFolderClick: Function1<*, *>,
            onFolderLongClick: Function1<*, *>,
            onShowFabDialog: Function0<*>,
            composer: GroupComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(1147424987)
            val dirty = changed or (if (composer.changedInstance(items)) 4 else 2) or
                (if (composer.changedInstance(selection)) 32 else 16) or
                (if (composer.changedFlag(showRootExtras)) 256 else 128) or
                (if (composer.changedInstance(onDrawingClick)) 16384 else 8192) or
                (if (composer.changedInstance(onDrawingLongClick)) 131072 else 65536) or
                (if (composer.changedInstance(onFolderClick)) 1048576 else 524288) or
                (if (composer.changedInstance(onFolderLongClick)) 8388608 else 4194304)
            // Skips only when dirty & 0x2492493 equals 0x2492492, which needs the "same" bit of
            // every slot. Bits 2, 16, 128, 8192, 65536, 524288 and 4194304 come from the checks
            // above. The 1024 bit (modifier) and the 0x2000000 bit (onShowFabDialog) can only come
            // from the caller's changed value, because those two arguments are never checked here.
            if ((0x2492493 and dirty) == 38347922 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val boxModifier = ModifierMaterializer.materialize(composer, modifier)
                val nodeFactory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.applySetter(NodeSetters.setMeasurePolicy, composer, boxPolicy)
                RuntimeFunctions.applySetter(NodeSetters.setLocalMap, composer, locals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposerSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeFunctions.applySetter(NodeSetters.setModifier, composer, boxModifier)
                val overlay = ComposableBlocks.remember(1322122829, GalleryOverlay(onShowFabDialog as functions.Action0, showRootExtras), composer)
                // Shifting by 6 moves the four click handlers' bits from slots 4–7 down to slots
                // 2–5, their positions in the grid call. Items and selection keep slots 0–1
                // through the 0xe and 0x70 masks, and 0xc00000 sets both bits of slot 7 for the
                // overlay.
                val shifted = dirty shr 6
                UiHelpers.GalleryGrid(
                    items, selection, onDrawingClick, onDrawingLongClick, onFolderClick, onFolderLongClick, null, overlay,
                    composer,
                    (dirty and 0xe) or 0xc00000 or (dirty and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                        (0xe000 and shifted) or (shifted and 0x70000),
                    64
                )
                composer.endGroup(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = { c: Any?, _: Any? ->
                    GalleryContent(
                        items, selection, showRootExtras, modifier, onDrawingClick, onDrawingLongClick,
                        onFolderClick, onFolderLongClick, onShowFabDialog, c as GroupComposer, a0.d_2.W(changed or 1)
                    )
                }
            }
        }

        /** Loads the premium plans and shows the subscription or one-time purchase dialog. */
        @JvmStatic
        fun PremiumPlansDialog(onDismiss: Function0<*>, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(980432674)
            // onDismiss's bits are computed only when the caller left bits 2 and 4 clear;
            // otherwise the caller's flags are trusted. PremiumPlansSheet always asks the
            // composer.
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
            } else {
                changed
            }
            // Skips when the low two bits are exactly 2: onDismiss is unchanged and no
            // recomposition is forced.
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-48873648)
                var cached = composer.rememberedValue()
                val empty = SlotMarkers.empty
                if (cached === empty) {
                    cached = RuntimeFunctions.mutableStateOf(emptyList<Any?>(), RuntimeMarker.structuralPolicy)
                    composer.updateRememberedValue(cached)
                }
                val plansState = cached as MutableValue
                composer.endGroup(false)
                composer.startReplaceGroup(-48870517)
                cached = composer.rememberedValue()
                if (cached === empty) {
                    cached = PlanLoader(plansState, null, 0)
                    composer.updateRememberedValue(cached)
                }
                val loadPlans = cached as Function2<*, *, *>
                composer.endGroup(false)
                // The Unit key never changes, so recomposition does not restart the plan loading.
                RuntimeFunctions.launchedEffect(loadPlans, composer, Unit)
                cached = composer.rememberedValue()
                if (cached === empty) {
                    val scopeHolder = ScopeHolder(RuntimeFunctions.createCompositionScope(composer))
                    composer.updateRememberedValue(scopeHolder)
                    cached = scopeHolder
                }
                val coroutineScope = (cached as ScopeHolder).coroutineScope
                val activity = composer.consume(ActivityLocals.localActivity)!! as Activity
                val plans = plansState.value as List<*>
                // Nothing is drawn while no plans have loaded. This guard also keeps the all{}
                // checks below away from an empty list, where all{} would be true.
                if (plans.isNotEmpty()) {
                    if (plans.all { it is PremiumAccessPlan.Subscription }) {
                        composer.startReplaceGroup(-1514685356)
                        val subscriptions = (plansState.value as List<*>).map { it as PremiumAccessPlan.Subscription }
                        composer.startReplaceGroup(-48854620)
                        val purchaseInvalid = composer.changedInstance(coroutineScope) or composer.changedInstance(activity)
                        var purchaseAction = composer.rememberedValue()
                        if (purchaseInvalid || purchaseAction === empty) {
                            purchaseAction = PurchaseAction(coroutineScope, activity, 2)
                            composer.updateRememberedValue(purchaseAction)
                        }
                        val onPurchase = purchaseAction as Function1<*, *>
                        composer.endGroup(false)
                        // Moves onDismiss's change bits from slot 0 (bits 1–3) to slot 1 (bits
                        // 4–6) for the callee.
                        com.bumptech.glide.c_2.Q((dirty shl 3) and 0x70, onDismiss, onPurchase, composer, subscriptions)
                        composer.endGroup(false)
                    } else if (plans.all { it is PremiumAccessPlan.OneTimePurchase }) {
                        composer.startReplaceGroup(-1514229842)
                        val purchases = (plansState.value as List<*>).map { it as PremiumAccessPlan.OneTimePurchase }
                        composer.startReplaceGroup(-48839740)
                        val purchaseInvalid = composer.changedInstance(coroutineScope) or composer.changedInstance(activity)
                        var purchaseAction = composer.rememberedValue()
                        if (purchaseInvalid || purchaseAction === empty) {
                            purchaseAction = PurchaseAction(coroutineScope, activity, 3)
                            composer.updateRememberedValue(purchaseAction)
                        }
                        val onPurchase = purchaseAction as Function1<*, *>
                        composer.endGroup(false)
                        UiResources.OneTimePurchaseDialog((dirty shl 3) and 0x70, onDismiss, onPurchase, composer, purchases)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-48833190)
                        composer.endGroup(false)
                        // A list that mixes subscriptions with one-time purchases matches neither
                        // dialog and throws.
                        throw Exception()
                    }
                }
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = DismissRestarter(onDismiss, changed, 1)
            }
        }

        /** Same plan loading as [PremiumPlansDialog], shown with the sheet variants. */
        @JvmStatic
        fun PremiumPlansSheet(onDismiss: Function0<*>, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(40525883)
            val dirty = (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-1898287017)
                var cached = composer.rememberedValue()
                val empty = SlotMarkers.empty
                if (cached === empty) {
                    cached = RuntimeFunctions.mutableStateOf(emptyList<Any?>(), RuntimeMarker.structuralPolicy)
                    composer.updateRememberedValue(cached)
                }
                val plansState = cached as MutableValue
                composer.endGroup(false)
                composer.startReplaceGroup(-1898283886)
                cached = composer.rememberedValue()
                if (cached === empty) {
                    cached = PlanLoader(plansState, null, 1)
                    composer.updateRememberedValue(cached)
                }
                val loadPlans = cached as Function2<*, *, *>
                composer.endGroup(false)
                RuntimeFunctions.launchedEffect(loadPlans, composer, Unit)
                cached = composer.rememberedValue()
                if (cached === empty) {
                    val scopeHolder = ScopeHolder(RuntimeFunctions.createCompositionScope(composer))
                    composer.updateRememberedValue(scopeHolder)
                    cached = scopeHolder
                }
                val coroutineScope = (cached as ScopeHolder).coroutineScope
                val activity = composer.consume(ActivityLocals.localActivity)!! as Activity
                val plans = plansState.value as List<*>
                if (plans.isNotEmpty()) {
                    if (plans.all { it is PremiumAccessPlan.Subscription }) {
                        composer.startReplaceGroup(1283042287)
                        val subscriptions = (plansState.value as List<*>).map { it as PremiumAccessPlan.Subscription }
                        composer.startReplaceGroup(-1898269429)
                        val purchaseInvalid = composer.changedInstance(coroutineScope) or composer.changedInstance(activity)
                        var purchaseAction = composer.rememberedValue()
                        if (purchaseInvalid || purchaseAction === empty) {
                            purchaseAction = PurchaseAction(coroutineScope, activity, 0)
                            composer.updateRememberedValue(purchaseAction)
                        }
                        val onPurchase = purchaseAction as Function1<*, *>
                        composer.endGroup(false)
                        // Moves onDismiss's change bits from slot 0 up two slots, into the 0x380
                        // range.
                        com.bumptech.glide.c_2.R((dirty shl 6) and 0x380, onDismiss, onPurchase, composer, subscriptions)
                        composer.endGroup(false)
                    } else if (plans.all { it is PremiumAccessPlan.OneTimePurchase }) {
                        composer.startReplaceGroup(1283495817)
                        val purchases = (plansState.value as List<*>).map { it as PremiumAccessPlan.OneTimePurchase }
                        composer.startReplaceGroup(-1898254613)
                        val purchaseInvalid = composer.changedInstance(coroutineScope) or composer.changedInstance(activity)
                        var purchaseAction = composer.rememberedValue()
                        if (purchaseInvalid || purchaseAction === empty) {
                            purchaseAction = PurchaseAction(coroutineScope, activity, 1)
                            composer.updateRememberedValue(purchaseAction)
                        }
                        val onPurchase = purchaseAction as Function1<*, *>
                        composer.endGroup(false)
                        UiResources.OneTimePurchaseSheet((dirty shl 3) and 0x70, onDismiss, onPurchase, composer, purchases)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1898246687)
                        composer.endGroup(false)
                        throw Exception()
                    }
                }
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = TaggedRestarter(onDismiss, changed, 7)
            }
        }

        /** Title plus a grid padded with empty slots up to 100 colors. */
        @JvmStatic
        fun RecentColors(
            recentColors: List<*>,
            onColorClicked: Function1<*, *>,
            composer: GroupComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-692868259)
            val dirty = changed or (if (composer.changedInstance(recentColors)) 4 else 2) or
                (if (composer.changedInstance(onColorClicked)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val emptyModifier = EmptyModifier
                val columnModifier = ModifierMaterializer.materialize(composer, emptyModifier)
                val nodeFactory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.applySetter(NodeSetters.setMeasurePolicy, composer, columnPolicy)
                RuntimeFunctions.applySetter(NodeSetters.setLocalMap, composer, locals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposerSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeFunctions.applySetter(NodeSetters.setModifier, composer, columnModifier)
                val title = UiResources.string(R.string.recent_colors, composer)
                val style = (composer.consume(TypographyLocals.local) as TypographySet).headerStyle
                val centerHorizontally = Alignments.centerHorizontally
                TextComponent.text(
                    title,
                    androidx.compose.foundation.layout.a_2.h(HorizontalAlignElement(centerHorizontally), 12),
                    0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532
                )
                SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, 8))
                // recentColors must hold at most 100 entries. More makes emptySlots negative, and
                // List() throws IllegalArgumentException. With 37 colors, 63 nulls are appended,
                // so the grid always gets 100 cells.
                val emptySlots = 100 - recentColors.size
                val placeholders = List(emptySlots) { null }
                B1_2.c(
                    recentColors + placeholders, onColorClicked, androidx.compose.foundation.layout.c_2.a, 4, composer,
                    (dirty and 0x70) or 0xd80, 0
                )
                composer.endGroup(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = { c: Any?, _: Any? -> RecentColors(recentColors, onColorClicked, c as GroupComposer, a0.d_2.W(changed or 1)) }
            }
        }

        @JvmStatic
        fun SelectionTopBar(
            selection: Set<*>,
            onRestoreClicked: Function0<*>,
            onDialogClicked: Function0<*>,
            onCloseClicked: Function0<*>,
            composer: GroupComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(1420257189)
            // Skips when the masked bits equal 0x492, the "same" bits for selection (2),
            // onRestoreClicked (16), onDialogClicked (128) and onCloseClicked (1024). The 128 bit
            // can only come from the caller, since onDialogClicked is not checked here.
            if (((changed or (if (composer.changedInstance(selection)) 4 else 2) or
                    (if (composer.changedInstance(onRestoreClicked)) 32 else 16) or
                    (if (composer.changedInstance(onCloseClicked)) 2048 else 1024)) and 0x493) == 1170 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                // GalleryScreen calls this only with a non-empty selection. An empty set throws
                // IllegalArgumentException.
                require(selection.isNotEmpty())
                val insets = ZeroInsets()
                val fillModifier = androidx.compose.foundation.layout.c_2.a
                TopBars.topBar(
                    ComposableBlocks.remember(-842037911, SelectionTitle(selection, 0), composer),
                    fillModifier,
                    ComposableBlocks.remember(-456175509, IconButtonContent(2, onCloseClicked), composer),
                    ComposableBlocks.remember(843222420, SelectionActions(onRestoreClicked as functions.Action0, onDialogClicked as functions.Action0, 0), composer),
                    0.0f, insets, null, composer, 3510, 208
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = { c: Any?, _: Any? ->
                    SelectionTopBar(selection, onRestoreClicked, onDialogClicked, onCloseClicked, c as GroupComposer, a0.d_2.W(changed or 1))
                }
            }
        }

        @JvmStatic
        fun FolderTopBar(
            folderName: String,
            onNavigateUpClicked: Function0<*>,
            composer: GroupComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-2116993687)
            if ((((if (composer.changed(folderName)) 4 else 2) or changed or
                    (if (composer.changedInstance(onNavigateUpClicked)) 32 else 16)) and 0x13) == 18 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                val insets = ZeroInsets()
                val fillModifier = androidx.compose.foundation.layout.c_2.a
                TopBars.topBar(
                    ComposableBlocks.remember(980224557, FolderTitle(folderName, 0), composer),
                    fillModifier,
                    ComposableBlocks.remember(-301947729, IconButtonContent(3, onNavigateUpClicked), composer),
                    null, 0.0f, insets, null, composer, 438, 216
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = { c: Any?, _: Any? -> FolderTopBar(folderName, onNavigateUpClicked, c as GroupComposer, a0.d_2.W(changed or 1)) }
            }
        }

        @JvmStatic
        fun rootClassId(s: String): ClassId {
            return ClassId(ClassIdRoots.rootPackage, Name.identifier(s))
        }

        @JvmStatic
        fun specialClassId(s: String): ClassId {
            return ClassId(ClassIdRoots.specialPackage, Name.identifier(s))
        }

        @JvmStatic
        fun createNavController(context: Context): HostNavController {
            val navController = HostNavController(context)
            val registry = navController.navigatorRegistry
            // GraphNavigator is given the same registry it is added to; screen and popup
            // navigators follow.
            registry.addNavigator(GraphNavigator(registry))
            val screenNavigator = ScreenNavigator()
            navController.navigatorRegistry.addNavigator(screenNavigator)
            val popupNavigator = PopupNavigator()
            navController.navigatorRegistry.addNavigator(popupNavigator)
            return navController
        }

        /** Builds the value-to-key map of [map]; the result is not kept. */
        @JvmStatic
        fun invertMap(map: LinkedHashMap<*, *>) {
            map.entries.associateBy({ it.value }, { it.key })
        }

        @JvmStatic
        fun innerClassId(f: Name): ClassId {
            val base = ClassIdRoots.innerBaseClassId
            // The new name is f followed by base's short name: "Foo" and "Bar" give "FooBar", in
            // base's package.
            return ClassId(base.packageFqName, Name.identifier(f.asString() + base.shortClassName.asString()))
        }

        @JvmStatic
        fun ownClassId(s: String): ClassId {
            return ClassId(ClassIdRoots.ownPackage, Name.identifier(s))
        }

        @JvmStatic
        fun arrayClassId(b: ClassId): ClassId {
            // The result always sits in rootPackage, whatever b's package is. Short name "Int"
            // gives "UInt".
            val name = "U" + b.shortClassName.asString()
            return ClassId(ClassIdRoots.rootPackage, Name.identifier(name))
        }

        /** Replaces a primitive type with its wrapper's object type when [z] is set. */
        @JvmStatic
        fun unwrapPrimitiveType(possiblyPrimitiveType: Any, z: Boolean): Any {
            if (z) {
                // With z set, a value that is not a JvmTypeDesc throws ClassCastException. With z
                // false, any value passes through untouched.
                val type = possiblyPrimitiveType as JvmTypeDesc
                if (type is PrimitiveJvmType) {
                    val primitive = type.primitiveType
                    // A primitive type whose primitiveType is null is returned unchanged.
                    if (primitive != null) {
                        val internalName = JvmClassName.byFqName(primitive.wrapperFqName).internalName
                        return JvmTypes.objectType(internalName)
                    }
                }
            }
            return possiblyPrimitiveType
        }

        @JvmStatic
        fun <T> createProxy(c: Class<T>, handler: InvocationHandler?): T? {
            // A null handler returns null without creating a proxy.
            if (handler == null) {
                return null
            }
            // The proxy is defined in UiUtils's class loader, so c must be visible from it.
            return c.cast(
                Proxy.newProxyInstance(
                    UiUtils::class.java.classLoader,
                    arrayOf<Class<*>>(c),
                    handler
                )
            )
        }

        @JvmStatic
        fun checkHeaderName(name: String) {
            require(name.isNotEmpty()) { "name is empty" }
            for (i2 in name.indices) {
                val charAt = name[i2]
                // Names accept only '!' through '~' (0x21–0x7E). Space, tab, control characters,
                // DEL and any non-ASCII character are rejected, and an empty name fails earlier.
                // %#04x prints the code, for example 0x20 for a space.
                if ('!' > charAt || charAt >= '\u007f') {
                    val message = HttpUtil.format("Unexpected char %#04x at %d in header name: %s", charAt.code, i2, name)
                    throw IllegalArgumentException(message)
                }
            }
        }

        @JvmStatic
        fun checkHeaderValue(value: String, name: String) {
            for (i2 in value.indices) {
                val charAt = value[i2]
                // Values also allow space and tab. Other control characters, DEL and non-ASCII
                // characters fail.
                if (charAt != '\t' && (' ' > charAt || charAt >= '\u007f')) {
                    val message = HttpUtil.format("Unexpected char %#04x at %d in %s value", charAt.code, i2, name)
                    // For headers HttpUtil reports as sensitive, the value is not repeated in the
                    // exception text.
                    val prefix = if (HttpUtil.isSensitiveHeader(name)) "" else "$value: "
                    throw IllegalArgumentException(prefix + message)
                }
            }
        }

        /** A state that notifies on every write, even of the same value. */
        @JvmStatic
        fun newUnitState(): MutableValue = RuntimeFunctions.mutableStateOf(Unit, RuntimeMarker.neverEqualPolicy)

        @JvmStatic
        fun containsPoint(rect: BoundsRect, x: Float, y: Float): Boolean =
            x in rect.left..rect.right && y in rect.top..rect.bottom

        /** Flattens chained scopes and drops empty ones before chaining the rest. */
        @JvmStatic
        fun mergeScopes(debugName: String, list: List<MemberScope>): MemberScope {
            val result = CompactList<MemberScope>()
            for (scope in list) {
                if (scope !== EmptyMemberScope) {
                    // Chained scopes are unpacked one level and empty ones are dropped. [Empty, A,
                    // Chain(B, C)] becomes Chain(debugName, [A, B, C]).
                    if (scope is ChainedScope) {
                        result.addAll(scope.scopes)
                        continue
                    }
                    result.add(scope)
                }
            }
            return when (result.size) {
                0 -> EmptyMemberScope
                // A single remaining scope is returned as is, and debugName is not used.
                1 -> result[0]
                else -> ChainedScope(debugName, result.toTypedArray())
            }
        }

        @JvmStatic
        fun registerGlideComponents(
            glide: com.bumptech.glide.b_2,
            list: ArrayList<*>,
        ): com.bumptech.glide.h {
            val bitmapPool = glide.a
            val arrayPool = glide.d
            val glideContext = glide.c
            val applicationContext = glideContext.applicationContext
            val experiments = glideContext.h
            val registry = com.bumptech.glide.h()
            val byteArrayClass = ByteArray::class.java
            val defaultParser = DefaultHeaderParser()
            val parserList = registry.g
            // Additions to the parser list are made while holding the list's own monitor.
            synchronized(parserList) {
                parserList.parsers.add(defaultParser)
            }
            // SDK_INT is read once and gates several registrations below: API 27, 28 and 29.
            val sdkInt = Build.VERSION.SDK_INT
            // From API 27, ExifHeaderParser is added after the default parser.
            if (sdkInt >= 27) {
                val exifParser = ExifHeaderParser()
                val exifParserList = registry.g
                synchronized(exifParserList) {
                    exifParserList.parsers.add(exifParser)
                }
            }
            val resources = applicationContext.resources
            val headerParsers = registry.e()
            val gifBufferDecoder = GifBufferDecoder(applicationContext, headerParsers, bitmapPool, arrayPool)
            val parcelVideoDecoder = VideoFrameDecoder(bitmapPool, TaggedComponent(4))
            val downsampler = BitmapDownsampler(registry.e(), resources.displayMetrics, bitmapPool, arrayPool)
            val byteBufferBitmapDecoder: ImageResourceDecoder
            val streamBitmapDecoder: ImageResourceDecoder
            // The platform decoders replace the downsampler-based ones only on API 28+ and only
            // when that experiment key is present.
            if (sdkInt >= 28 && experiments.enabled.containsKey(com.bumptech.glide.c_2::class.java)) {
                streamBitmapDecoder = PlatformImageDecoder(1)
                byteBufferBitmapDecoder = PlatformImageDecoder(0)
            } else {
                byteBufferBitmapDecoder = DownsamplingDecoder(downsampler, 0)
                streamBitmapDecoder = BitmapDecoderAdapter(2, downsampler, arrayPool)
            }
            // The InputStream and ByteBuffer to Drawable animation decoders exist only from API
            // 28.
            if (sdkInt >= 28) {
                registry.d(
                    "Animation", InputStream::class.java, Drawable::class.java,
                    AnimatedImageDecoder(TaggedHelper(10, headerParsers, arrayPool), 1)
                )
                registry.d(
                    "Animation", ByteBuffer::class.java, Drawable::class.java,
                    AnimatedImageDecoder(TaggedHelper(10, headerParsers, arrayPool), 0)
                )
            }
            val uriDrawableDecoder = UriDrawableDecoder(applicationContext)
            val bitmapEncoder = BitmapFileEncoder(arrayPool)
            val bitmapBytesTranscoder = TaggedCodec(5)
            val gifBytesTranscoder = TaggedTranscoder(1)
            val contentResolver = applicationContext.contentResolver
            registry.b(ByteBuffer::class.java, TaggedLoaderFactory(5))
            registry.b(InputStream::class.java, TaggedLoader(5, arrayPool))
            registry.d("Bitmap", ByteBuffer::class.java, Bitmap::class.java, byteBufferBitmapDecoder)
            registry.d("Bitmap", InputStream::class.java, Bitmap::class.java, streamBitmapDecoder)
            val fingerprint = Build.FINGERPRINT
            // Skipped when Build.FINGERPRINT is "robolectric". In that case neither this
            // ParcelFileDescriptor decoder nor RewinderFactory(2) below is registered.
            if ("robolectric" != fingerprint) {
                registry.d("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, DownsamplingDecoder(downsampler, 1))
            }
            registry.d(
                "Bitmap", AssetFileDescriptor::class.java, Bitmap::class.java,
                VideoFrameDecoder(bitmapPool, TaggedInitializer(4))
            )
            registry.d("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, parcelVideoDecoder)
            val unitFactory = TaggedLoaderFactory.UNIT
            registry.a(Bitmap::class.java, Bitmap::class.java, unitFactory)
            registry.d("Bitmap", Bitmap::class.java, Bitmap::class.java, PassThroughDecoder(0))
            registry.c(Bitmap::class.java, bitmapEncoder)
            registry.d(
                "BitmapDrawable", ByteBuffer::class.java, BitmapDrawable::class.java,
                BitmapDecoderAdapter(resources, byteBufferBitmapDecoder)
            )
            registry.d(
                "BitmapDrawable", InputStream::class.java, BitmapDrawable::class.java,
                BitmapDecoderAdapter(resources, streamBitmapDecoder)
            )
            registry.d(
                "BitmapDrawable", ParcelFileDescriptor::class.java, BitmapDrawable::class.java,
                BitmapDecoderAdapter(resources, parcelVideoDecoder)
            )
            registry.c(BitmapDrawable::class.java, TaggedEncoder(6, bitmapPool, bitmapEncoder, false))
            registry.d(
                "Animation", InputStream::class.java, GifImage::class.java,
                GifStreamDecoder(headerParsers, gifBufferDecoder, arrayPool)
            )
            registry.d("Animation", ByteBuffer::class.java, GifImage::class.java, gifBufferDecoder)
            registry.c(GifImage::class.java, TaggedComponent(7))
            registry.a(GifFrameSource::class.java, GifFrameSource::class.java, unitFactory)
            registry.d("Bitmap", GifFrameSource::class.java, Bitmap::class.java, GifFrameBitmapDecoder(bitmapPool))
            registry.d("legacy_append", Uri::class.java, Drawable::class.java, uriDrawableDecoder)
            registry.d(
                "legacy_append", Uri::class.java, Bitmap::class.java,
                BitmapDecoderAdapter(1, uriDrawableDecoder, bitmapPool)
            )
            registry.h(RewinderFactory(0))
            registry.a(File::class.java, ByteBuffer::class.java, TaggedLoaderFactory(6))
            registry.a(File::class.java, InputStream::class.java, WrappingLoaderFactory(TaggedLoaderFactory(9)))
            registry.d("legacy_append", File::class.java, File::class.java, PassThroughDecoder(2))
            registry.a(File::class.java, ParcelFileDescriptor::class.java, WrappingLoaderFactory(TaggedLoaderFactory(8)))
            registry.a(File::class.java, File::class.java, unitFactory)
            registry.h(com.bumptech.glide.load.data.l(arrayPool))
            if ("robolectric" != fingerprint) {
                registry.h(RewinderFactory(2))
            }
            val streamResourceFactory = ContextLoaderFactory(applicationContext, 1, false)
            val assetResourceFactory = ContextLoaderFactory(applicationContext, 0, false)
            val drawableResourceFactory = ContextResourceFactory(applicationContext, 0)
            val intType = java.lang.Integer.TYPE
            val integerClass = Int::class.javaObjectType
            // Both int.class and Integer.class are registered because Java treats the primitive
            // and the boxed class as different keys. A resource id then matches in either form.
            registry.a(intType, InputStream::class.java, streamResourceFactory)
            registry.a(integerClass, InputStream::class.java, streamResourceFactory)
            registry.a(intType, AssetFileDescriptor::class.java, assetResourceFactory)
            registry.a(integerClass, AssetFileDescriptor::class.java, assetResourceFactory)
            registry.a(intType, Drawable::class.java, drawableResourceFactory)
            registry.a(integerClass, Drawable::class.java, drawableResourceFactory)
            registry.a(Uri::class.java, InputStream::class.java, ContextLoaderFactory(applicationContext, 2, false))
            registry.a(Uri::class.java, AssetFileDescriptor::class.java, ContextResourceFactory(applicationContext, 2))
            val uriResourceFactory = ResourcesLoaderFactory(resources, 1)
            val assetFdResourceFactory = ResourcesLoaderFactory(resources, 0)
            val streamLoader = TaggedLoader(4, resources)
            registry.a(integerClass, Uri::class.java, uriResourceFactory)
            registry.a(intType, Uri::class.java, uriResourceFactory)
            registry.a(integerClass, AssetFileDescriptor::class.java, assetFdResourceFactory)
            registry.a(intType, AssetFileDescriptor::class.java, assetFdResourceFactory)
            registry.a(integerClass, InputStream::class.java, streamLoader)
            registry.a(intType, InputStream::class.java, streamLoader)
            registry.a(String::class.java, InputStream::class.java, TaggedLoader(3))
            registry.a(Uri::class.java, InputStream::class.java, TaggedLoader(3))
            registry.a(String::class.java, InputStream::class.java, TaggedLoaderFactory(13))
            registry.a(String::class.java, ParcelFileDescriptor::class.java, TaggedLoaderFactory(12))
            registry.a(String::class.java, AssetFileDescriptor::class.java, TaggedLoaderFactory(11))
            registry.a(Uri::class.java, InputStream::class.java, TaggedAssetLoader(2, applicationContext.assets))
            registry.a(Uri::class.java, AssetFileDescriptor::class.java, TaggedLoader(2, applicationContext.assets))
            registry.a(Uri::class.java, InputStream::class.java, ContextResourceFactory(applicationContext, 3))
            registry.a(Uri::class.java, InputStream::class.java, ContextLoaderFactory(applicationContext, 3, false))
            // The MediaStore loaders are added only on API 29 and later.
            if (sdkInt >= 29) {
                registry.a(
                    Uri::class.java, InputStream::class.java,
                    MediaStoreLoaderFactory(applicationContext, InputStream::class.java)
                )
                registry.a(
                    Uri::class.java, ParcelFileDescriptor::class.java,
                    MediaStoreLoaderFactory(applicationContext, ParcelFileDescriptor::class.java)
                )
            }
            registry.a(Uri::class.java, InputStream::class.java, ResolverLoaderFactory(contentResolver, 1))
            registry.a(Uri::class.java, ParcelFileDescriptor::class.java, TaggedLoader(6, contentResolver))
            registry.a(Uri::class.java, AssetFileDescriptor::class.java, ResolverLoaderFactory(contentResolver, 0))
            registry.a(Uri::class.java, InputStream::class.java, TaggedLoaderFactory(14))
            registry.a(URL::class.java, InputStream::class.java, TaggedComponent(2))
            registry.a(Uri::class.java, File::class.java, ContextResourceFactory(applicationContext, 1))
            registry.a(RemoteUrl::class.java, InputStream::class.java, TaggedAssetLoader(6))
            registry.a(byteArrayClass, ByteBuffer::class.java, TaggedLoaderFactory(2))
            registry.a(byteArrayClass, InputStream::class.java, TaggedLoaderFactory(4))
            registry.a(Uri::class.java, Uri::class.java, unitFactory)
            registry.a(Drawable::class.java, Drawable::class.java, unitFactory)
            registry.d("legacy_append", Drawable::class.java, Drawable::class.java, PassThroughDecoder(1))
            registry.i(Bitmap::class.java, BitmapDrawable::class.java, ResourcesLoaderFactory(resources, 2))
            registry.i(Bitmap::class.java, byteArrayClass, bitmapBytesTranscoder)
            registry.i(
                Drawable::class.java, byteArrayClass,
                TaggedTranscoderChain(bitmapPool, bitmapBytesTranscoder, gifBytesTranscoder, 8)
            )
            registry.i(GifImage::class.java, byteArrayClass, gifBytesTranscoder)
            val byteBufferVideoDecoder = VideoFrameDecoder(bitmapPool, TaggedSelector(4))
            registry.d("legacy_append", ByteBuffer::class.java, Bitmap::class.java, byteBufferVideoDecoder)
            registry.d(
                "legacy_append", ByteBuffer::class.java, BitmapDrawable::class.java,
                BitmapDecoderAdapter(resources, byteBufferVideoDecoder)
            )
            // list must be empty here. Any remaining element makes this throw whatever
            // ModuleErrors builds from the iterator, and no registry is returned.
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                throw ModuleErrors.fromIterator(iterator)
            }
            return registry
        }

        /** Draws a filled handle with a black and a white outline, kept inside [bounds] when it fits. */
        @JvmStatic
        fun drawHandle(
            canvas: Canvas,
            x: Float,
            y: Float,
            radius: Float,
            color: Int,
            isEnlarged: Boolean,
            bounds: RectF?,
            auxiliaryPaint: Paint,
        ) {
            var centerX = x
            var centerY = y
            if (bounds != null) {
                val width = bounds.width()
                val minSize = 2 * radius
                // The centre is pulled inside only when the bounds exceed the diameter in both
                // width and height; both axes use this same test. Example: bounds 0..100 both ways
                // and radius 10 give a centre range of 10..90, so x = 5 becomes a value in that
                // range.
                if (width > minSize && bounds.height() > minSize) {
                    centerX = d2_2.r(centerX, bounds.left + radius, bounds.right - radius)
                }
            }
            if (bounds != null) {
                val width = bounds.width()
                val minSize = 2 * radius
                if (width > minSize && bounds.height() > minSize) {
                    centerY = d2_2.r(centerY, bounds.top + radius, bounds.bottom - radius)
                }
            }
            // With isEnlarged, radius 10 is drawn as 14. The range above still uses the plain
            // radius, so an enlarged handle can reach 0.4 × radius past the bounds.
            val drawRadius = (if (isEnlarged) 1.4f else 1.0f) * radius
            // reset discards whatever the caller set on this paint. When this returns, the paint
            // is left as a 1dp white stroke.
            auxiliaryPaint.reset()
            auxiliaryPaint.color = color
            auxiliaryPaint.style = Paint.Style.FILL
            canvas.drawCircle(centerX, centerY, drawRadius, auxiliaryPaint)
            auxiliaryPaint.style = Paint.Style.STROKE
            // The 2dp black stroke is drawn first and the 1dp white stroke over it on the same
            // circle. The result is a white ring with a 0.5dp black edge on each side.
            auxiliaryPaint.strokeWidth = UiResources.dp(2.0f)
            // -16777216 is ARGB 0xFF000000, opaque black; -1 below is 0xFFFFFFFF, opaque white.
            auxiliaryPaint.color = -16777216
            canvas.drawCircle(centerX, centerY, drawRadius, auxiliaryPaint)
            auxiliaryPaint.strokeWidth = UiResources.dp(1.0f)
            auxiliaryPaint.color = -1
            canvas.drawCircle(centerX, centerY, drawRadius, auxiliaryPaint)
        }

        @JvmStatic
        fun findByFqName(h1: AnnotationList, fqName: FqName): AnnotationEntry? =
            h1.find { it.fqName == fqName }

        @JvmStatic
        fun getDrawableCompat(context: Context, resId: Int): Drawable? =
            DrawableResourceManager.get().getDrawable(context, resId)
    }

    fun glslTypeName(): String {
        // The six image kinds give "image2D", and the scalar, vector and matrix kinds get their
        // GLSL names. Any other value throws NoWhenBranchMatchedException.
        if (!equals(UniformType.IMAGE_RGBA8) && !equals(UniformType.IMAGE_RGBA16F) &&
            !equals(UniformType.IMAGE_RGBA8_IN) && !equals(UniformType.IMAGE_RGBA8_OUT) &&
            !equals(UniformType.IMAGE_RGBA16F_IN) && !equals(UniformType.IMAGE_RGBA16F_OUT)
        ) {
            if (equals(UniformType.INT)) return "int"
            if (equals(UniformType.FLOAT)) return "float"
            if (equals(UniformType.VEC2)) return "vec2"
            if (equals(UniformType.VEC4)) return "vec4"
            if (equals(UniformType.IVEC2)) return "ivec2"
            if (!equals(UniformType.MAT3)) {
                throw NoWhenBranchMatchedException()
            }
            return "mat3"
        }
        return "image2D"
    }

    fun getViewAlpha(view: View): Float {
        // canUseAlphaApi is shared by getViewAlpha and setViewAlpha. The first NoSuchMethodError
        // from either switches both to plain View.alpha for the rest of the process.
        if (canUseAlphaApi) {
            try {
                return ViewAlphaApi.getTransitionAlpha(view)
            } catch (ignored: NoSuchMethodError) {
                canUseAlphaApi = false
            }
        }

        return view.alpha
    }

    fun isImageType() = equals(UniformType.IMAGE_RGBA8) || equals(UniformType.IMAGE_RGBA16F) ||
        equals(UniformType.IMAGE_RGBA8_IN) || equals(UniformType.IMAGE_RGBA8_OUT) ||
        equals(UniformType.IMAGE_RGBA16F_IN) || equals(UniformType.IMAGE_RGBA16F_OUT)

    fun setViewAlpha(view: View, alpha: Float) {
        if (canUseAlphaApi) {
            try {
                ViewAlphaApi.setTransitionAlpha(view, alpha)
                return
            } catch (ignored: NoSuchMethodError) {
                canUseAlphaApi = false
            }
        }

        view.alpha = alpha
    }

    /** Writes the visibility bits of the hidden mViewFlags field through reflection. */
    fun setViewVisibilityFlags(view: View, visibility: Int) {
        // The lookup runs once per process. If it fails, the field stays null, viewFlagsFetched is
        // still set, and every later call does nothing.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags").apply {
                    isAccessible = true
                }
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }

            viewFlagsFetched = true
        }

        viewFlagsField?.apply {
            try {
                // An IllegalAccessException from either access leaves the view unchanged.
                val flags = getInt(view)
                // Clears bits 0x4 and 0x8, then ORs visibility in unmasked. Pass only
                // View.VISIBLE, INVISIBLE or GONE (0, 4, 8); any other bit would land in unrelated
                // flags. Example: flags 0x5 with GONE become 0x9.
                setInt(view, (flags and 0xc.inv()) or visibility)
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

    /**
     * Call only when isImageType() is true; any other kind throws RuntimeException.
     */
    fun glslImageFormat(): String {
        if (equals(UniformType.IMAGE_RGBA8) || equals(UniformType.IMAGE_RGBA8_IN) ||
            equals(UniformType.IMAGE_RGBA8_OUT)
        ) {
            return "rgba8"
        }
        if (equals(UniformType.IMAGE_RGBA16F) || equals(UniformType.IMAGE_RGBA16F_IN) ||
            equals(UniformType.IMAGE_RGBA16F_OUT)
        ) {
            return "rgba16f"
        }
        throw RuntimeException()
    }
}
