/*
 * Holds top-level helpers that share one file. A suspend helper waits for a lifecycle to reach
 * STARTED. A set of descriptor helpers maps special callables to names and searches supertypes
 * with type substitution. One check reads night mode from the Compose configuration. The rest
 * drive the fill tool: two extensions queue fill actions through RenderThreadHelpers.withRenderer,
 * one reshapes a CornerRect when a side is dragged, and one copies a layer's FillExtension into
 * the brush view model's tool state.
 */
@file:JvmName("FillUtils")

package app.util3

import a.a_2

import ab.N_2
import ab.S
import ab.V
import ab.X_2
import ab.Y_2
import ab.v_2

import android.content.res.Configuration

import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.r_2
import androidx.lifecycle.w_2
import androidx.lifecycle.z_2

import actions.ActionDispatcher
import app.brush.state.BrushViewModel
import app.drawing.EnvironmentAction
import app.drawing.RenderThreadHelpers
import app.geometry.QuadPolygon
import app.lifecycle.LifecycleStartAdapter
import app.math.PointMath
import app.util.EditorHelpers
import drawing.environment.BaseEnvironment
import drawing.environment.EnvironmentHandler
import geometry.Location
import polymodel.CornerRect
import polymodel.CornerSide
import render.RenderBridge

import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.play_billing.p0_2

import java.util.ArrayDeque

import ka.L_2
import ka.u_2

import na.K_2

import altezo.fill.FillContent
import altezo.fill.FillExtension
import altezo.fill.getColor

import ta.G_2

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until d reaches r_2.STARTED. It returns at once if d is already there, and otherwise
 * parks the coroutine on a LifecycleStartAdapter.
 */
suspend fun z_2.suspendUntilStarted() {
    // Already at least STARTED: nothing to wait for
    if (d >= r_2.STARTED) return
    // Kept outside the coroutine block so the finally clause can reach the adapter that was handed
    // to a.
    var observer: w_2? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val adapter = LifecycleStartAdapter(1, continuation)
            observer = adapter
            a(adapter)
        }
    } finally {
        val registered = observer
        if (registered != null) {
            f(registered)
        }
    }
}

/**
 * Returns null when ha.i_2.z rejects the receiver or when no special descriptor is found.
 * Otherwise the result depends on the kind of the descriptor from Qa.e_2.k: an L_2 is looked up in
 * the ta.f_2.a map by Qa.e_2.g of its ta.d_2.d match, and a K_2 is looked up in G_2.i by B1_2.r. A
 * missing key at any step gives null.
 */
fun u_2.getMappedName(): String? {
    val special =
        if (ha.i_2.z(this)) {
            mapSpecialDescriptor()
        } else null

    if (special != null) {
        val original = Qa.e_2.k(special)
        if (original is L_2) {
            ha.i_2.z(original)
            val overridden = Qa.e_2.b(Qa.e_2.k(original), ta.d_2.d)
            if (overridden != null) {
                val mapped = (ta.f_2.a as Map<*, *>)[Qa.e_2.g(overridden)] as Ja.f_2?
                if (mapped != null) {
                    return mapped.b()
                }
            }
        } else if (original is K_2) {
            val key = B1_2.r(original)
            val mapped = if (key == null) null else G_2.i[key] as Ja.f_2?
            if (mapped != null) {
                return mapped.b()
            }
        }
    }
    return null
}

/**
 * Matches when the receiver's own name is in G_2.j or the name of Qa.e_2.k(this) is in ta.f_2.d.
 * L_2 and ka.K_2 are resolved with ta.d_2.f, and na.K_2 (imported as K_2) with ta.d_2.g. Any other
 * type, or a name in neither set, gives null.
 */
fun ka.c_2.mapSpecialDescriptor(): ka.c_2? {
    if (
        name in G_2.j ||
        Qa.e_2.k(this).name in ta.f_2.d
    ) {
        if (this is L_2 || this is ka.K_2) {
            return Qa.e_2.b(this, ta.d_2.f)
        }
        if (this is K_2) {
            return Qa.e_2.b(this, ta.d_2.g)
        }
    }

    return null
}

