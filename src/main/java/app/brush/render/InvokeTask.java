/*
 * Runs a deferred action on a pair, chosen by mode: mode 0 releases both textures in the pair, as
 * the blend brush setup relies on.
 */
package app.brush.render;

import base.Pair2;

import base.Unit;

import functions.Action0;

import gpu.GpuTexture;

public final class InvokeTask implements Action0 {

    public final int mode;
    public final Pair2 pair;

    public InvokeTask(Pair2 pair, int i) {
        this.mode = i;
        this.pair = pair;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Releases both textures held by the pair.
                Pair2 pair = this.pair;
                ((GpuTexture) pair.first).release();
                ((GpuTexture) pair.second).release();
                return Unit.INSTANCE;
            default:
                // Other modes pass the pair to a helper and return its result.
                return com.bumptech.glide.c_2.B(this.pair);
        }
    }
}
