package tasks;

import app.drawing.actions2.DispatchAction;
import app.drawing.tasks.TaskPoster;

import drawing.environment.SnapshotRenderer;

import snapshots.BrushesBinding;

/**
 * A delayed job of the shrinker's merged Runnable class; kind 2 (the one used) is the autosave:
 * render the open drawing's new version (render thread), then write it and drop older versions on
 * the task thread, and let the gallery refresh its listing.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        SnapshotRenderer renderer = (SnapshotRenderer) target;
        renderer.scheduled = false;
        if (renderer.disposed) {
            return;
        }
        BrushesBinding snapshot = renderer.renderSnapshot();
        // The next version gets the next number; the files of this one are written on the task
        // thread, which then removes the older versions.
        renderer.model.path = drawing.DrawingPath.withVersion(renderer.model.path, renderer.model.path.version + 1);
        TaskPoster.submit(2, new DispatchAction(14, snapshot), true);
    }
}
