package tracking;

import java.util.ArrayList;

import functions.Function1;

/**
 * The ids recorded by app.drawing.tasks.FolderCreationTask kind 1 (each with the stack of its
 * call), and the function a repeated FillContent id is reported to (it logs the report).
 */
public final class AllocationTracker {
    public static final ArrayList allocations = new ArrayList();
    public static Function1 reporter = report -> {
        android.util.Log.w("AllocationTracker", (Throwable) report);
        return kotlin.Unit.INSTANCE;
    };

    private AllocationTracker() {
    }
}
