/*
 * Defines a named HandlerThread. It owns three lazily built components created by
 * ThreadComponentFactory with selectors 0, 1 and 2, a handler map that starts empty, and an
 * ActionHolder wrapping an ActionHandler bound to this thread.
 */
package app.drawing.environment;

import android.os.HandlerThread;

import app.actions2.ActionHandler;

import java.util.LinkedHashMap;

import lang.LazyValue;

import threads.ThreadComponentFactory;

import raed.ui.util.UiUtils;

public final class EnvironmentThread extends HandlerThread {
    public static final int flags;
    public static final int mode = 0;
    public final ActionHolder actionHolder;
    public final LazyValue bufferProvider;
    public final LinkedHashMap handlers;
    public final LazyValue lifecycleHook;
    public final LazyValue surfaceProvider;

    static {
        flags = 0;
    }

    public EnvironmentThread() {
        super("Rasm Environment");
        // Only the lazy wrappers are created here, and each factory receives this thread object.
        this.bufferProvider = UiUtils.createUnsafeLazy(new ThreadComponentFactory(this, 0));
        this.surfaceProvider = UiUtils.createUnsafeLazy(new ThreadComponentFactory(this, 1));
        this.handlers = new LinkedHashMap();
        this.lifecycleHook = UiUtils.createUnsafeLazy(new ThreadComponentFactory(this, 2));
        this.actionHolder = new ActionHolder(new ActionHandler(7, this));
    }
}
