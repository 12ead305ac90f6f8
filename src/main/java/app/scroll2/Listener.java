/*
 * Picks a scroll-capture candidate from the semantics tree and hands the platform a
 * ScrollCaptureTarget for it. Candidates are collected through CandidateQueueFunction and sorted
 * by depth, then by viewport height. A ScrollCaptureHandler is then bound to a scope derived from
 * the given coroutine context. The target gets the candidate's local bounding box, the viewport's
 * position and that handler. When no candidate is found, onReady is never called. visibleState
 * starts out false.
 */
package app.scroll2;

import K0.X_2;

import app.sessions.coroutines.O_2;
import app.sessions.coroutines.c0_2;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;
import android.view.View;

import app.coroutine2.CoroutineContext;

import collections.MutableVector;

import com.google.android.gms.internal.measurement.J1_2;

import functions.Function1;

import java.util.function.Consumer;

import layout.LayoutCoordinates;

import ob.E_2;

import platform.ScrollCaptureTargets;

import semantics.SemanticsOwner;

import tb.c_2;

import u0.N_2;

import units.IntRect;

public final class Listener {
    public final c0_2 visibleState = a0.d_2.L(Boolean.valueOf(false), O_2.f);

    public final void startScrollCapture(View view, SemanticsOwner rootNode, CoroutineContext coroutineContext, Consumer<ScrollCaptureTarget> onReady) {
        // The array gives the queue an initial capacity of 16.
        MutableVector queue = new MutableVector(new ScrollCaptureCandidate[16]);
        J1_2.u0(rootNode.getUnmergedRootSemanticsNode(), 0, new CandidateQueueFunction(queue));
        // Sort by depth, then by viewport height; the last candidate is the one used.
        Function1[] comparators = {CandidateMapper.DEPTH, CandidateMapper.VIEWPORT};
        queue.sortWith(new H9.a_2(0, comparators));
        // An empty queue yields null, which causes an early return.
        ScrollCaptureCandidate candidate = queue.isEmpty() ? null : (ScrollCaptureCandidate) queue.content[queue.size - 1];
        if (candidate == null) {
            return;
        }
        IntRect viewportBoundsInWindow = candidate.viewportBoundsInWindow;
        c_2 scope = E_2.b(coroutineContext);
        ScrollCaptureHandler callback = new ScrollCaptureHandler(candidate.node, viewportBoundsInWindow, scope, this);
        LayoutCoordinates coordinates = candidate.coordinates;
        geometry.Rect bounds = X_2.f(coordinates).localBoundingBoxOf(coordinates, true);
        long packIntPair = com.bumptech.glide.c_2.d(viewportBoundsInWindow.left, viewportBoundsInWindow.top);
        // Bounds are rounded to the nearest int, so 10.5 becomes 11. The point takes x from the
        // upper 32 bits of the packed pair and y from the lower 32 bits.
        ScrollCaptureTarget target = ScrollCaptureTargets.create(view, new Rect((int) Math.round(bounds.left), (int) Math.round(bounds.top), (int) Math.round(bounds.right), (int) Math.round(bounds.bottom)), new Point((int) (packIntPair >> 32), (int) (packIntPair & 4294967295L)), callback);
        target.setScrollBounds(N_2.z(viewportBoundsInWindow));
        onReady.accept(target);
    }
}
