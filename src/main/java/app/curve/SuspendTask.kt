/*
 * Runs one of twenty-two suspending jobs, picked by an integer kind, against a single untyped
 * target. Callers launch an instance as a suspend lambda, and invoke forwards to run, which
 * switches on kind and casts the target to the type that branch expects. A target of the wrong
 * type fails with ClassCastException at that cast. Most branches return Unit, but a few return the
 * value of the call they wrap, and the final branch never returns normally. Kind 0 is the only
 * branch that reads index, which the K_2 constructor sets after delegating.
 */
package app.curve

import F.K_2
import app.sessions.coroutines.Z_2
import ads_mobile_sdk.fb0
import ads_mobile_sdk.gt0
import ads_mobile_sdk.nd3
import ads_mobile_sdk.qg2
import ads_mobile_sdk.ug
import ads_mobile_sdk.we2
import android.app.Activity
import android.os.Looper
import android.util.Log
import androidx.lifecycle.U
import b.D1
import b.I5_2
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.B1_2
import com.dalnono.lantalio.gallery.MainActivity
import app.gallery.navigation.AppPrefs
import app.flow.FlowCollectorAdapter
import analytics.UsageAnalytics
import app.drawing.events.DrawingPageActivity
import app.ads2.FullScreenCallbacks
import app.ads2.ForegroundTracker
import app.billing2.getPremiumState
import app.drawing.tasks.DrawingExportTask
import app.drawing.tasks.TaskPoster
import app.settings.SettingsObserver
import app.ui.helpers.SharedUtils
import app.upsell.UpsellState
import app.upsell.UpsellTiming
import altezo.rasmio.AppEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.File
import java.io.OutputStream
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import y.Y_2
import overscroll.Q_2
import overscroll.d0_2

/**
 * A suspending task chosen by [kind] that works on [target].
 * [index] is only used by kind 0 as the item index to move to.
 */
