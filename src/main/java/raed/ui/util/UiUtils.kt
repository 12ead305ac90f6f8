/*
 * Gathers UI helpers built on a composer runtime: a gallery screen with selection, restore and
 * progress dialogs, a premium plan dialog and sheet, a recent-colors panel and two top bars, plus
 * navigation, proxy, canvas and View helpers. Each composable opens a restart group and folds
 * argument change checks into a dirty bitmask with one 3-bit slot per parameter. It skips its body
 * when the masked bits show nothing changed and the composer is skipping. Otherwise it emits
 * layout nodes and keeps callbacks and state in remembered slots, which are created when the slot
 * reads SlotMarkers.empty or their inputs changed, then closes its groups and installs an update
 * block built from the same arguments. GalleryScreen drives the rest: it observes the view model's
 * items and selection, picks FolderTopBar or SelectionTopBar, feeds GalleryContent and shows
 * dialogs from remembered flags. The View helpers share companion fields that cache a failed alpha
 * API and a reflected field across calls.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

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
import appkit.UiResources
import billing.OneTimePurchase
import billing.Subscription
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.measurement.J1_2
import com.google.android.gms.internal.measurement.d2_2
import com.google.android.gms.internal.play_billing.p0_2
import com.dalnono.sketchbook.R
import commonui.IconButtonContent
import composesteps.ComposerSteps
import drawing.environment.BaseEnvironment as DependencyContainer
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
import graphics.ColorValues
import httpinternal.HttpUtil
import java.io.File
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.net.URL
import java.nio.ByteBuffer
import kotlin.reflect.KProperty
import lambdas.ComposableBlocks
import lazyinit.LockedLazy
import livedata.LiveStates
import material.SnackbarHosts
import material.SnackbarState
import material.TopBars
import names.ClassId
import names.FqName
import names.Name
import navigation.HostNavController
import navigationcompose.GraphNavigator
import navigationcompose.PopupNavigator
import navigationcompose.ScreenNavigator
import premiumui.PlanLoader
import app.ui.premium.PurchaseClickHandler as PurchaseAction
import progressui.ProgressDialogs
import altezo.oval.OvalExtension
import runtime.GroupComposer
import runtime.MutableValue
import runtime.RuntimeFunctions
import runtime.RuntimeMarker
import runtime.ScopeHolder
import runtime.SlotMarkers
import app.sketchbook.ui.ActionLambda as SnackbarAction
import transitionapi.ViewAlphaApi
import typography.TextComponent
import typography.TypographyLocals
import typography.TypographySet
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import ui.UiModifier
import uinode.NodeSetters
import vector.VectorBuilder

/**
 * Stateless helpers live in the companion, while the alpha and visibility-flag helpers are
 * instance methods, so they run only on an instance of a subclass; the caches they read sit in the
 * companion and are shared by every instance.
 */
abstract class UiUtils {

