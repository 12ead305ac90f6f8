/*
 * Forwards SurfaceHolder events to the environment handler's thread. Creation and destruction run
 * SurfaceAction ids 0 and 1 and wait for them to finish, while size changes queue a ResizeAction.
 * The initialized flag lives here so that it persists across every ResizeAction built from this
 * callback.
 */
package drawing.environment;

import intrinsics.Intrinsics;

import android.view.SurfaceHolder;

import app.drawing.RenderThreadHelpers;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public boolean initialized;
    public final EnvironmentHandler handler;

    public SurfaceCallback(EnvironmentHandler environmentHandler) {
        Intrinsics.checkNotNullParameter(environmentHandler, "handler");
        this.handler = environmentHandler;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
        // The format argument is dropped; only the width and height go to the resize.
        RenderThreadHelpers.withRenderer(this.handler, new ResizeAction(i2, i3, this));
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
        RenderThreadHelpers.runOnRenderThreadBlocking(this.handler, new SurfaceAction(surfaceHolder, 0));
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
        RenderThreadHelpers.runOnRenderThreadBlocking(this.handler, new SurfaceAction(surfaceHolder, 1));
    }
}
