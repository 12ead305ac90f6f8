/*
 * One suspend-block class runs two unrelated jobs, chosen by kind: the five-argument constructor
 * used by BringIntoViewNode sets 0, and the six-argument one sets 1. create builds a fresh
 * instance from the same captured values, invoke runs create and then invokeSuspend, and
 * invokeSuspend branches on kind. Kind 0 hands two blocks to E_2.y on the stored scope. Kind 1
 * acts only when its state values agree: it then feeds each pending entry to the navigator and
 * prunes the map down to the target's key.
 */
package app.relocation;

import B.l;
import B.r_2;

import kotlin.Unit;

import K9.j_2;

import M0.c0_2;

import T9.n_2;

import kotlin.jvm.internal.Intrinsics;

import app.sessions.coroutines.I0_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l2.D_2;
import l2.O_2;
import l2.m_2;

import m2.i_2;

import ob.C_2;
import ob.E_2;

import y.o0_2;

public final class BringIntoViewCoroutine extends j_2 implements n_2 {

    public BringIntoViewCoroutine(BringIntoViewNode node, c0_2 coordinates, T9.a_2 localRect, l request, I9.c_2 continuation) {
        super(2, continuation);
        this.first = node;
        this.second = coordinates;
        // The cast requires localRect to be a U9.l; any other T9.a_2 implementation throws
        // ClassCastException here.
        this.third = (U9.l) localRect;
        this.fourth = request;
        this.kind = 0;
    }

    public final Object first;
    public final Object second;
    public final Object third;

    public final Object fourth;

    @Override
    public final I9.c_2 create(Object value, I9.c_2 continuation) {
        switch (this.kind) {
            case 1:
                // For kind 1 the copy reuses this instance's scope and ignores value, so both
                // instances share one state object.
                BringIntoViewCoroutine co = new BringIntoViewCoroutine((o0_2) this.scope, (D_2) this.first, (Map) this.second, (I0_2) this.third, (i_2) this.fourth, continuation);
                return co;
        }
        BringIntoViewCoroutine block = new BringIntoViewCoroutine((BringIntoViewNode) this.first, (c0_2) this.second, (T9.a_2) (U9.l) this.third, (l) this.fourth, continuation);
        block.scope = value;
        return block;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 1:
                // Kind 1 discards invokeSuspend's result and always returns Unit, while kind 0
                // returns whatever invokeSuspend produces.
                BringIntoViewCoroutine co = (BringIntoViewCoroutine) this.create((C_2) p0, (I9.c_2) p1);
                Unit unit = Unit.INSTANCE;
                co.invokeSuspend(unit);
                return unit;
        }
        return ((BringIntoViewCoroutine) this.create((C_2) p0, (I9.c_2) p1)).invokeSuspend(Unit.INSTANCE);
    }
    public Object scope;
    // Selects which of the two suspend blocks this instance runs.
    public final int kind;

    @Override
    public final Object invokeSuspend(Object result) {
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        switch (this.kind) {
            case 1:
                Map entries = (Map) second;
                D_2 controller = (D_2) first;
                J9.a_2 suspendedMarker = J9.a_2.COROUTINE_SUSPENDED;
                k6.b_2.W(result);
                o0_2 state = (o0_2) this.scope;
                Object current = state.a.N0();
                a0.c0_2 target = state.d;
                // Nothing changes unless state.a.N0() equals state.d's current value and
                // controller.g.m() is either null or that same value.
                if (Intrinsics.areEqual(current, target.getValue()) && ((m_2) controller.g.m() == null || Intrinsics.areEqual(target.getValue(), (m_2) controller.g.m()))) {
                    Iterable pending = (List) ((I0_2) third).getValue();
                    O_2 navigator = (i_2) fourth;
                    // Pending entries go to navigator.b().b in list order; an empty list skips
                    // this loop.
                    for (m_2 entry : (Iterable<m_2>) pending) {
                        navigator.b().b(entry);
                    }
                    // Keys to drop are gathered into a separate map first, because removing from
                    // entries while iterating its entrySet would break that iteration. Example:
                    // with keys {a, b, c} and a target whose f is b, only b remains.
                    LinkedHashMap removed = new LinkedHashMap<>();
                    for (Map.Entry mapEntry : (Set<Map.Entry>) entries.entrySet()) {
                        if (!Intrinsics.areEqual(mapEntry.getKey(), ((m_2) target.getValue()).f)) {
                            removed.put(mapEntry.getKey(), mapEntry.getValue());
                        }
                    }
                    for (Map.Entry mapEntry : (Set<Map.Entry>) removed.entrySet()) {
                        entries.remove(mapEntry.getKey());
                    }
                }
                return Unit.INSTANCE;
        }
        J9.a_2 suspended = J9.a_2.COROUTINE_SUSPENDED;
        k6.b_2.W(result);
        C_2 coroutineScope = (C_2) this.scope;
        BringIntoViewNode node = (BringIntoViewNode) first;
        // The result of this first call is dropped. Only the second call's result, from the block
        // built with the request, is returned.
        E_2.y(coroutineScope, null, null, new r_2(node, (c0_2) second, (T9.a_2) (U9.l) third, null), 3);
        return E_2.y(coroutineScope, null, null, new A.g_2(node, (l) fourth, null, 7), 3);
    }

    /**
     * Kind 1 stores the state directly in scope, since create for this kind copies scope instead
     * of using its value argument.
     */
    public BringIntoViewCoroutine(o0_2 state, D_2 controller, Map entries, I0_2 pending, i_2 navigator, I9.c_2 continuation) {
        super(2, continuation);
        this.kind = 1;
        this.scope = state;
        this.first = controller;
        this.second = entries;
        this.third = pending;
        this.fourth = navigator;
    }
}