    companion object {
        /**
         * Starts true and turns false the first time either alpha helper catches
         * NoSuchMethodError; after that both helpers go straight to View.alpha, since no code in
         * this class sets it back to true.
         */
        @JvmField
        var canUseAlphaApi = true

        /**
         * Holds the reflected View field once it has been looked up; it stays null if the lookup
         * failed, which turns setViewVisibilityFlags into a no-op.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Set after the first lookup attempt whether that attempt succeeded or not, so the
         * reflection lookup runs at most once.
         */
        @JvmField
        var viewFlagsFetched = false

        /**
         * Looks up the entry registered under the OvalExtension class key in the container's
         * extensions. A null lookup gives null, while an entry of another type fails the cast with
         * ClassCastException. JvmName exposes it to Java callers as getOvalExtension.
         */
        @JvmStatic
        @JvmName("getOvalExtension")
        fun DependencyContainer.OvalExtension(): OvalExtension? {
            return extensions.getExtension(OvalExtension::class) as OvalExtension?
        }

        /**
         * Wraps the initializer in a LockedLazy and casts that to Lazy; the initializer is handed
         * over unchanged and is not invoked here.
         */
        @JvmStatic
        fun <T> createUnsafeLazy(initializer: Function0<T>): Lazy<T> {
            return LockedLazy(initializer) as Lazy<T>
        }

        /**
         * Resolves one enum choice from a set. With fromSet false, the set plus preferred (when
         * non-null) is returned only if it holds exactly one element. Set {A} with preferred A
         * gives A, set {A} with preferred B becomes {A, B} and gives null, and an empty set with a
         * null preferred gives null.
         */
        @JvmStatic
        fun pickEnumSelection(
            set: Set<Enum<*>>,
            first: Enum<*>,
            second: Enum<*>,
            preferred: Enum<*>?,
            fromSet: Boolean,
        ): Any? =
            if (fromSet) {
                // Takes first when the set holds it, else second, else null; first wins when both
                // are present, so set {A, B} with first A yields A.
                val found = when {
                    set.contains(first) -> first
                    set.contains(second) -> second
                    else -> null
                }
                when {
                    // A preferred equal to second overrides a found first by returning null: set
                    // {A}, first A, second B, preferred B gives null. Otherwise a null preferred
                    // keeps found, and any other preferred is returned as is even when it is not
                    // in the set, so set {B} with preferred A gives A.
                    found == first && preferred == second -> null
                    preferred == null -> found
                    else -> preferred
                }
            } else {
                (if (preferred != null) (set + preferred).toSet() else set).singleOrNull()
            }

        /**
         * Throws IllegalArgumentException with s on every call, so the declared Unit never comes
         * back and code after a call to it does not run.
         */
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
            // The policy and the two view-model values are read before the restart group opens, so
            // these reads happen even when the body is skipped; folderName is captured once per
            // call.
            val structural = RuntimeMarker.structuralPolicy
            val progressMessage = viewModel.progressMessage
            val folderName = viewModel.folderName
            composer.startRestartGroup(-2033226923)
            // Each argument contributes one marker bit to its slot: 4, 32 or 256 when the composer
            // reports it changed, otherwise 2, 16 or 128. All of these are ORed onto the caller's
            // changed bits.
            val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or
                (if (composer.changedInstance(viewModel)) 32 else 16) or
                (if (composer.changedInstance(navController)) 256 else 128)
            // Mask 0x93 keeps bits 1, 2, 16 and 128. With all three arguments unchanged and bit 1
            // clear in changed, dirty and 0x93 equals 2 + 16 + 128 = 146, and the whole body is
            // skipped while the composer is skipping.
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The slot returns SlotMarkers.empty only on first use, so the SnackbarState is
                // created once and the same instance comes back on later recompositions. The
                // snackbar host and the restore action share it.
                composer.startReplaceGroup(-1661620144)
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
                    // The coroutine scope comes from a remembered ScopeHolder built from this
                    // composer, so callbacks that launch work, such as the restore action, keep
                    // one scope across recompositions.
                    val scopeHolder = ScopeHolder(RuntimeFunctions.createCompositionScope(composer))
                    composer.updateRememberedValue(scopeHolder)
                    cached = scopeHolder
                }
                val coroutineScope = (cached as ScopeHolder).coroutineScope
                composer.startReplaceGroup(-1661616078)
                cached = composer.rememberedValue()
                if (cached === empty) {
                    // Visibility flag for the dialog opened through the grid overlay callback; it
                    // starts false, is read by the fab dialog branch, and is handed to StateAction
                    // and ViewModelStateAction callbacks.
                    cached = RuntimeFunctions.mutableStateOf(false, structural)
                    composer.updateRememberedValue(cached)
                }
                val fabDialogVisible = cached as MutableValue
                cached = ComposerSteps.nextRememberedValue(composer, false, -1661613262)
                if (cached === empty) {
                    cached = RuntimeFunctions.mutableStateOf(false, structural)
                    composer.updateRememberedValue(cached)
                }
                // Visibility flag for the dialog opened by the selection bar's onDialogClicked; it
                // is read by the selection dialog branch further down.
                val selectionDialogVisible = cached as MutableValue
                cached = ComposerSteps.nextRememberedValue(composer, false, -1661610807)
                if (cached === empty) {
                    // Holds the drawing picked for restoring, or null. A non-null value opens the
                    // restore dialog at the end, and the drawing click handler receives this
                    // state.
                    cached = RuntimeFunctions.mutableStateOf(null, structural)
                    composer.updateRememberedValue(cached)
                }
                val drawingToRestore = cached as MutableValue
                composer.endGroup(false)

