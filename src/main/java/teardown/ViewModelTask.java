package teardown;

import app.editor.InitTask;

import drawing.viewmodel.AuxiliaryFiles;
import drawing.viewmodel.RasmViewModel;

import sync.Locks;
import sync.SimpleLock;

/**
 * The work a view model posts when it is cleared, by kind: 4 (the drawing view model, on its
 * render thread) stops the drawing's loading, saves and releases the open drawing, and no longer
 * counts the view model as a user of the auxiliary file (the count its constructor took, changed
 * under the same lock, as the first commit's DispatchAction 4 does).
 */
public final class ViewModelTask implements Runnable {
    public final int kind;
    public final Object owner;

    public ViewModelTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((RasmViewModel) owner).closed.set(true);
        try {
            new InitTask(3).invoke();
            new InitTask(4).invoke();
        } finally {
            release();
        }
    }

    private static void release() {
        SimpleLock lock = AuxiliaryFiles.lock;
        // Waits about a second for the lock, as the constructor does.
        for (int attempt = 0; !lock.tryLock() && attempt < 100; attempt++) {
            try {
                Thread.sleep(10L);
            } catch (InterruptedException interrupted) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        if (!lock.isHeld()) {
            throw new IllegalStateException("The auxiliary file's lock was not free");
        }
        // More releases than users fails the requirement.
        if (--AuxiliaryFiles.referenceCount < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Locks.release(lock);
    }
}
