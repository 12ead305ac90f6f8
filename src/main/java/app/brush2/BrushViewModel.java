package app.brush2;

import W.p_2;

import X.B1_2;

import android.graphics.Bitmap;

import app.image.GpuTextureImage;

import ob.E_2;
import ob.P_2;
import ob.y0_2;

import qb.k;

import rb.W_2;

import tb.m_2;

/**
 * Holds the preview bitmap and renderer, and exposes values sent on the events channel as
 * observable state.
 */
public final class BrushViewModel {
    public Bitmap bitmap;
    public OffscreenBrushRenderer renderer;
    public final qb.f_2 events = k.a(Integer.MAX_VALUE, 6, null);
    public final androidx.lifecycle.f_2 state;
    public GpuTextureImage pendingBitmap;

    public BrushViewModel() {
        // Wraps the events channel in a flow-backed live data
        rb.d_2 flow = new rb.d_2(events, false);
        p_2 block = new p_2(flow, null, 9);
        androidx.lifecycle.f_2 liveData = new androidx.lifecycle.f_2();
        liveData.l = new r.f_2();
        y0_2 job = new y0_2(null);
        vb.e_2 dispatcher = P_2.a;
        tb.c_2 scope = E_2.b(m_2.a.f.plus(I9.i_2.a).plus(job));
        B1_2 onDone = new B1_2(4, liveData);
        Ca.e_2 blockRunner = new Ca.e_2();
        blockRunner.a_3 = liveData;
        blockRunner.b_3 = block;
        blockRunner.c = scope;
        blockRunner.d = onDone;
        liveData.m = blockRunner;
        // Only a flow that carries a current value seeds the live data up front. Other flows
        // deliver values only through the block runner.
        if ((Object) flow instanceof W_2) {
            if (q.a_2.f().g()) {
                liveData.k(((W_2) (Object) flow).getValue());
            } else {
                liveData.i(((W_2) (Object) flow).getValue());
            }
        }
        state = liveData;
    }
}
