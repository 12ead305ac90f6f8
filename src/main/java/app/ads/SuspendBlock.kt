/*
 * Packs a chosen body and up to three captured values into one suspending function object that
 * takes an argument and a continuation. A constructor stores a kind number plus the values in
 * first, input and second. invoke starts run on the caller's continuation without interception, so
 * the caller gets either the result or COROUTINE_SUSPENDED. run switches on the kind, casts the
 * stored values to what that body needs, and hands off to helpers that take the continuation
 * directly through awaitCall. Some kinds build another SuspendBlock; kind 1 wraps its action in a
 * kind 0 block that raises and lowers a flag around it.
 */
package app.ads

import X.C1_2
import androidx.compose.material3.SwipeToDismissBoxState as W1_2
import account.ActivationService
import android.content.Context
import android.net.Uri
import android.widget.Toast
import geometry.Size2 as BrushPreviewSize
import app.delegates.DispatchFunction2 as PreviewCallback
import com.dalnono.sketchbook.R
import drawing.DrawingPath
import events.OverlayAction
import files.DrawingsRepository
import app.drawings.DrawingsViewModel
import app.drawings.FloatPreferenceCollector
import app.drawings.BaseDrawingsViewModel
import app.callbacks.EnvironmentAction
import app.actions.ActionTask
import app.drawing.tasks.TaskPoster
import items.DrawingItem
import app.sketchbook.ui.CanvasSize as PanelState
import drawing.viewmodel.RasmViewModel as DrawingPreview
import preview.PreviewSettings
import altezo.rasmio.DrawingArchive as DrawingReader
import app.drawing.DrawingLoader as DrawingContent
import screens.PreviewScreens
import app.gallery.navigation.AppPrefs
import app.gallery.navigation.AsyncWorker
import share.ShareIntents
import sheet.SheetValue
import app.drawing.tasks.DrawingConfigLoader
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The three stored values have no fixed meaning. Each kind in run casts them to its own types, so
 * a constructor and the body it selects must agree on slot order, or a ClassCastException is
 * thrown when the block runs, not when it is built.
 */
