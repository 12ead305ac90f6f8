/*
 * Holds a MutationPriority and a Job together exactly as given, adding no behavior of its own.
 */
package ui.anchors;

import app.coroutines.Job;
import app.mutation.MutationPriority;

public final class AnchorEntry {
    public final MutationPriority layout;
    public final Job offsetLookup;

    public AnchorEntry(MutationPriority layout, Job offsetLookup) {
        this.layout = layout;
        this.offsetLookup = offsetLookup;
    }
}
