/*
 * Hosts fifteen separate suspend-lambda bodies in a single coroutine class: kinds 0 through 13,
 * plus a fallback branch for every other kind value. Callers build an instance with one of three
 * constructors and call invoke with a receiver. invoke makes a fresh copy through create, which
 * routes that receiver into scope for some kinds, and then runs invokeSuspend from label 0. Each
 * branch stores its next label before a suspending call and returns COROUTINE_SUSPENDED if that
 * call suspends; on resumption, invokeSuspend re-enters at the stored label. Kinds 4 and 12 also
 * reuse scope and arg0 to carry values across a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.sessions.coroutines

import app.sessions.coroutines.F0_2
import app.sessions.coroutines.I0_2
import app.sessions.coroutines.P_2
import app.sessions.coroutines.V
import app.sessions.coroutines.Y_2
import app.sessions.coroutines.d_2
import app.sessions.coroutines.g0_2
import app.sessions.coroutines.o0_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Messenger
import android.util.Log
import android.view.InputEvent
import com.google.android.gms.internal.measurement.N
import com.google.firebase.sessions.SessionLifecycleService
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Coroutine state machine shared by several suspend lambdas; [kind] selects which body runs. */
class SessionsSuspendLambda : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Resume point of the state machine. It is 0 on first entry and is set before each suspending
     * call, so the next invokeSuspend picks the matching branch. Any label a branch does not
     * expect throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction and read by both create and invokeSuspend to pick a body. create turns
     * any value outside 0 to 13 into 14, and invokeSuspend sends any such value to its fallback
     * branch.
     */
    @JvmField
    val kind: Int

    /**
     * Second captured argument. It is immutable, so kinds that need to save state while suspended
     * use arg0 and scope instead.
     */
    @JvmField
    val arg1: Any?

    @JvmField
    var arg0: Any? = null

    /**
     * Holds the coroutine receiver for the kinds whose create assigns the incoming value. Other
     * kinds use it for a captured object, and kinds 4 and 12 overwrite it with a local that must
     * survive suspension.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Used only for kind 12. arg0 and scope start null and are filled in by invokeSuspend just
     * before the lock call.
     */
    constructor(owner: B3.j_2, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 12
        arg1 = owner
    }

    /**
     * Leaves scope null; create assigns it afterwards for the kinds that take the invocation
     * receiver.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        arg0 = first
        arg1 = second
    }

    /**
     * For the kinds whose third captured value lives in scope. create passes the existing scope
     * straight through, so the invocation value is ignored.
     */
    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        scope = receiver
        arg0 = first
        arg1 = second
    }

    /**
     * Builds a new instance with the same kind and captured values. Kinds 0 to 3, 6, 7, 10 and 11
     * store the invocation value in scope. Kinds 5, 8, 9, 13 and the fallback keep the old scope.
     * Kind 4 drops the value, and kind 12 rebuilds from its owner alone.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val lambda = when (kind) {
            0 -> SessionsSuspendLambda(arg0, arg1, continuation, 0).also { it.scope = value }
            1 -> SessionsSuspendLambda(arg0, arg1, continuation, 1).also { it.scope = value }
            2 -> SessionsSuspendLambda(arg0, arg1, continuation, 2).also { it.scope = value }
            3 -> SessionsSuspendLambda(arg0, arg1, continuation, 3).also { it.scope = value }
            4 -> SessionsSuspendLambda(arg0, arg1, continuation, 4)
            5 -> SessionsSuspendLambda(scope, arg0, arg1, continuation, 5)
            6 -> SessionsSuspendLambda(arg0, arg1, continuation, 6).also { it.scope = value }
            7 -> SessionsSuspendLambda(arg0, arg1, continuation, 7).also { it.scope = value }
            8 -> SessionsSuspendLambda(scope, arg0, arg1, continuation, 8)
            9 -> SessionsSuspendLambda(scope, arg0, arg1, continuation, 9)
            10 -> SessionsSuspendLambda(arg0, arg1, continuation, 10).also { it.scope = value }
            11 -> SessionsSuspendLambda(arg0, arg1, continuation, 11).also { it.scope = value }
            12 -> SessionsSuspendLambda(arg1 as B3.j_2, continuation)
            13 -> SessionsSuspendLambda(scope, arg0, arg1, continuation, 13)
            else -> SessionsSuspendLambda(scope, arg0, arg1, continuation, 14)
        }
        return lambda as Continuation<Unit>
    }

    /**
     * Each call runs a fresh copy starting at label 0, so repeated invocations never share a label
     * or saved locals. The Unit passed in is ignored apart from the failure check at label 0.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as SessionsSuspendLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    // Calls the captured block with the receiver and argument. The block's own
                    // result is discarded; the lambda returns Unit.
                    val receiver = scope as ob.C_2
                    val block = arg0 as o0_2
                    val argument = arg1 as P_2
                    label = 1
                    if (block.invoke(receiver, argument, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.throwOnFailure()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            1 -> {
                val flow = arg1 as rb.i_2
                val context = arg0 as CoroutineContext
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val producer = scope as g0_2
                        // With an empty context the flow is collected directly into the producer
                        // (label 1). Otherwise the W.p_2 block is run through ob.E_2.J in the
                        // given context (label 2). Both resume branches return Unit.
                        if (context == EmptyCoroutineContext) {
                            val collector = F0_2(producer, 0)
                            label = 1
                            // If collect finishes without suspending, the method returns right
                            // away instead of falling through to COROUTINE_SUSPENDED.
                            if (flow.collect(collector, this) !== COROUTINE_SUSPENDED) {
                                return Unit
                            }
                        } else {
                            val block = W.p_2(flow, producer, null, 6)
                            label = 2
                            if (ob.E_2.J(context, block, this) !== COROUTINE_SUSPENDED) {
                                return Unit
                            }
                        }
                        COROUTINE_SUSPENDED
                    }
                    1, 2 -> {
                        result.throwOnFailure()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val receiver = scope as ob.C_2
                    // Reads the dispatcher holder before the main dispatcher is used.
                    ob.P_2.a
                    val mainDispatcher = tb.m_2.a.f
                    val block = B.m_2(arg0 as androidx.lifecycle.z_2, receiver, arg1 as B.l0_2, null, 11)
                    label = 1
                    // Waits for the B.m_2 block built from the lifecycle owner, receiver and
                    // listener to complete on that dispatcher.
                    if (ob.E_2.J(mainDispatcher, block, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.throwOnFailure()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            3 -> {
                val request = arg0 as m3.g_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val receiver = scope as ob.C_2
                        // Reads the dispatcher holder before the main dispatcher is used.
                        ob.P_2.a
                        // Starts a child job in the receiver scope on the main dispatcher. The job
                        // is then awaited through o, so this kind returns the job's value rather
                        // than Unit.
                        val job = ob.E_2.e(receiver, tb.m_2.a.f, W.p_2(arg1 as c3.r_2, request, null, 12), 2)
                        request.c
                        label = 1
                        val value = job.o(this)
                        if (value === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else value
                    }
                    1 -> {
                        result.throwOnFailure()
                        // On resumption, the awaited value arrives as the successful result and is
                        // returned as the lambda's result.
                        result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            4 -> {
                val painter = arg0 as d3.i_2
                val input = arg1 as d3.c_2
                val owner: d3.i_2
                val response: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // With a handler present, the request is built with true and passed to the
                        // handler, and the resulting state goes straight to k. Otherwise the
                        // request is built with false and the loader's b is called.
                        val handler = painter.p
                        if (handler != null) {
                            val request = d3.i_2.j(painter, input.b, true)
                            val loader = input.a
                            label = 1
                            val state = handler.a(loader, request, this)
                            if (state === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            d3.i_2.k(painter, state as d3.h)
                            return Unit
                        }
                        val request = d3.i_2.j(painter, input.b, false)
                        val loader = input.a
                        // Saves painter in scope because the local is lost when the method returns
                        // suspended. Branch 2 reads it back as owner.
                        scope = painter
                        label = 2
                        response = (loader as c3.r_2).b(request, this)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        owner = painter
                    }
                    1 -> {
                        result.throwOnFailure()
                        // Resumed from the handler path: the state delivered by the handler is
                        // applied without going through the result mapping below.
                        d3.i_2.k(painter, result.getOrNull() as d3.h)
                        return Unit
                    }
                    2 -> {
                        owner = scope as d3.i_2
                        result.throwOnFailure()
                        response = result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val imageResult = response as m3.j_2
                // m3.p_2 becomes d3.g_2 built from a converted value. m3.c_2 becomes d3.e_2, with
                // null passed when its a is null. Any other result type throws D2.c_2.
                val state: d3.h = if (imageResult is m3.p_2) {
                    d3.g_2(d3.k.c(imageResult.a, imageResult.b.a, owner.o), imageResult)
                } else {
                    if (imageResult !is m3.c_2) {
                        throw D2.c_2()
                    }
                    val image = imageResult.a
                    d3.e_2(if (image != null) d3.k.c(image, imageResult.b.a, owner.o) else null, imageResult)
                }
                d3.i_2.k(painter, state)
                Unit
            }
            5 -> {
                val pages: I0_2 = arg0 as V
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Picks the second-to-last entry of the list. The list needs at least two
                        // entries; with fewer, the index is negative and the access throws.
                        val target = (pages.value as List<*>)[(pages.value as List<*>).size - 2] as l2.m_2
                        val pager = scope as y.Y_2
                        val offset = (arg1 as Y_2).g()
                        label = 1
                        // Passes the offset from the Y_2 argument and the chosen entry to d1 on
                        // the pager.
                        if (pager.d1(offset, target, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        result.throwOnFailure()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            6 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val pointerScope = scope as G0.B_2
                    val state = arg1 as V
                    // Reads two values from the same state with different selectors and combines
                    // them with the handler into the block handed to I0.
                    val first = F.o_2(state, 4)
                    val handler = arg0 as T9.k
                    val second = F.o_2(state, 5)
                    label = 1
                    val value = pointerScope.I0(H.h(first, handler, second, null, 3), this)
                    if (value === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.throwOnFailure()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            7 -> {
                val outcome: Result<Unit> = when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val channel = arg0 as qb.w_2
                        try {
                            label = 1
                            // Sends arg1 through the channel. An exception thrown before
                            // suspension is captured as a failure instead of propagating.
                            if (channel.j(this, arg1) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            Result.success(Unit)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    1 -> try {
                        result.throwOnFailure()
                        Result.success(Unit)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On success the outcome stays Unit; a failure is first wrapped by qb.l. In both
                // cases the value is passed to qb.n_2, and its result becomes the lambda's return
                // value.
                var channelResult: Any? = Unit
                if (outcome.isFailure) {
                    channelResult = qb.l(outcome.exceptionOrNull())
                }
                qb.n_2(channelResult)
            }
            8 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val manager = (scope as r2.a_2).a
                    val uri = arg0 as Uri
                    val event = arg1 as InputEvent
                    label = 1
                    // Forwards the Uri and InputEvent to e on the manager taken from the scope
                    // object, and returns Unit once it completes.
                    if (manager.e(uri, event, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.throwOnFailure()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            9 -> {
                val sessions = scope as s7.n_2
                val settings = sessions.b
                when (label) {
                    0, 1 -> {
                        val subscribers: Any?
                        if (label == 0) {
                            result.throwOnFailure()
                            label = 1
                            // Label 0 fetches the subscriber map, and label 1 receives it after
                            // suspension. Both then run the same checks below.
                            subscribers = t7.c_2.a.b(this)
                            if (subscribers === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            result.throwOnFailure()
                            subscribers = result.getOrNull()
                        }
                        val values: Iterable<*> = (subscribers as Map<*, *>).values
                        // The empty-collection shortcut and the loop below log the same message.
                        // The loop stops at the first subscriber whose a.g() is true. For example,
                        // with two subscribers where only the second returns true, it goes on to
                        // label 2; if none returns true, it logs and returns.
                        if (values is Collection<*> && values.isEmpty()) {
                            Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                            return Unit
                        }
                        val iterator = values.iterator()
                        do {
                            if (!iterator.hasNext()) {
                                Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                                return Unit
                            }
                        } while (!(iterator.next() as y6.i_2).a.g())
                        label = 2
                        // Awaits b on the settings object before its values are read below.
                        if (settings.b(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    2 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val localEnabled = settings.a.p()
                // The first source's value wins when it is non-null. Otherwise the second source
                // is used, and if both are null the feature counts as enabled.
                val enabled = localEnabled ?: (settings.b.a() ?: true)
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val context = arg0 as CoroutineContext
                    val lifecycleClient = sessionclient.LifecycleClient(context)
                    val binder = arg1 as s7.O_2
                    val messenger = Messenger(j.c_2(context))
                    val connection = lifecycleClient.e as r3.r_2
                    val appContext: Context = binder.a
                    val intent = Intent(appContext, SessionLifecycleService::class.java)
                    Log.d("LifecycleServiceBinder", "Binding service to application.")
                    // Tags the bind intent with the current process id as its action, adds the
                    // callback messenger, and limits the intent to the app's own package.
                    intent.setAction(android.os.Process.myPid().toString())
                    intent.putExtra("ClientCallbackMessenger", messenger)
                    intent.setPackage(appContext.packageName)
                    // A SecurityException from bindService is logged and treated the same as a
                    // false return.
                    val bound = try {
                        appContext.bindService(intent, connection, 65)
                    } catch (e: SecurityException) {
                        Log.w("LifecycleServiceBinder", "Failed to bind session lifecycle service to application.", e)
                        false
                    }
                    if (!bound) {
                        // After a failed bind, tries to unbind the same connection. An
                        // IllegalArgumentException from that call is only logged.
                        try {
                            appContext.unbindService(connection)
                        } catch (e: IllegalArgumentException) {
                            Log.w("LifecycleServiceBinder", "Session lifecycle service binding failed.", e)
                        }
                        Log.i("LifecycleServiceBinder", "Session lifecycle service binding failed.")
                    }
                    // The client is stored whether or not the bind succeeded. If the s7.P_2.b flag
                    // was set, it is cleared and s(1) is sent to the client, so that call happens
                    // only once per set flag.
                    s7.P_2.c = lifecycleClient
                    if (s7.P_2.b) {
                        s7.P_2.b = false
                        lifecycleClient.s(1)
                    }
                    val app = sessions.a
                    val listener = sessionclient.BackgroundListener(19)
                    // Calls a() on the app object before registering the listener in its j list.
                    app.a()
                    app.j.add(listener)
                }
                Unit
            }
            10 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val receiver = scope as ob.C_2
                    val collector = arg0 as rb.j_2
                    // Derives a channel from the arg1 object within the receiver scope and passes
                    // it to rb.M_2.j along with the collector and true.
                    val channel = (arg1 as sb.e_2).h(receiver)
                    label = 1
                    val value = rb.M_2.j(collector, channel, true, this)
                    if (value === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.throwOnFailure()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            11 -> {
                val state = arg0 as y.o0_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val producer = scope as g0_2
                        // Builds a flow from the state with d_2.T and x.l, and collects it with a
                        // collector that holds the producer, the state and the V argument.
                        val flow = d_2.T(x.l(state, 0))
                        val collector = X.a0_2(producer, state, arg1 as V, 5)
                        label = 1
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        result.throwOnFailure()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            12 -> {
                var owner = arg1 as B3.j_2
                val mutex: xb.c_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val pager = owner as y.Y_2
                        ((y.t0_2.a as Lazy<*>).value as l0.s_2).c(pager, y.p0_2.k, pager.g)
                        mutex = pager.j
                        // Saves the lock and the owner in scope and arg0 so branch 1 can restore
                        // them after e resumes.
                        scope = mutex
                        arg0 = owner
                        label = 1
                        if (mutex.e(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        owner = arg0 as B3.j_2
                        mutex = scope as xb.c_2
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Sets d to O0(), resumes any pending waiter with a fresh O0() value, and clears
                // the waiter so it is resumed at most once. g(null) in the finally runs even if
                // this body throws.
                try {
                    (owner as y.Y_2).d = owner.O0()
                    val waiter = (owner as y.Y_2).i
                    if (waiter != null) {
                        waiter.resumeWith(Result.success(owner.O0()))
                    }
                    (owner as y.Y_2).i = null
                } finally {
                    mutex.g(null)
                }
                Unit
            }
            13 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val source = (scope as app.moreoptions.ActivityController).activity
                    val first = arg0 as app.rewardads.RewardAdTask
                    val second = arg1 as app.rewardads.RewardAdTask
                    label = 1
                    // Passes the activity and both tasks to N, with the first task given twice,
                    // and returns Unit when it completes.
                    if (N(source, first, second, first, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.throwOnFailure()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            else -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val node = scope as D.j_2
                        val request = arg0 as D.i_2
                        label = 1
                        // Awaits a on the node with the request. Execution only continues to the
                        // step below after that call completes, either at once or after resuming
                        // at label 1.
                        if (node.a(request, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The optional object in arg1 gets a() called on it after the node call. A null
                // value skips this step.
                val job = arg1 as ob.S?
                job?.a()
                Unit
            }
        }
    }
}
