package state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import app.tiles.Tile;
import app.tiles.TileSet;

import context.RasmContext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The edit state of an open drawing: every change to it goes through perform/execute/dispatch,
 * which applies the change (a Tile) to the drawing and records its inverse for undo. Listeners
 * hear of each change before and after it is applied.
 */
public final class DrawingState {
    public final RasmContext context;
    public final History history;
    /** The drawing's layers (the same list as context.drawing.layers). */
    public final ArrayList layers;
    /** (state, event) before a change; the renderer drops its caches here. */
    public final LinkedHashSet<Function2> updateStartListeners = new LinkedHashSet<>();
    /** (state, event) after a change; the autosave schedules itself here. */
    public final LinkedHashSet<Function2> updateListeners = new LinkedHashSet<>();
    /** (state, event) after a change and after undo/redo; the undo/redo buttons follow it. */
    public final ArrayList<Function2> changeObservers = new ArrayList<>();
    /** (tile) for each tile a change, an undo or a redo applies. */
    public final ArrayList<Function1> updateCallbacks = new ArrayList<>();

    /** What changed: the tiles applied, empty for an undo or redo step. */
    public static final class Event {
        public final List<Tile> tiles;

        public Event(List<Tile> tiles) {
            this.tiles = tiles;
        }

        public Event() {
            this(Collections.emptyList());
        }
    }

    public DrawingState(RasmContext context, long maxHistorySize) {
        this.context = context;
        this.history = new History(maxHistorySize);
        this.layers = context.drawing.layers;
    }

    /** Applies the tiles in order and records their inverse as one undo step; clears redo. */
    public final void perform(Tile... tiles) {
        if (tiles.length == 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArrayList<Tile> list = new ArrayList<>();
        Collections.addAll(list, tiles);
        Event event = new Event(list);
        beforeChange(event);
        for (TileSet redo : history.redoStack) {
            redo.releaseAll();
        }
        history.redoStack.clear();
        TileSet inverse = apply(new TileSet(list), layers);
        history.push(history.undoStack, inverse);
        afterChange(event);
    }

    public final void execute(Tile... tiles) {
        perform(tiles);
    }

    public final void dispatch(Tile tile) {
        perform(tile);
    }

    /**
     * Applies each tile of set to the drawing, taking its inverse first (from the state before
     * it), and returns the inverses in reverse order: the set that undoes this one. The update
     * callbacks hear of each tile once it is applied (a change, an undo or a redo).
     */
    public final TileSet apply(TileSet set, List layers) {
        ArrayList<Tile> inverses = new ArrayList<>();
        for (Tile tile : set.tiles) {
            inverses.add(0, tile.copyWith(context));
            tile.draw(context);
            for (Function1 callback : new ArrayList<>(updateCallbacks)) {
                callback.invoke(tile);
            }
        }
        return new TileSet(inverses);
    }

    public final boolean canUndo() {
        return history.canUndo();
    }

    public final boolean canRedo() {
        return history.canRedo();
    }

    public final void beforeChange(Event event) {
        for (Function2 listener : new ArrayList<>(updateStartListeners)) {
            listener.invoke(this, event);
        }
    }

    public final void afterChange(Event event) {
        for (Function2 listener : new ArrayList<>(updateListeners)) {
            listener.invoke(this, event);
        }
        for (Function2 observer : new ArrayList<>(changeObservers)) {
            observer.invoke(this, event);
        }
    }

    /** Frees the history. */
    public final void release() {
        history.clear();
    }
}
