/*
 * Node that answers bring-into-view requests for its children. r sets the focused flag.
 * computeLocalRect yields a rectangle only when m and that flag are both set and the child
 * coordinates report R0().m; otherwise it yields null. bringChildIntoView wraps the request in a
 * B.l and runs a kind-0 BringIntoViewCoroutine through E_2.i.
 */
package app.relocation;

import B.l;
import B.o_2;

import kotlin.Unit;

import K0.r_2;

import M0.c0_2;
import M0.s0_2;
import M0.w_2;

import n0.q_2;

import ob.E_2;

public final class BringIntoViewNode extends q_2 implements BringIntoViewResponder, w_2, s0_2 {

    @Override
    public final void r(r_2 coordinates) {
        this.focused = true;
    }

    @Override
    public final Object l() {
        return key;
    }




    public o_2 animation;


    public static final t0.d_2 computeLocalRect(BringIntoViewNode node, c0_2 coordinates, T9.a_2 localRect) {
        if (node.m && node.focused) {
            c0_2 nodeCoordinates = M0.f_2.s(node);
            // Child coordinates whose R0().m is false are dropped, so the method returns null for
            // them.
            if (!coordinates.R0().m) coordinates = null;
            if (coordinates != null) {
                t0.d_2 rect = (t0.d_2) localRect.invoke();
                return rect == null ? null : rect.k(nodeCoordinates.H(coordinates, false).e());
            }
        }

        return null;
    }

    @Override
    public final Object bringChildIntoView(c0_2 coordinates, T9.a_2 localRect, K9.c_2 continuation) {
        l request = new l(this, coordinates, localRect);

        Object outcome = E_2.i(new BringIntoViewCoroutine(this, coordinates, localRect, request, null), continuation);
        // Any result other than the suspension marker is replaced by Unit.
        return outcome == J9.a_2.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }


    @Override
    public final boolean x0() {
        return false;
    }

    public boolean focused;

    public static final Xa.d_2 key;

    static {
        key =  new Xa.d_2(7);
    }
}
