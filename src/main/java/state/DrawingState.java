package state;

import app.tiles.Tile;
import app.tiles.TileSet;

import context.RasmContext;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies tiles to one RasmContext and records them in a History sized by maxHistorySize. The
 * LinkedHashSet fields keep registration order and hold each listener once.
 */
public final class DrawingState {
    public final RasmContext context;
    public final LinkedHashSet updateStartListeners;
    public final LinkedHashSet updateListeners;
    public final LinkedHashSet updateCallbacks;
    public final History history;
    /** The drawing's layers (the same list as context.drawing.layers). */
    public final ArrayList layers;
    /** updateListeners under the name app/drawing/DrawingLoader gives them (the undo/redo buttons' observer). */
    public final LinkedHashSet changeObservers;

    /** What changed: handed to the listeners with the state. */
    public static final class Event {
    }

    public DrawingState(RasmContext context, long maxHistorySize) {
        this.context = context;
        this.updateStartListeners = new LinkedHashSet<>();
        this.updateListeners = new LinkedHashSet<>();
        this.updateCallbacks = new LinkedHashSet<>();
        this.history = new History(maxHistorySize);
        this.changeObservers = this.updateListeners;
        this.layers = context.drawing.layers;
    }

    public final void afterChange(Event action) {
        // Each listener gets this state and the event.
        Iterator iterator = CollectionsKt.toList(this.updateListeners).iterator();
        while (iterator.hasNext()) {
            Function2 listener = (Function2) iterator.next();
            listener.invoke(this, action);
        }
    }

    public final void beforeChange(Event action) {
        Iterator iterator = CollectionsKt.toList(this.updateStartListeners).iterator();
        while (iterator.hasNext()) {
            Function2 listener = (Function2) iterator.next();
            listener.invoke(this, action);
        }
    }

    /**
     * Per tile: its inverse (copyWith), then draw, then the update callbacks, before the next tile
     * starts. The inverses come back last tile first (the undo and redo apply a set first to
     * last). An exception midway leaves earlier tiles applied, and nothing is recorded.
     */
    public final TileSet apply(TileSet actions, List layers) {
        final ArrayList result = new ArrayList();
        for (Tile command : (List<Tile>) actions.tiles) {
            result.add(command.copyWith(context));
            command.draw(context);
            Iterator iterator = CollectionsKt.toList(this.updateCallbacks).iterator();
            while (iterator.hasNext()) {
                Function1 listener = (Function1) iterator.next();
                listener.invoke(command);
            }
        }
        return new TileSet(CollectionsKt.reversed(result));
    }

    public final void perform(Tile... actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        // Copying decouples the batch from later writes to the caller's varargs array.
        Tile[] listLiteral = Arrays.copyOf(actions, actions.length);
        Intrinsics.checkNotNullParameter(listLiteral, "actions");
        List actionList = ArraysKt.asList(listLiteral);
        TileSet appState = new TileSet(actionList);
        // An empty call throws before any listener runs or any history changes.
        if (actionList.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            Event pipelineResult = new Event();
            this.beforeChange(pipelineResult);
            History processingState = this.history;
            // New commands invalidate redo: each redo batch is released before the stack is
            // cleared.
            ArrayList redoStack = (ArrayList) processingState.redoStack;
            for (TileSet item : (ArrayList<TileSet>) redoStack) {
                item.releaseAll();
            }
            redoStack.clear();
            TileSet applied = this.apply(appState, this.layers);
            // Only the batch of results goes onto undo; the input batch is released after the
            // after-listeners run.
            processingState.push((ArrayList) processingState.undoStack, applied);

            pipelineResult = new Event();
            this.afterChange(pipelineResult);
            appState.releaseAll();
        }
    }

    public final void execute(Tile... tiles) {
        perform(tiles);
    }

    public final void dispatch(Tile tile) {
        perform(tile);
    }

    /** Frees the history. */
    public final void release() {
        history.clear();
    }

    /** Runs the action for the tile that it needs first (BrushExtension: the new layer, then the stroke into it) as one change. */
    public final void executeFor(Tile target, Tile action) {
        perform(target, action);
    }
}