                // Outer box node
                val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                // Every layout node in this file is emitted the same way. The code reads the key
                // hash and local map and materializes the modifier, then creates a node when
                // inserting or reuses the existing one. It applies the policy, locals, key hash
                // and modifier, and closes the node later with endGroup(true).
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
                // The key hash setter runs only on insertion or when the remembered hash differs,
                // so an unchanged node skips that update.
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    ComposerSteps.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeFunctions.applySetter(setModifier, composer, boxModifier)

                // Column node holding the top bar and the grid
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                // The caller's modifier goes on this inner column, not on the outer box, which is
                // materialized from EmptyModifier.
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
                // Both live-data sources are observed as state, so a new items list or selection
                // recomposes this scope. Their values are read with !!, so a null value throws
                // NullPointerException.
                val itemsState = LiveStates.observe(viewModel.items, composer)
                val selectionState = LiveStates.observe(viewModel.selectedItems, composer)
                val currentSelection = (selectionState.value as Set<*>?)!!
                // An empty selection shows the folder bar with an up-navigation action; any
                // selected item swaps in the selection bar, which itself requires a non-empty set.
                if (currentSelection.isEmpty()) {
                    composer.startReplaceGroup(1788846186)
                    composer.startReplaceGroup(473349966)
                    val navControllerChanged = composer.changedInstance(navController)
                    var navigateUp = composer.rememberedValue()
                    // The up action is rebuilt whenever the nav controller instance changes, so it
                    // is tied to the controller currently passed in.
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
                    // Both snackbar texts are resolved here and passed into the restore action, so
                    // any change in the resolved strings rebuilds that action.
                    val message = UiResources.string(R.string.snackbar_message_drawings_were_restored, composer)
                    val actionLabel = UiResources.string(R.string.snackbar_action_undo, composer)
                    val selected = (selectionState.value as Set<*>?)!!
                    composer.startReplaceGroup(473363861)
                    val scopeChanged = composer.changedInstance(coroutineScope)
                    // Bits 0x70 form the view-model slot. A value of 32 means the entry check
                    // already saw a changed instance; otherwise the composer is asked again. With
                    // the unchanged marker 16, the comparison fails and changedInstance decides.
                    val viewModelFlags = dirty and 0x70
                    val restoreInvalid = scopeChanged or
                        (viewModelFlags == 32 || composer.changedInstance(viewModel)) or
                        composer.changed(message) or
                        composer.changed(actionLabel)
                    var restoreAction = composer.rememberedValue()
                    if (restoreInvalid || restoreAction === empty) {
                        // The restore callback bundles the scope, the view model, the shared
                        // snackbar state and both texts, and it is rebuilt when any of these five
                        // changes.
                        restoreAction = SnackbarAction(coroutineScope, viewModel, snackbarState, message, actionLabel, 1)
                        composer.updateRememberedValue(restoreAction)
                    }
                    val onRestoreClicked = restoreAction as Function0<*>
                    var dialogAction = ComposerSteps.nextRememberedValue(composer, false, 473383894)
                    if (dialogAction === empty) {
                        // Remembered once with no inputs, since it only refers to the remembered
                        // selectionDialogVisible state, whose identity stays the same across
                        // recompositions.
                        dialogAction = StateAction(selectionDialogVisible, 16)
                        composer.updateRememberedValue(dialogAction)
                    }
                    val onDialogClicked = dialogAction as Function0<*>
                    composer.endGroup(false)
                    composer.startReplaceGroup(473388208)
                    val closeInvalid = viewModelFlags == 32 || composer.changedInstance(viewModel)
                    var closeAction = composer.rememberedValue()
                    if (closeInvalid || closeAction === empty) {
                        // The close and back actions are both ViewModelAction, told apart by the
                        // trailing selector 0 or 1, and each sits in its own group so their slots
                        // stay separate.
                        closeAction = ViewModelAction(viewModel, 0)
                        composer.updateRememberedValue(closeAction)
                    }
                    val onCloseClicked = closeAction as Function0<*>
                    composer.endGroup(false)
                    // Passes 384 as changed, which is bits 128 and 256. These fill the
                    // onDialogClicked slot that SelectionTopBar does not check itself.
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
                    // The back action is built from the same view model as the close action but
                    // with selector 1, and it is handed on together with false.
                    com.bumptech.glide.d_2.F(false, onBack, composer, 0, 1)
                    composer.endGroup(false)
                }
                val items = (itemsState.value as List<*>?)!!
                val selection = (selectionState.value as Set<*>?)!!
                val itemsToCheck = (itemsState.value as Collection<*>?)!!
                // Extras appear only for a non-empty list in the folder named exactly root; an
                // empty root folder or any other folder name gives false.
                val showRootExtras = !itemsToCheck.isEmpty() && folderName == "root"
                val fillModifier = androidx.compose.foundation.layout.c_2.c
                composer.startReplaceGroup(473403368)
                val selectionChanged = composer.changed(selectionState)
                val viewModelFlags = dirty and 0x70
                // The drawing click handler captures the selection state and drawingToRestore, so
                // it is rebuilt when the selection state object or the view model changes.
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
                    // Long clicks on drawings and on folders both bind to
                    // viewModel::reverseItemSelection, but each reference is remembered in its own
                    // group.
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
                    // Folder clicks also need the nav controller, so a new controller, view model
                    // or selection state rebuilds this handler.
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
                    // Remembered once; this callback reaches GalleryContent as onShowFabDialog and
                    // from there goes into the grid overlay.
                    fabAction = StateAction(fabDialogVisible, 11)
                    composer.updateRememberedValue(fabAction)
                }
                val onShowFabDialog = fabAction as Function0<*>
                composer.endGroup(false)
                // Passes 100666368 as changed, which is 0x6000C00: bits 1024, 2048, 33554432 and
                // 67108864. These fill the modifier and onShowFabDialog slots, which
                // GalleryContent leaves out of its own change checks.
                GalleryContent(
                    items, selection, showRootExtras, fillModifier as UiModifier, onDrawingClick, onDrawingLongClick,
                    onFolderClick, onFolderLongClick, onShowFabDialog, composer, 100666368
                )
                // Closes the column node; the snackbar host that follows is a sibling inside the
                // outer box and is aligned with bottomCenter.
                composer.endGroup(true)
                val snackbarModifier = androidx.compose.foundation.layout.c_2.m(emptyModifier, 320f)
                val bottomCenter = Alignments.bottomCenter
                SnackbarHosts.host(
                    snackbarState,
                    androidx.compose.foundation.layout.b_2.a.a(snackbarModifier, bottomCenter),
                    EmptyTrashComposables.snackbarComposable,
                    composer,
                    390
                )
                // The fab dialog is emitted while the box is still open. The endGroup(true) after
                // it closes the box, so the selection, progress and restore dialogs below come
                // after the box node rather than inside it.
                composer.startReplaceGroup(529424410)
                if (fabDialogVisible.value as Boolean) {
                    composer.startReplaceGroup(529427442)
                    val confirmInvalid = viewModelFlags == 32 || composer.changedInstance(viewModel)
                    var confirmAction = composer.rememberedValue()
                    if (confirmInvalid || confirmAction === empty) {
                        // Confirm gets the view model and the flag state with selector 0; the
                        // selection dialog uses 1 and the restore dialog uses 2. Dismiss only
                        // refers to the flag state, so it is remembered once.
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
                    // The fab and selection confirmation dialogs go through the same p0_2.d call
                    // with changed 48 and differ only in their callbacks.
                    p0_2.d(onConfirm, onDismiss, composer, 48)
                }
                composer.endGroup(false)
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
                // Zero means no operation is in progress; any other value is used as a string
                // resource id for the dialog text.
                if (progressMessage.intValue != 0) {
                    val progressText = UiResources.string(progressMessage.intValue, composer)
                    // progress may be null. The dialog is cancellable only while
                    // viewModel.deleteOperation is non-null, and cancel maps to ViewModelAction
                    // with selector 2.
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
                // Any non-null drawingToRestore opens the restore dialog. Dismiss and cancel both
                // act on that state through StateAction, with selectors 14 and 15, while confirm
                // goes to the view model.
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
            // When a restart scope comes back, its update block reruns GalleryScreen with the
            // captured arguments and changed or 1 passed through a0.d_2.W. With no scope, nothing
            // is installed.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = { c: Any?, _: Any? -> GalleryScreen(modifier, viewModel, navController, c as GroupComposer, a0.d_2.W(changed or 1)) }
            }
        }

        /**
         * Lays out the grid of drawings and folders inside a box that carries the caller's
         * modifier, with an overlay built from the fab callback and showRootExtras. This
         * composable does not check modifier or onShowFabDialog itself, so their slots come only
         * from changed, which GalleryScreen fills.
         */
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
            // showRootExtras goes through changedFlag because it is a Boolean. Each of the seven
            // checked arguments sets the low marker of its 3-bit slot when unchanged and the next
            // bit up when changed.
            val dirty = changed or (if (composer.changedInstance(items)) 4 else 2) or
                (if (composer.changedInstance(selection)) 32 else 16) or
                (if (composer.changedFlag(showRootExtras)) 256 else 128) or
                (if (composer.changedInstance(onDrawingClick)) 16384 else 8192) or
                (if (composer.changedInstance(onDrawingLongClick)) 131072 else 65536) or
                (if (composer.changedInstance(onFolderClick)) 1048576 else 524288) or
                (if (composer.changedInstance(onFolderLongClick)) 8388608 else 4194304)
            // 0x2492493 is 38347923: the low markers of all nine slots plus bit 1. Skipping needs
            // every low marker set and bit 1 clear, which gives 38347922. Bits 1024 and 33554432
            // can only come from changed, so without them from the caller this body always runs.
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
                // The overlay lambda is remembered under a fixed key with the fab callback and
                // flag, and GalleryGrid receives it as its overlay content.
                val overlay = ComposableBlocks.remember(1322122829, GalleryOverlay(onShowFabDialog as functions.Action0, showRootExtras), composer)
                // Shifting right by 6 moves each callback's slot two positions down, matching its
                // argument position in the GalleryGrid call. onDrawingClick 0xE000 lands on 0x380,
                // onDrawingLongClick 0x70000 on 0x1C00, onFolderClick 0x380000 on 0xE000, and
                // onFolderLongClick 0x1C00000 on 0x70000. items and selection keep 0xE and 0x70,
                // showRootExtras and modifier bits are dropped, and 0xC00000 is ORed in as a fixed
                // value.
                val shifted = dirty shr 6
                UiHelpers.GalleryGrid(
                    items, selection, onDrawingClick as T9.k, onDrawingLongClick as T9.k, onFolderClick as T9.k, onFolderLongClick as T9.k, null, overlay,
                    composer,
                    (dirty and 0xe) or 0xc00000 or (dirty and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                        (0xe000 and shifted) or (shifted and 0x70000),
                    64
                )
                composer.endGroup(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The update block is a ContentLambda holding every argument and the original
                // changed value.
                restartScope.updateBlock = app.drawings.ui.ContentLambda(
                    items, selection, showRootExtras, modifier as modifiers.Modifier, onDrawingClick as functions.Function1,
                    onDrawingLongClick as functions.Function1, onFolderClick as functions.Function1,
                    onFolderLongClick as functions.Function1, onShowFabDialog as functions.Action0, changed
                )
            }
        }

        /** Loads the premium plans and shows the subscription or one-time purchase dialog. */
        @JvmStatic
        fun PremiumPlansDialog(onDismiss: Function0<*>, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(980432674)
            // When bits 2 and 4 of changed are both clear, the check on onDismiss decides its
            // slot; if the caller already set either bit, changed is used as is and the composer
            // is not asked.
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
            } else {
                changed
            }
            // Skips only when bit 1 is clear and bit 2 is set. For example, dirty 2 (onDismiss
            // unchanged) skips while skipping, but dirty 4 does not.
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-48873648)
                var cached = composer.rememberedValue()
                val empty = SlotMarkers.empty
                if (cached === empty) {
                    // Plans start as an empty list, which renders nothing until the loader writes
                    // a non-empty list into this state.
                    cached = RuntimeFunctions.mutableStateOf(emptyList<Any?>(), RuntimeMarker.structuralPolicy)
                    composer.updateRememberedValue(cached)
                }
                val plansState = cached as MutableValue
                composer.endGroup(false)
                composer.startReplaceGroup(-48870517)
                cached = composer.rememberedValue()
                if (cached === empty) {
                    // The loader is remembered once with the plans state and selector 0 and handed
                    // to launchedEffect with Unit; the sheet variant uses selector 1.
                    cached = PlanLoader(plansState, null, 0)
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
                // The current activity is read from ActivityLocals and asserted non-null, so a
                // null local throws NullPointerException; both purchase callbacks capture it.
                val activity = composer.consume(ActivityLocals.localActivity)!! as Activity
                val plans = plansState.value as List<*>
                // An empty list shows nothing. A non-empty list must be all Subscription or all
                // OneTimePurchase; a list that mixes the two or holds anything else reaches the
                // throw of a bare Exception.
                if (plans.isNotEmpty()) {
                    if (plans.all { it is Subscription }) {
                        composer.startReplaceGroup(-1514685356)
                        val subscriptions = (plansState.value as List<*>).map { it as Subscription }
                        composer.startReplaceGroup(-48854620)
                        val purchaseInvalid = composer.changedInstance(coroutineScope) or composer.changedInstance(activity)
                        var purchaseAction = composer.rememberedValue()
                        if (purchaseInvalid || purchaseAction === empty) {
                            // Purchase callbacks are rebuilt when the scope or the activity
                            // changes. The dialog uses selectors 2 and 3, and the sheet uses 0 and
                            // 1.
                            purchaseAction = PurchaseAction(coroutineScope as tb.c_2, activity, 2)
                            composer.updateRememberedValue(purchaseAction)
                        }
                        val onPurchase = purchaseAction as Function1<*, *>
                        composer.endGroup(false)
                        // (dirty shl 3) and 0x70 moves the onDismiss bits 2 and 4 up to 16 and 32,
                        // so dirty 4 becomes 32; bit 1 shifts to 8 and is masked out.
                        com.bumptech.glide.c_2.Q((dirty shl 3) and 0x70, onDismiss, onPurchase, composer, subscriptions)
                        composer.endGroup(false)
                    } else if (plans.all { it is OneTimePurchase }) {
                        composer.startReplaceGroup(-1514229842)
                        val purchases = (plansState.value as List<*>).map { it as OneTimePurchase }
                        composer.startReplaceGroup(-48839740)
                        val purchaseInvalid = composer.changedInstance(coroutineScope) or composer.changedInstance(activity)
                        var purchaseAction = composer.rememberedValue()
                        if (purchaseInvalid || purchaseAction === empty) {
                            purchaseAction = PurchaseAction(coroutineScope as tb.c_2, activity, 3)
                            composer.updateRememberedValue(purchaseAction)
                        }
                        val onPurchase = purchaseAction as Function1<*, *>
                        composer.endGroup(false)
                        UiResources.OneTimePurchaseDialog((dirty shl 3) and 0x70, onDismiss, onPurchase, composer, purchases)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-48833190)
                        composer.endGroup(false)
                        throw Exception()
                    }
                }
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = { c: Any?, _: Any? -> PremiumPlansDialog(onDismiss, c as GroupComposer, a0.d_2.W(changed or 1)) }
            }
        }

        /** Same plan loading as [PremiumPlansDialog], shown with the sheet variants. */
        @JvmStatic
        fun PremiumPlansSheet(onDismiss: Function0<*>, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(40525883)
            // Unlike the dialog, this always asks the composer about onDismiss and ORs the result
            // onto changed, even when changed already carries a slot value.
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
                    // Same single remembered loader as the dialog, but with selector 1.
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
                    if (plans.all { it is Subscription }) {
                        composer.startReplaceGroup(1283042287)
                        val subscriptions = (plansState.value as List<*>).map { it as Subscription }
                        composer.startReplaceGroup(-1898269429)
                        val purchaseInvalid = composer.changedInstance(coroutineScope) or composer.changedInstance(activity)
                        var purchaseAction = composer.rememberedValue()
                        if (purchaseInvalid || purchaseAction === empty) {
                            purchaseAction = PurchaseAction(coroutineScope as tb.c_2, activity, 0)
                            composer.updateRememberedValue(purchaseAction)
                        }
                        val onPurchase = purchaseAction as Function1<*, *>
                        composer.endGroup(false)
                        // The subscription sheet gets (dirty shl 6) and 0x380, which moves
                        // onDismiss bits 2 and 4 to 128 and 256. The one-time sheet below gets shl
                        // 3 and 0x70, like the dialog.
                        com.bumptech.glide.c_2.R((dirty shl 6) and 0x380, onDismiss, onPurchase, composer, subscriptions)
                        composer.endGroup(false)
                    } else if (plans.all { it is OneTimePurchase }) {
                        composer.startReplaceGroup(1283495817)
                        val purchases = (plansState.value as List<*>).map { it as OneTimePurchase }
                        composer.startReplaceGroup(-1898254613)
                        val purchaseInvalid = composer.changedInstance(coroutineScope) or composer.changedInstance(activity)
                        var purchaseAction = composer.rememberedValue()
                        if (purchaseInvalid || purchaseAction === empty) {
                            purchaseAction = PurchaseAction(coroutineScope as tb.c_2, activity, 1)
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
                restartScope.updateBlock = { c: Any?, _: Any? -> PremiumPlansSheet(onDismiss, c as GroupComposer, a0.d_2.W(changed or 1)) }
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
            // Mask 0x13 covers bits 1, 2 and 16. Both arguments unchanged with bit 1 clear give
            // 18, which skips while skipping.
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val emptyModifier = EmptyModifier
                // The column carries EmptyModifier. Its children are the title, a spacer built
                // with 8f and the color grid, in that order.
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
                // The title style is the header style of the current TypographySet local, and the
                // title is wrapped in a HorizontalAlignElement with centerHorizontally.
                val style = (composer.consume(TypographyLocals.local) as TypographySet).headerStyle
                val centerHorizontally = Alignments.centerHorizontally
                TextComponent.text(
                    title,
                    androidx.compose.foundation.layout.a_2.h(HorizontalAlignElement(centerHorizontally), 12f),
                    0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532
                )
                SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, 8f))
                // Pads the list to exactly 100 entries, so 30 recent colors get 70 null
                // placeholders. More than 100 colors makes the count negative, and List() then
                // throws IllegalArgumentException.
                val emptySlots = 100 - recentColors.size
                val placeholders = List(emptySlots) { null }
                // The onColorClicked change bits (dirty and 0x70) are passed on with 0xD80 ORed in
                // as a fixed value.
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

        /**
         * Top bar for a non-empty selection. It holds a remembered title built from the selection,
         * an icon-button slot bound to onCloseClicked, and an actions slot bound to the restore
         * and dialog callbacks. Its skip test checks selection, onRestoreClicked and
         * onCloseClicked; the onDialogClicked slot comes only from changed.
         */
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
            // Mask 0x493 keeps bits 1, 2, 16, 128 and 1024. The expected 1170 needs the low
            // markers of all four slots with bit 1 clear, and bit 128 can only come from changed,
            // which the 384 from GalleryScreen supplies.
            if (((changed or (if (composer.changedInstance(selection)) 4 else 2) or
                    (if (composer.changedInstance(onRestoreClicked)) 32 else 16) or
                    (if (composer.changedInstance(onCloseClicked)) 2048 else 1024)) and 0x493) == 1170 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                // An empty selection throws IllegalArgumentException here, after the skip check;
                // GalleryScreen reaches this bar only from its non-empty branch.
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
                // The update block is a ComposableWrapper carrying changed, selector 0, the
                // selection and the three callbacks.
                restartScope.updateBlock =
                    app.drawings.ui.ComposableWrapper(changed, 0, onDialogClicked as base.FunctionBase<*>, selection, onRestoreClicked, onCloseClicked)
            }
        }

        /**
         * Top bar showing the folder name as its title, with an icon-button slot bound to
         * onNavigateUpClicked and no actions slot.
         */
        @JvmStatic
        fun FolderTopBar(
            folderName: String,
            onNavigateUpClicked: Function0<*>,
            composer: GroupComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-2116993687)
            // folderName goes through changed and the callback through changedInstance. An
            // unchanged name and callback with bit 1 clear give 18 under mask 0x13, so the body is
            // skipped.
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

        /**
         * Creates a HostNavController for the context and registers three navigators on its
         * registry: a GraphNavigator built from that same registry, then a ScreenNavigator, then a
         * PopupNavigator.
         */
        @JvmStatic
        fun createNavController(context: Context): HostNavController {
            val navController = HostNavController(context)
            val registry = navController.navigatorRegistry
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

        /**
         * Returns null for a null handler. Otherwise it builds a java.lang.reflect.Proxy that
         * implements only c, defined in the UiUtils class loader, and casts it to T. Proxy
         * requires c to be an interface visible from that loader and throws
         * IllegalArgumentException otherwise. Every call on the result goes to handler.invoke.
         */
        @JvmStatic
        fun <T> createProxy(c: Class<T>, handler: InvocationHandler?): T? {
            if (handler == null) {
                return null
            }
            return c.cast(
                Proxy.newProxyInstance(
                    UiUtils::class.java.classLoader,
                    arrayOf<Class<*>>(c),
                    handler
                )
            )
        }

        /** A state that notifies on every write, even of the same value. */
        @JvmStatic
        fun newUnitState(): MutableValue = RuntimeFunctions.mutableStateOf(Unit, RuntimeMarker.neverEqualPolicy)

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
            // The x range runs from bounds.left + radius to bounds.right - radius and is used only
            // when bounds is non-null and both sides exceed 2 * radius. A 0 to 100 wide bounds
            // with radius 10 gives 10 to 90, while a 15-wide bounds leaves x as passed.
            if (bounds != null) {
                val width = bounds.width()
                val minSize = 2 * radius
                if (width > minSize && bounds.height() > minSize) {
                    centerX = d2_2.r(centerX, bounds.left + radius, bounds.right - radius)
                }
            }
            // The same test is repeated for y, with top + radius to bottom - radius. It uses
            // radius, not the 1.4x drawRadius, so an enlarged handle of radius 10 draws 14 around
            // a center whose range was derived from 10.
            if (bounds != null) {
                val width = bounds.width()
                val minSize = 2 * radius
                if (width > minSize && bounds.height() > minSize) {
                    centerY = d2_2.r(centerY, bounds.top + radius, bounds.bottom - radius)
                }
            }
            val drawRadius = (if (isEnlarged) 1.4f else 1.0f) * radius
            // Reset clears whatever state the caller left in the shared paint. On return the paint
            // stays in STROKE style with the last color and a 1dp width, which later users of
            // auxiliaryPaint see.
            auxiliaryPaint.reset()
            auxiliaryPaint.color = color
            auxiliaryPaint.style = Paint.Style.FILL
            canvas.drawCircle(centerX, centerY, drawRadius, auxiliaryPaint)
            auxiliaryPaint.style = Paint.Style.STROKE
            // Android strokes are centered on the circle, so the 1dp stroke drawn over the 2dp one
            // leaves 0.5dp of the first outline on each side of it. The fill drawn before them
            // shows inside.
            auxiliaryPaint.strokeWidth = UiResources.dp(2.0f)
            auxiliaryPaint.color = -16777216
            canvas.drawCircle(centerX, centerY, drawRadius, auxiliaryPaint)
            auxiliaryPaint.strokeWidth = UiResources.dp(1.0f)
            auxiliaryPaint.color = -1
            canvas.drawCircle(centerX, centerY, drawRadius, auxiliaryPaint)
        }
    }

    /**
     * Uses the transition alpha from ViewAlphaApi while canUseAlphaApi holds. A NoSuchMethodError
     * clears the shared flag, and this call and every later one fall back to view.alpha.
     */
    fun getViewAlpha(view: View): Float {
        if (canUseAlphaApi) {
            try {
                return ViewAlphaApi.getTransitionAlpha(view)
            } catch (ignored: NoSuchMethodError) {
                canUseAlphaApi = false
            }
        }

        return view.alpha
    }

    /**
     * Follows the same fallback as getViewAlpha through the shared flag. The early return keeps a
     * successful call from also writing view.alpha.
     */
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
        // The reflection lookup of the mViewFlags field on View happens only once. A missing field
        // is only logged, the fetched flag is still set, and later calls then do nothing.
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
                val flags = getInt(view)
                // Clears the bits of mask 0xC and ORs visibility in, so flags 0x1008 with
                // visibility 4 become 0x1004. Bits of visibility outside 0xC are ORed in as well,
                // and an IllegalAccessException is swallowed, leaving the view unchanged.
                setInt(view, (flags and 0xc.inv()) or visibility)
            } catch (ignored: IllegalAccessException) {
            }
        }
    }
}
