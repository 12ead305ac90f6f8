/*
 * Wraps a DrawLayerOp as a Tile, passing draw and release straight to it and reporting a size of
 * 0. invoke casts its argument to RasmContext and draws.
 */
package app.stage;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import context.RasmContext;
import app.tiles.DrawLayerOp;
import app.tiles.Tile;

public final class ForwardingStage implements Tile {

    public final DrawLayerOp delegate;
    public final int index;

    public ForwardingStage(int i, DrawLayerOp p) {
        this.index = i;
        this.delegate = p;
    }

    @Override
    public final Tile copyWith(RasmContext ctx) {
        // Returns the delegate's copy rather than a new ForwardingStage, so the index is not
        // carried over.
        return this.delegate.copyWith(ctx);
    }

    @Override
    public final void draw(RasmContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.delegate.draw(context);
    }

    public final Object invoke(Object obj) {
        draw((RasmContext) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final long getSize() { return 0L; }

    @Override
    public final void release() {
        this.delegate.release();
    }
}
