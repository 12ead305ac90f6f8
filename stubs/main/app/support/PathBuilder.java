package app.support;

import java.util.ArrayList;
import java.util.Collections;

/**
 * kotlin.jvm.internal.SpreadBuilder in the list role of the R8-merged app.path.PathBuilder (whose stub stands for compose's
 * PathBuilder), as TaggedHolder's kernel builder spreads its arguments and lines: commands is the list built.
 */
public final class PathBuilder {
    public final ArrayList commands;

    public PathBuilder(int capacity) {
        this.commands = new ArrayList(capacity);
    }

    public void append(Object item) {
        commands.add(item);
    }

    public void addAll(Object[] items) {
        Collections.addAll(commands, items);
    }
}
