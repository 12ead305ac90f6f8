package state;

import java.util.ArrayList;

import app.tiles.TileSet;

/**
 * The undo and redo stacks of a drawing: each entry is the set of tiles that reverses one change
 * (the top is the end of the list). maxSize is the memory (bytes of the tiles' images) the undo
 * stack may hold; the oldest entries are released beyond it.
 */
public final class History {
    public final long maxSize;
    public final ArrayList<TileSet> undoStack = new ArrayList<>();
    public final ArrayList<TileSet> redoStack = new ArrayList<>();

    public History(long maxSize) {
        this.maxSize = maxSize;
    }

    /** Pushes entry on stack; pushing on the undo stack drops the oldest entries beyond maxSize. */
    public final void push(ArrayList<TileSet> stack, TileSet entry) {
        stack.add(entry);
        if (stack != undoStack || maxSize <= 0) {
            return;
        }
        long total = 0;
        for (TileSet set : stack) {
            total += set.totalSize();
        }
        while (total > maxSize && stack.size() > 1) {
            TileSet oldest = stack.remove(0);
            total -= oldest.totalSize();
            oldest.releaseAll();
        }
    }

    public final boolean canUndo() {
        return !undoStack.isEmpty();
    }

    public final boolean canRedo() {
        return !redoStack.isEmpty();
    }

    /** Releases every entry of both stacks. */
    public final void clear() {
        for (TileSet set : undoStack) {
            set.releaseAll();
        }
        for (TileSet set : redoStack) {
            set.releaseAll();
        }
        undoStack.clear();
        redoStack.clear();
    }
}