/**
 * Tries mapSpecialDescriptor first. It falls back to a ta.d_2.h lookup only when ta.e_2.b accepts
 * the name.
 */
fun ka.c_2.findSpecialBuiltin(): ka.c_2? {
    val mapped = mapSpecialDescriptor()
    if (mapped != null) {
        return mapped
    }
    if (!ta.e_2.b(name)) {
        return null
    }
    return Qa.e_2.b(this, ta.d_2.h)
}

/**
 * Walks the chain produced by repeated Ma.d_2.j calls, skipping va.c_2 entries. For each other
 * class it runs a breadth-first search over supertypes for the owner type of
 * specialCallableDescriptor. On the first class where the search finds a type, it returns the
 * negation of ha.i_2.z for that class. If the chain ends without a hit, it returns false.
 */
fun ka.e_2.hasNonBuiltinSuperClassExtending(specialCallableDescriptor: ka.c_2): Boolean {
    val specialType = (specialCallableDescriptor.l_3() as ka.e_2).p()

    var current: ka.e_2? = Ma.d_2.j(this)
    while (current != null) {
        if (current !is va.c_2) {
            val subType = current.p()

            // Breadth-first search for the supertype, substituting type arguments along the path
            val queue = ArrayDeque<bb.m_2>()
            var result: X_2? = null
            // Each bb.m_2 holds a type in a and its parent search state in b. This lets a hit be
            // traced back along the supertype path.
            queue.add(bb.m_2(subType, null))
            val correspondingSuperTypeConstructor = specialType.c0()

            while (!queue.isEmpty()) {
                val state = queue.poll()
                var substituted: v_2 = state.a
                val constructor = substituted.c0()

                // Non-matching types enqueue all their supertypes, each linked to the current
                // state, and the search continues.
                if (!constructor.equals(correspondingSuperTypeConstructor)) {
                    for (supertype in constructor.m()) {
                        queue.add(bb.m_2(supertype, state))
                    }
                    continue
                }

                var nullable = substituted.h0()
                var previousState = state.b

                // Walks from the hit back toward the start, substituting each ancestor's type
                // arguments into the found type. Nullability is ORed along the way, so one
                // nullable step makes the result nullable.
                while (previousState != null) {
                    val previous = previousState.a
                    val arguments = previous.Z()
                    val substitution = ab.L_2.b

                    substituted =
                        if (arguments.any { (it as N_2).a() != Y_2.INVARIANT }) {
                            val substitutor = S(cc.b_2.P(substitution.f(previous.c0(), previous.Z())))
                            a_2.v(substitutor.g(substituted, Y_2.INVARIANT)).b as v_2
                        } else {
                            S(substitution.f(previous.c0(), previous.Z())).g(substituted, Y_2.INVARIANT)
                        }

                    nullable = nullable || previous.h0()
                    previousState = previousState.b
                }

                val substitutedConstructor = substituted.c0()
                // Substitution should keep the constructor that matched. The assertion stops the
                // search if it does not.
                if (!substitutedConstructor.equals(correspondingSuperTypeConstructor)) {
                    throw AssertionError(
                        "Type constructors should be equals!\n" +
                                "substitutedSuperType: " +
                                bb.g_2.n(substitutedConstructor) +
                                ", \n\n" +
                                "supertype: " + bb.g_2.n(correspondingSuperTypeConstructor) + " \n" +
                                substitutedConstructor.equals(correspondingSuperTypeConstructor)
                    )
                }

                result = V.g(substituted, nullable)
                break
            }

            if (result != null) return !ha.i_2.z(current)
        }
        current = Ma.d_2.j(current)
    }

    return false
}

fun isNightMode(composer: a0.p_2): Boolean =
    ((composer.k(LocalConfiguration) as Configuration).uiMode and 48) ==
            Configuration.UI_MODE_NIGHT_YES