class SuspendTask(
    val target: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Mutable and left at 0 unless the K_2 constructor writes it, so a kind-0 task built through
     * another constructor scrolls to item 0.
     */
    var index = 0

    /** The form its callers launch: the target, the completion (null when launched) and the kind. */
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : this(target, kind)

    /**
     * The scope argument is ignored, so all the work runs in the caller's coroutine context.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    /**
     * Delegation fixes kind at 0 before the body stores index, so a task built this way always
     * takes the scroll branch.
     */
    constructor(state: K_2, index: Int) : this(state as Any?, 0) {
        this.index = index
    }

    /**
     * The value of the when expression is the task's result, so a branch that ends in a call
     * rather than Unit passes that call's value on.
     */
    suspend fun run(): Any? {
        return when (kind) {
            // Moves the scroll position to [index] with offset 0.
            0 -> {
                val state = target as K_2
                val position = state.b
                // state.k.c() runs only when the current first index or its offset differs from
                // the request: at item 5 offset 0, asking for 5 skips it, while asking for 3 calls
                // it.
                if ((position.c as Z_2).g() != index || (position.d as Z_2).g() != 0) {
                    state.k.c()
                }
                position.i(index, 0)
                position.e = null
                state.h?.k()
                Unit
            }

            1 -> {
                val node = target as G0.B_2
                node.q(node)
                Unit
            }

            2 -> {
                val v = target as Hb.t_2
                // A p value of 0.4 goes through Hb.m_2 toward 1.0f with the spec built here, while
                // exactly 1.0f takes the Hb.n_2 branch.
                if (v.p.c() < 1.0f) {
                    val p = v.p
                    val spec = y.d_2.m(0.0f, 0.0f, null, 7)
                    // coroutineScope suspends until the block and all of its children finish, so
                    // this task completes only after them.
                    coroutineScope(Hb.m_2(1.0f, p, 0L, spec, null))
                } else {
                    val p = v.p
                    coroutineScope(Hb.n_2(p, null, 0))
                }
                Unit
            }

            3 -> {
                val activity = target as MainActivity
                // The banner loads first and c_2.S then B1_2.Y follow in that order; kind 14
                // repeats the same sequence for the drawing page.
                activity.adViewController.load()
                c_2.S()
                B1_2.Y()
                Unit
            }

            4 -> {
                val v = target as N.h
                coroutineScope(Hb.n_2(v, null, 1))
                Unit
            }

            5 -> {
                val stream = target as OutputStream
                // withContext moves the stream work onto the IO dispatcher and suspends until it
                // finishes, which keeps blocking writes off the caller's thread.
                withContext(Dispatchers.IO, z.c_2(stream, null, 2))
                Unit
            }

            6 -> {
                val file = target as File
                DrawingExportTask(file, 3).invoke()
            }

            7 -> {
                val task = target as D1
                // R4.s_2 (the stand-in FullScreenContentError) has no (code, message) constructor yet: APP_NOT_FOREGROUND is not kept.
                task.a(com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError("Activity failed to start, platform generated window has no DecorView."))
                Unit
            }

            8 -> {
                // The task ends only when collection ends, and each emission goes to an adapter of
                // kind 4 that wraps the observer.
                val flow = U.a(AppEvents.liveData)
                val collector = FlowCollectorAdapter(4, target as SettingsObserver)
                flow.collect(collector)
                Unit
            }

            9 -> {
                val ref = U9.x_2()
                val v = target as X.q2_2
                v.n.a.collect(D.f_2(6, ref, v))
            }

            // Shows a full-screen ad when allowed, otherwise may show the premium upsell.
            10 -> {
                c_2.S()
                val activity = target as Activity
                // c_2.S has already run before this check, and a call from any thread other than
                // the main one throws IllegalArgumentException.
                require(Looper.getMainLooper().isCurrentThread)
                // The ad path is tried only while no ad is flagged as shown and c_2.c holds. If
                // c_2.d is already set, the upsell is skipped as well.
                if (!c_2.d) {
                    if (c_2.c) {
                        // The stored minutes are converted to milliseconds: the default 1.0 gives
                        // 60000 ms, and a stored 2.5 gives 150000 ms.
                        val cooldownMs = (AppPrefs.prefs.getFloat("full_screen_ad_min_interval_minutes_oct_2026", 1.0f) * 60000).toLong()

                        // If less than the cooldown has passed since d_2.d, control drops to the
                        // upsell check below.
                        if ((System.currentTimeMillis() - d_2.d) >= cooldownMs) {
                            if (gt0.b) {
                                throw IllegalStateException("The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again.")
                            }
                            val loader = (gt0.a.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.") as fb0).P0
                                .get() as qg2
                            // runBlocking holds the main thread until the load returns. A null
                            // result falls through to the upsell path.
                            val loaded = runBlocking(nd3(), we2(loader, "ca-app-pub-0000000000000000/0000000000", null)) as I5_2?
                            val interstitial: P4.a_2? = if (loaded != null) ug(loaded) else null
                            if (interstitial != null) {
                                interstitial.setAdEventCallback(FullScreenCallbacks(activity))
                                // The flag is set before show, so later runs skip both the ad and
                                // the upsell while it stays set.
                                c_2.d = true
                                ForegroundTracker.acquireForeground()
                                interstitial.show(activity)
                                return Unit
                            }
                        }
                    }

                    // Control reaches this point when c_2.c is false, the cooldown has not passed,
                    // or no ad loaded. Only MainActivity gets the upsell.
                    if (activity is MainActivity) {
                        if (!Looper.getMainLooper().isCurrentThread) {
                            throw IllegalArgumentException("Failed requirement.")
                        }
                        val upsellVisible = UpsellState.visible
                        // Each !! throws NullPointerException if its d() returns null. The upsell
                        // needs it to be hidden, the user not premium and the upsell not
                        // suppressed.
                        if (!(upsellVisible.d()!! as Boolean)) {
                            if (!(getPremiumState.d()!! as Boolean)) {
                                if (!SharedUtils.suppressUpsell) {
                                    val j = System.currentTimeMillis()
                                    val prefs = AppPrefs.prefs
                                    // With a last time of 1,000,000 and an interval of 3,600,000,
                                    // the upsell appears at 4,600,000 or later. The default of 0
                                    // passes once the current time reaches the interval.
                                    if (j - prefs.getLong("last_premium_access_upsell_time", 0L) >=
                                        (UpsellTiming.minInterval.value as Number).toLong()
                                    ) {
                                        val j2 = System.currentTimeMillis()
                                        val editor = prefs.edit()
                                        editor.putLong("last_premium_access_upsell_time", j2)
                                        editor.apply()
                                        // The new timestamp is stored before the upsell is made
                                        // visible, so the next check measures the interval from
                                        // this point.
                                        upsellVisible.k(true)
                                    }
                                }
                            }
                        }
                    }
                }
                Unit
            }

            11 -> {
                // The task waits 16 ms, then calls the target with the current nanoTime and
                // returns that call's result.
                delay(16L)
                @Suppress("UNCHECKED_CAST")
                (target as (Long) -> Any?)(System.nanoTime())
            }

            // After a timeout, cancels the job when the counter has dropped to zero.
            12 -> {
                val p = target as Ca.e_2
                delay(5_000L)
                // The count is read only after the 5 s wait, so a count that rose above zero in
                // the meantime keeps the job.
                if ((p.a_3 as androidx.lifecycle.f_2).c <= 0) {
                    p.e?.cancel(null)
                    // Clearing e after the cancel means a later check sees no job to cancel.
                    p.e = null
                }
                Unit
            }

            // Reports every 10 seconds while started.
            13 -> {
                val v = target as UsageAnalytics
                // The flag is checked before each wait, so a stop during the delay still allows
                // one more periodicSync.
                while (v.started.get()) {
                    delay(10_000L)
                    v.periodicSync()
                }
                Unit
            }

            14 -> {
                val v = target as DrawingPageActivity
                v.bannerAd?.load()
                c_2.S()
                B1_2.Y()
                Unit
            }

            15 -> {
                val v = target as r2.a_2
                v.a.c()
            }

            16 -> {
                val source = target as s7.B_2
                source.d.collect(FlowCollectorAdapter(6, source))
                Unit
            }

            // Tells every registered subscriber about the new session id.
            17 -> {
                val sessionId = target as String
                // Every map value must be a y6.i_2, or the cast fails partway through the loop.
                val subscribers = t7.c_2.a.b() as Map<*, *>
                for (value in subscribers.values) {
                    val subscriber = value as y6.i_2
                    val sessionDetails = t7.e_2(sessionId)
                    val message = "App Quality Sessions session changed: $sessionDetails"
                    // Level 3 is Log.DEBUG, and this check gates only the first debug message.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null)
                    }
                    val store = subscriber.b
                    // Locking the store makes the compare and the update a single step against
                    // other blocks that lock the same store. A repeated id leaves y6.h.a uncalled.
                    synchronized(store) {
                        if (!Objects.equals(store.c, sessionId)) {
                            y6.h.a(store.a, store.b, sessionId)
                            store.c = sessionId
                        }
                    }
                    // This message is logged for every subscriber, whether or not its id changed.
                    Log.d("SessionLifecycleClient", "Notified " + t7.d_2.CRASHLYTICS + " of new session " + sessionId)
                }
                Unit
            }

            18 -> {
                val v = target as Y_2
                Y_2.Y0(v)
                Unit
            }

            19 -> {
                val first = U9.x_2()
                val second = U9.x_2()
                val third = U9.x_2()
                val v = target as z.t_2
                // Three values from U9.x_2 go to L.l together with v and 2, and the task returns
                // the result of collect.
                v.n.a.collect(L.l(first, second, third, v, 2))
            }

            20 -> {
                val v = target as z.z_2
                z.z_2.S(v, null)
                Unit
            }

            // Runs until cancelled: waits for the channel and for frames while [Q_2.s] is set.
            else -> {
                val v = target as Q_2
                // This branch ends only by cancellation or an exception. Each pass waits for a
                // value from x, and the wait is skipped when x is null.
                v.x?.receive()
                while (true) {
                    if (v.s != null) {
                        androidx.compose.runtime.withFrameNanos(a0.Q_2(z.j_2.l, 0))
                        // s is read again after the frame because it may have been cleared while
                        // the branch was suspended.
                        val s = v.s
                        if (s != null) {
                            (s as d0_2).d()
                        }
                    }
                    v.x?.receive()
                }
            }
        }
    }
}
