/*
 * Posts work to one background handler and hands back an object the caller uses to follow it.
 * Plain and per-item tasks return a progress region, and `submit` returns a task handle whose
 * channel gets the result. The handler is created lazily on the first post. From then on, all
 * posted tasks run in posting order on its single looper thread.
 */
package app.drawing.tasks;

import kotlin.Lazy;

import functions.Function1;
import functions.Action0;

import checks.Intrinsics;

import android.os.Handler;

import com.google.android.gms.internal.play_billing.p0_2;

import java.util.ArrayList;
import java.util.List;

import locks.Lock;
import locks.Locks;

import app.editor.InitTask;
import app.drawing.DispatchRunnable;
import app.actions.ActionTask;
import app.curve.TextureRegion;

public abstract class TaskPoster {
    public static final Lock ioScope = Locks.create();
    public static final Lazy handlerThreadLazy = p0_2.R(new InitTask(29));
    public static final Lazy handlerLazy = p0_2.R(new ProviderFactory(0));

    public static TextureRegion runWithProgress(Action0 action0) {
        TextureRegion textureRegion = new TextureRegion(23);
        Handler handler = (Handler) handlerLazy.getValue();
        // The progress region is returned at once, before the posted task has run, so callers must
        // watch it for completion.
        handler.post(new DispatchRunnable(3, new ActionTask(12, action0, textureRegion)));
        return textureRegion;
    }

    public static final TextureRegion forEachWithProgress(List list, boolean refreshDrawings, boolean refreshBrushes, Function1 action) {
        Intrinsics.checkNotNullParameter(list, "items");
        TextureRegion textureRegion = new TextureRegion(23);
        Handler handler = (Handler) handlerLazy.getValue();
        handler.post(new DispatchRunnable(3, new ProgressiveListTask(list, textureRegion, action, refreshDrawings, refreshBrushes)));
        return textureRegion;
    }

    public static TextureRegion forEachWithProgressDefault(ArrayList arrayList, Function1 function1, int mask) {
        // The mask bits are opt-outs: bit 2 turns off the drawings refresh and bit 4 turns off the
        // trash refresh. For example, mask 2 refreshes only the trash, and mask 0 refreshes both.
        return forEachWithProgress(arrayList, (mask & 2) == 0, (mask & 4) == 0, function1);
    }

    public static TaskHandle submit(int mask, Action0 action0, boolean refreshDrawings) {
        // Bit 1 of the mask forces `refreshDrawings` off whatever the argument says. So mask 1
        // with true still skips the listing refresh.
        if ((mask & 1) != 0) {
            refreshDrawings = false;
        }
        TaskHandle taskHandle = new TaskHandle(1);
        Handler handler = (Handler) handlerLazy.getValue();
        handler.post(new DispatchRunnable(3, new ValidatedStorageTask(action0, taskHandle, refreshDrawings)));
        return taskHandle;
    }
}