fun EnvironmentHandler.logFillColorChange(color: Int, sourcePage: String) {
    log("logFillColorChange", color, sourcePage)

    // The color change is logged first and then queued as an EnvironmentAction for the renderer.
    RenderThreadHelpers.withRenderer(this, EnvironmentAction(color, sourcePage, 2))
}

@JvmName("resolveSideRect")
fun CornerRect.adjustSide(side: CornerSide, location: Location, touch: Boolean): QuadPolygon {
    var p0 = corner0
    var p1 = corner1
    var p2 = corner2
    var p3 = corner3

    when (side.ordinal) {
        0 -> {
            // Scale the opposite edge with the moved one
            if (touch) {
                val scale = PointMath.distance(location, mid12) / PointMath.distance(mid30, mid12)
                p1 = PointMath.scaleAround(mid12, p1, scale)
                p2 = PointMath.scaleAround(mid12, p2, scale)
            }
            val angle = EditorHelpers.angleOf(edge30())
            p0 = com.bumptech.glide.c_2.t(EditorHelpers.angleOf(edge01()), p1, angle, location)
            p3 = com.bumptech.glide.c_2.t(EditorHelpers.angleOf(edge23()), p2, angle, location)
        }

        1 -> {
            if (touch) {
                val scale = PointMath.distance(location, mid23) / PointMath.distance(mid01, mid23)
                p3 = PointMath.scaleAround(mid23, p3, scale)
                p2 = PointMath.scaleAround(mid23, p2, scale)
            }
            val angle = EditorHelpers.angleOf(edge01())
            p0 = com.bumptech.glide.c_2.t(EditorHelpers.angleOf(edge30()), p3, angle, location)
            p1 = com.bumptech.glide.c_2.t(EditorHelpers.angleOf(edge12()), p2, angle, location)
        }

        2 -> {
            if (touch) {
                val scale = PointMath.distance(location, mid30) / PointMath.distance(mid12, mid30)
                p0 = PointMath.scaleAround(mid30, p0, scale)
                p3 = PointMath.scaleAround(mid30, p3, scale)
            }
            val angle = EditorHelpers.angleOf(edge12())
            p1 = com.bumptech.glide.c_2.t(EditorHelpers.angleOf(edge01()), p0, angle, location)
            p2 = com.bumptech.glide.c_2.t(EditorHelpers.angleOf(edge23()), p3, angle, location)
        }

        3 -> {
            if (touch) {
                val scale = PointMath.distance(location, mid01) / PointMath.distance(mid23, mid01)
                p0 = PointMath.scaleAround(mid01, p0, scale)
                p1 = PointMath.scaleAround(mid01, p1, scale)
            }
            val angle = EditorHelpers.angleOf(edge23())
            p3 = com.bumptech.glide.c_2.t(EditorHelpers.angleOf(edge30()), p0, angle, location)
            p2 = com.bumptech.glide.c_2.t(EditorHelpers.angleOf(edge12()), p1, angle, location)
        }

        else -> throw NoWhenBranchMatchedException()
    }

    // Corners are passed in the order p0, p1, p3, p2.
    return QuadPolygon(p0, p1, p3, p2)
}

@JvmName("applyFillType")
fun EnvironmentHandler.setFillType(type: FillContent.Type) {
    log("setFillType", type)

    // Logged, then queued through ActionDispatcher with code 9 and the chosen type.
    RenderThreadHelpers.withRenderer(this, ActionDispatcher(9, type))
}

@JvmName("refresh")
fun applyFillExtension(layer: BaseEnvironment) {
    // The cast throws if the current UI data is not a BrushViewModel.
    val session = RenderBridge.currentUiData() as BrushViewModel
    val state = session.primaryToolState
    val extension: FillExtension? = p0_2.I(layer)
    // A layer without a FillExtension leaves the tool state untouched.
    if (extension == null) {
        return
    }
    val content = extension.content
    // Color, threshold, preserveAlpha and content type are handed to B on the third, fourth, fifth
    // and second state slots, in that order.
    state.third.B(getColor(content.nativePtr))
    state.fourth.B(extension.threshold)
    state.fifth.B(extension.preserveAlpha)
    state.second.B(content.contentType)
}