class SuspendBlock private constructor(
    private val caseIndex: Int,
    private val first: Any?,
    private val input: Any?,
    private val second: Any?,
) : (Any?, Continuation<Any?>) -> Any? {

    /**
     * Kind 1 keeps the toggle in first, the priority flow in input and the block in second,
     * matching the casts in case 1.
     */
    constructor(toggle: t_2, priority: overscroll.T, block: Function2<*, *, *>) : this(1, toggle, priority, block)

    /**
     * Kind 4 keeps the controller in first and the block in second; input stays null.
     */
    constructor(controller: z0_2, block: Function2<*, *, *>) : this(4, controller, null, block)

    /**
     * Argument order differs from slot order: coordinates go to first and the node to input, as
     * case 7 reads them.
     */
    constructor(node: I.g_2, coordinates: M0.c0_2, bounds: Function0<*>) : this(7, coordinates, node, bounds)

    /**
     * Kind 13 puts the priority in first and the state in input, the reverse of the kind 1
     * constructor.
     */
    constructor(state: Q.J_2, priority: overscroll.T, block: Function2<*, *, *>) : this(13, priority, state, block)

    /**
     * Kind 15 reads the store from first and the block from second.
     */
    constructor(store: Q1.G_2, block: Function2<*, *, *>) : this(15, store, null, block)

    /**
     * Kind 26 stores the scope in first, the value passed to the block in input, and the block in
     * second.
     */
    constructor(block: Function2<*, *, *>, value: Any?, scope: ob.C_2) : this(26, scope, value, block)

    /**
     * Kind 5 stores the three-argument block in input and the change in second; case 5 calls that
     * block as a two-argument suspend function.
     */
    constructor(block: Function3<*, *, *, *>, scope: c0_2, change: G0.r_2) : this(5, scope, block, change)

    /**
     * Kind 25 uses the same slot layout as kind 13.
     */
    constructor(state: C1_2, priority: overscroll.T, block: Function2<*, *, *>) : this(25, priority, state, block)

    /**
     * General form for kinds that need only the second slot; first and input stay null.
     */
    constructor(second: Any?, caseIndex: Int) : this(caseIndex, null, null, second)

    constructor(first: Any?, second: Any?, caseIndex: Int) : this(caseIndex, first, null, second)

    /**
     * The argument order here is input, first, second, while the stored order is first, input,
     * second.
     */
    constructor(input: Any?, first: Any?, second: Any?, caseIndex: Int) : this(caseIndex, first, input, second)

    /**
     * The completion is accepted but not stored; the continuation used is the one later passed to
     * invoke.
     */
    constructor(input: Any?, first: Any?, second: Any?, completion: Continuation<*>?, caseIndex: Int) : this(caseIndex, first, input, second)

    // Runs the block as a suspending call on the caller's continuation.
    override fun invoke(argument: Any?, completion: Continuation<Any?>): Any? =
        suspend { run(argument) }.startCoroutineUninterceptedOrReturn(completion)

    // Calls a function that takes the continuation itself and suspends while it does.
    private suspend inline fun awaitCall(crossinline call: (Continuation<Any?>) -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> call(continuation) }

    /**
     * The argument is the value handed to invoke; only some kinds read it, and the rest work from
     * the captured slots. Most branches end in Unit, but kind 15 yields drawingFuture.o() and kind
     * 14 may return early.
     */
    private suspend fun run(argument: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val toggle = first as t_2
                val activationFlag = toggle.d
                // The finally below resets the flag whether the block returns, throws or is
                // cancelled, so it is true only while the block runs.
                activationFlag.setValue(true)
                try {
                    (second as suspend (Any?) -> Any?)(argument)
                } finally {
                    activationFlag.setValue(false)
                }
                Unit
            }
            1 -> {
                val toggle = first as t_2
                val scope = toggle.c
                val dispatcher = toggle.b
                val flow = input as overscroll.T
                val action = second
                awaitCall {
                    // The action is wrapped in a kind 0 block so the toggle's flag d is true while
                    // the action runs inside overscroll.V.
                    ob.E_2.i(overscroll.V(flow, scope, SuspendBlock(toggle, action, 0), dispatcher, null), it)
                }
                Unit
            }
            2 -> {
                val flowProvider = argument as Q.I_2
                val action = first as M_2
                val collector = second as S
                // Cases 2 and 3 differ only in the tag passed to b_2 and the types cast; both hand
                // the argument and the collector to the action as one b_2 value.
                awaitCall { action.invoke(b_2(2, flowProvider, collector), it) }
                Unit
            }
            3 -> {
                val flowProvider = argument as x0_2
                val action = first as M_2
                val collector = second as z0_2
                awaitCall { action.invoke(b_2(3, flowProvider, collector), it) }
                Unit
            }
            4 -> {
                val holder = argument as e0_2
                val flow = first as z0_2
                // The holder is stored on the controller before the block starts, so it is already
                // set when the block is called with flow.i.
                flow.h = holder
                (second as suspend (Any?) -> Any?)(flow.i)
                Unit
            }
            5 -> {
                val action = input as suspend (Any?, Any?) -> Any?
                val base = (second as G0.r_2).c
                // base comes from the change's c and is wrapped in t0.c_2 before being passed as
                // the second argument.
                action(first as c0_2, t0.c_2(base))
                Unit
            }
            6 -> {
                val drawingPath = first as DrawingPath
                val block = second as DrawingPreview
                val view = block.dispatcherAndThread
                val canceled = block.closed

                // Throws IllegalArgumentException if the path already has a version.
                require(drawingPath.version == null)

                // The reader is obtained first. From here on, every exit path either closes it or
                // hands it to DrawingContent.
                val readerTask = TaskPoster.submit(3, ActionTask(15, drawingPath, canceled), false)
                val drawingReader = readerTask.channel.receive() as DrawingReader
                // Once canceled is set, the config is not loaded and drawData stays null.
                val drawData = try {
                    if (canceled.get()) {
                        null
                    } else {
                        val dataTask = TaskPoster.submit(3, DrawingConfigLoader(drawingPath, 1), false)
                        dataTask.channel.receive() as Map<*, *>?
                    }
                } catch (x: Throwable) {
                    // Closing here keeps the reader from staying open when loading the config
                    // fails or the wait is cancelled.
                    drawingReader.close()
                    throw x
                }

                // Both disposed and canceled are checked again because either may have changed
                // while waiting on the tasks.
                if (!block.disposed && !canceled.get()) {
                    block.autoDrawerActive = true

                    val logger = block.eventLogger
                    // A null reply falls back to F9.x_2.a.
                    val actualData = drawData ?: F9.x_2.a
                    // The preference value is read as any Number and converted to a Long, so
                    // integer and floating settings are both accepted.
                    val previewDelay = (PreviewSettings.previewDelay.value as Number).toLong()
                    val previewSize = PreviewSettings.brushPreviewSize.value as BrushPreviewSize
                    val callback = PreviewCallback(1, block)

                    // The open reader goes into DrawingContent and is not closed in this branch.
                    PreviewScreens.showDrawing(
                        view,
                        DrawingContent(drawingReader, logger, actualData, previewDelay, previewSize, callback),
                    )
                    PreviewScreens.showOverlay(view, OverlayAction(22))
                } else {
                    // When the view model is disposed or the load was cancelled, no screen is
                    // shown and the reader is closed here.
                    drawingReader.close()
                }
                Unit
            }
            7 -> {
                val node = input as I.g_2
                val container = node.n
                // bounds is built once and called twice: once now to decide whether to suspend at
                // all, and again inside the suspension, where the rectangle is read afresh.
                val bounds = I.e_2(node, first as M0.c0_2, second as Function0<*>)
                val rect = bounds.invoke() as t0.d_2?
                if (rect != null && !container.K0(rect, container.v)) {
                    awaitCall { continuation ->
                        val request = ob.m_2(1, continuation.intercepted())
                        request.s()
                        val pending = j_2(bounds, request)
                        val queue = container.r
                        val requests = queue.a
                        val current = bounds.invoke() as t0.d_2?
                        if (current == null) {
                            // If the bounds became null meanwhile, the request completes with Unit
                            // and is never queued.
                            request.resumeWith(Result.success(Unit))
                        } else {
                            // b_2 tag 0 is registered on the request with the queue and the
                            // pending entry before the entry is inserted.
                            request.u(b_2(0, queue, pending))
                            // Queue the request behind the newest one that contains it.
                            var inserted = false
                            // The scan runs from the newest entry (index c - 1) down to 0,
                            // comparing current.g(other) against both rectangles. Example with
                            // entries [A, B]: if the result for B equals current, pending goes in
                            // at index 2 and the scan stops; if it equals B, B is passed over and
                            // A is tried.
                            for (index in requests.c - 1 downTo 0) {
                                val other = (requests.a[index] as j_2).a.invoke() as t0.d_2?
                                if (other != null) {
                                    val intersection = current.g(other)
                                    if (intersection == current) {
                                        requests.a(index + 1, pending)
                                        inserted = true
                                        break
                                    }
                                    if (intersection != other) {
                                        // Reached when the result equals neither rectangle; the
                                        // entry at index is failed with this cause through its
                                        // b.m.
                                        val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                        var last = requests.c - 1
                                        if (last <= index) {
                                            while (true) {
                                                (requests.a[index] as j_2).b.m(cause)
                                                if (last == index) break
                                                last++
                                            }
                                        }
                                    }
                                }
                            }
                            // When no entry matched, pending becomes the oldest entry at index 0.
                            if (!inserted) requests.a(0, pending)
                            // container.L0 is called only when container.w is false.
                            if (!container.w) container.L0()
                        }
                        request.r()
                    }
                }
                Unit
            }
            8 -> {
                // The argument and both captured values go to L.D_2, which runs through ob.E_2.i
                // on the continuation.
                awaitCall { ob.E_2.i(L.D_2(argument as G0.B_2, first as L.X_2, second as P.G_2, null, 0), it) }
                Unit
            }
            9 -> {
                val channel = second as qb.f_2
                try {
                    val iter = qb.c_2(channel)
                    // Each step suspends in iter.b until an element is ready or the channel ends;
                    // false ends the loop normally.
                    while (awaitCall { iter.b(it) } as Boolean) {
                        iter.c()
                        // The flag is reset for every element received, before the check under the
                        // lock.
                        N0.l0_2.b.set(false)
                        // Only reading the modified set happens under the lock on l0.m_2.b;
                        // l0.m_2.a() runs after the lock is released.
                        val changed = synchronized(l0.m_2.b) {
                            val modified = (l0.m_2.i.get() as l0.b_2).h
                            // A null modified set counts as unchanged.
                            modified != null && modified.h()
                        }
                        if (changed) l0.m_2.a()
                    }
                } catch (x: Throwable) {
                    // A CancellationException is passed on as is. Any other failure is wrapped in
                    // one with the original as its cause, and the original is then rethrown to the
                    // caller.
                    channel.a(
                        x as? CancellationException
                            ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(x) }
                    )
                    throw x
                }
                // After normal completion, the channel's a is called with a null cause.
                channel.a(null)
                Unit
            }
            10 -> {
                val data = argument as G0.B_2
                val dataBottomSheet = M0.f_2.t(data).s
                val baseViewModel = Fb.q_2(dataBottomSheet)
                val itemTapAction = first as A1.f_2
                val dataDialog = second as L.X_2
                val c = H.h(itemTapAction, baseViewModel, dataDialog, null, 2)
                awaitCall { com.bumptech.glide.c_2.i(data, c, it) }
                Unit
            }
            11 -> {
                val state = first as app.sessions.coroutines.I0_2
                awaitCall {
                    // argument is the scope given to invoke and is passed to the collector
                    // together with the captured second value.
                    a0.d_2.T(P.x_2(state, 1)).collect(D.f_2(1, second as y.c_2, argument as ob.C_2), it)
                }
                Unit
            }
            12 -> {
                awaitCall {
                    // Builds the flow from the swipe state in input and collects it with the panel
                    // state from second.
                    a0.d_2.T(SheetValue(9, input as W1_2)).collect(D.f_2(2, first as T9.k, second as PanelState), it)
                }
                Unit
            }
            13 -> {
                val toggle = input as Q.J_2
                val activationFlag = toggle.b
                // The flag b is true while overscroll.V runs with the state's d and c.
                activationFlag.setValue(true)
                val scope = toggle.d
                val dispatcher = toggle.c
                val flow = first as overscroll.T
                val action = second as Function2<*, *, *>
                awaitCall { ob.E_2.i(overscroll.V(flow, scope, action, dispatcher, null), it) }
                activationFlag.setValue(false)
                Unit
            }
            14 -> {
                val viewModel = second as Q1.G_2
                val collector = argument as rb.j_2
                // The current state is read through ob.E_2.J with viewModel.c.v() and Q1.p_2 tag
                // 2. The result decides whether anything is emitted before the update flow is
                // collected.
                val current = awaitCall { ob.E_2.J(viewModel.c.v(), Q1.p_2(viewModel, null, 2), it) } as Q1.a0_2
                // Only the Q1.e_2 state emits a value up front; the other states matched below
                // either throw or return.
                if (current is Q1.e_2) {
                    val value = current.b
                    awaitCall { collector.emit(value, it) }
                } else {
                    if (current is Q1.c0_2) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    if (current is Q1.T) {
                        throw current.b
                    }
                    // For Q1.Q_2 the block returns without collecting updates.
                    if (current is Q1.Q_2) {
                        return Unit
                    }
                }
                // Any state not matched above, as well as Q1.e_2 after its emit, continues here to
                // collect later updates.
                val updates = viewModel.h.b as rb.Y_2
                val changes = rb.p_2(0, Q1.p_2(viewModel, null, 0), updates)
                val filtered = rb.p_2(1, changes, Q.a0_2(2, null, 1))
                // The update flow is built in layers: the updates go through rb.p_2 tag 0 with
                // Q1.p_2, then rb.p_2 tag 1 with Q.a0_2, then rb.r_2 with Hb.n_2 seeded with
                // current, then Q1.t_2, and finally rb.n_2 with Q1.q_2.
                val mapped = rb.r_2(filtered, Hb.n_2(current, null, 2))
                val flow = rb.n_2(Q1.t_2(0, mapped), Q1.q_2(viewModel, null))
                // A collector of type rb.a0_2 makes the block throw its a instead of collecting.
                if (collector is rb.a0_2) throw collector.a
                awaitCall { flow.collect(collector, it) }
                Unit
            }
            15 -> {
                val viewModel = first as Q1.G_2
                val n = argument as ob.C_2
                // drawingFuture is created before sending so the message can carry it; the branch
                // ends with drawingFuture.o() as its value.
                val drawingFuture = ob.s_2()
                val metadataForm = viewModel.h.F()
                val getMarker = second as Function2<*, *, *>
                val arg = Q1.S(getMarker, drawingFuture, metadataForm, n.v())
                val drawingWorker = viewModel.l

                (drawingWorker.d as qb.f_2).k(arg).let {
                    if (it is qb.l) throw it.a ?: N4.b_2("Channel was closed normally") else check(it !is qb.m_2)
                }
                // The first queued message starts the consumer.
                if (((drawingWorker.e as Q1.a_2).a as AtomicInteger).getAndIncrement() == 0) {
                    ob.E_2.y(drawingWorker.b as ob.C_2, null, null, A.g_2(drawingWorker, null, 22), 3)
                }

                drawingFuture.o()
            }
            16 -> {
                val accountApi = first as ActivationService
                // The input string is passed through b1, turned into a string, and given to M0
                // with a fixed literal before activate is called.
                val code = mb.i_2.M0(mb.i_2.b1(input as String).toString(), "activate__code__")
                val drawingActivation = accountApi.activate(code)
                val ok = !drawingActivation.isFailure
                if (ok) {
                    val preferences = AppPrefs.prefs
                    // The inner apply is Kotlin's scope function; the outer one is the editor's
                    // apply, which writes the change.
                    preferences.edit().apply {
                        putBoolean("enable_brush_settings", true)
                    }.apply()
                    // Both the preference and the large stamp size are set only on success.
                    AppPrefs.enableLargeStampSize()
                }
                val msg = if (ok) "Activated successfully" else "An error happened - please contact support"
                // Duration 1 is Toast.LENGTH_LONG; the message depends only on whether activate
                // reported failure.
                Toast.makeText(second as Context, msg, 1).show()
                Unit
            }
            17 -> {
                val context = first as Context
                val s = U9.z_2(0)
                // s is created before the worker and passed to it, so the toast below shows
                // whatever the worker left in s.a after ob.E_2.J returns.
                val draw = AsyncWorker(context, second as Uri, s as Any as jvminternal.ObjectRef, null, 3)
                awaitCall { ob.E_2.J(vb.d_2.c, draw, it) }
                Toast.makeText(context, s.a as CharSequence?, 1).show()
                Unit
            }
            18 -> {
                val publicApi = input as BaseDrawingsViewModel
                // The single item is turned into a list by c_2.B, so the share path takes a list
                // even for one item.
                val files = com.bumptech.glide.c_2.B(first as DrawingItem) as List<DrawingItem>
                val sharedLaunchIntent = publicApi.prepareShareUris(files)
                // An empty result starts no activity.
                if (sharedLaunchIntent.isNotEmpty()) {
                    val context = second as Context
                    val shareIntent = ShareIntents.create(sharedLaunchIntent)
                    context.startActivity(shareIntent)
                }
                Unit
            }
            19 -> {
                val next = input as DrawingsRepository
                next.update(first as List<Uri>, second as List<*>)
                Unit
            }
            20 -> {
                val uPrimary = input as DrawingsViewModel
                uPrimary.setTitleRes(R.string.dialog_title_moving_drawings)
                // Only the ids of the items are passed to the task, copied into a new ArrayList.
                val annotationMovableEvent = ArrayList((first as ArrayList<DrawingItem>).map { it.id })
                val moveTask = TaskPoster.forEachWithProgressDefault(
                    annotationMovableEvent,
                    EnvironmentAction(second as String, 5),
                    4,
                )
                // The task is kept on the view model for as long as its progress flow is being
                // collected.
                uPrimary.activeTask = moveTask
                val progress = moveTask.flow
                // Each progress value goes to the view model through FloatPreferenceCollector tag
                // 3; collect returns only when the flow completes.
                progress.collect(FloatPreferenceCollector(uPrimary, 3))
                // Title, task and progress are cleared only after the progress flow finishes
                // collecting.
                uPrimary.setTitleRes(0)
                uPrimary.activeTask = null
                uPrimary.setProgress(null)
                Unit
            }
            21 -> {
                val uPrimary = input as DrawingsViewModel
                uPrimary.setTitleRes(R.string.dialog_title_renaming_folder)
                val folder = first as String
                val newFolderName = second as String
                // The rename runs through TaskPoster with the true flag; receive waits for its
                // reply, which is discarded.
                val renameTask = TaskPoster.submit(2, ActionTask(16, folder, newFolderName), true)
                renameTask.channel.receive()
                uPrimary.setTitleRes(0)
                Unit
            }
            22 -> {
                val loader = first as W.c_2
                try {
                    // The catch clears the same key and calls M0.f_2.m, as the normal path does,
                    // then rethrows, so this cleanup runs whether the wait succeeds or fails.
                    awaitCall { (input as W.j_2).a(it) }
                } catch (x: Throwable) {
                    val key = second as D.l
                    loader.x.g(key)
                    M0.f_2.m(loader)
                    throw x
                }
                val key = second as D.l
                loader.x.g(key)
                M0.f_2.m(loader)
                Unit
            }
            23 -> {
                val holder = first as D.j_2
                val scope = argument as ob.C_2
                val action = second as W.a_2
                // Collecting the shared flow never completes on its own.
                awaitCall {
                    // Because COROUTINE_SUSPENDED is returned whatever k returns, this call
                    // resumes only if k itself resumes the continuation.
                    rb.L_2.k(holder.a, D.f_2(3, action, scope), it)
                    COROUTINE_SUSPENDED
                }
                Unit
            }
            24 -> {
                val holder = first as D.j_2
                val scope = argument as ob.C_2
                // A fresh list is made for each run and is shared only with this run's collector.
                val photos = ArrayList<Any?>()
                awaitCall {
                    rb.L_2.k(holder.a, X.a0_2(photos, scope, second as X.e0_2, 0), it)
                    COROUTINE_SUSPENDED
                }
                Unit
            }
            25 -> {
                val toggle = input as C1_2
                // Same pattern as case 13, but with the state's n flag and its s and r values.
                val priviledge = toggle.n
                priviledge.setValue(true)
                val mutex = toggle.s
                val r = toggle.r
                val v = first as overscroll.T
                val n = second as Function2<*, *, *>
                awaitCall { ob.E_2.i(overscroll.V(v, mutex, n, r, null), it) }
                priviledge.setValue(false)
                Unit
            }
            26 -> {
                val action = second as suspend (Any?) -> Any?
                action(input)
                ob.E_2.h(first as ob.C_2, Y.g_2())
                Unit
            }
            27 -> {
                val scope = argument as ob.C_2
                // A fresh U9.z_2(0) is made for each run and handed to the collector together with
                // the scope and the block from second.
                val loginRewardsViewModel = U9.z_2(0)
                val logout_container = second as Function2<*, *, *>
                awaitCall {
                    a0.d_2.T(first as Function0<*>)
                        .collect(X.a0_2(loginRewardsViewModel, scope, logout_container, 1), it)
                }
                Unit
            }
            28 -> {
                val key = argument as Y.D_2
                val binder = second as Y.r_2
                (first as suspend (Any?, Any?) -> Any?)(binder.m, key)
                Unit
            }
            else -> {
                // The argument is a pair whose a must be a Y.D_2; its b is passed on untyped.
                val pair = argument as E9.k
                val value = pair.a as Y.D_2
                val extra = pair.b
                val binder = second as Y.r_2
                awaitCall { (first as T9.p_2).i(binder.m, value, extra, it) }
                Unit
            }
        }
    }

    /** Two values and the continuation, as RasmViewModel builds kind 6 (the drawing's path, the view model). */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, caseIndex: Int) : this(caseIndex, first, null, second)
}
