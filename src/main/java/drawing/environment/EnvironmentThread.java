/*
 * A HandlerThread whose handler, surface and canvas are created lazily on first access, through
 * EnvironmentThreadInit ids 0, 1 and 2. SnapshotRenderer accepts only a looper running on one of
 * these threads.
 */
package drawing.environment;

import actions.ActionDispatcher;

import kotlin.Lazy;

import android.os.HandlerThread;

import com.google.android.gms.internal.play_billing.EnvironmentAccessors;

import threads.EnvironmentThreadInit;

import java.util.LinkedHashMap;

public final class EnvironmentThread extends HandlerThread {
    public static final int MSG_RELEASE;
    public static final int DEFAULT_ID = 0;

    public final Lazy lazyHandler;
    public final Lazy lazySurface;
    public final LinkedHashMap callbacks;
    public final Lazy lazyCanvas;
    public final MessageScheduler scheduler;

    static {
        MSG_RELEASE = 0;
    }

    public EnvironmentThread() {
        super("Rasm Environment");
        this.lazyHandler = EnvironmentAccessors.lazy(new EnvironmentThreadInit(this, 0));
        this.lazySurface = EnvironmentAccessors.lazy(new EnvironmentThreadInit(this, 1));
        this.callbacks = new LinkedHashMap();
        this.lazyCanvas = EnvironmentAccessors.lazy(new EnvironmentThreadInit(this, 2));
        // The scheduler gets an ActionDispatcher bound to this thread under id 7.
        this.scheduler = new MessageScheduler(new ActionDispatcher(7, this));
    }
}
