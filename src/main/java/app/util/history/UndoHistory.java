/*
 * undo and redo each first push a fresh factory snapshot of the current state onto the opposite
 * stack, then pop the last entry of their own stack and pass it to onActivate and then onDispose,
 * so a popped snapshot is released right after it is applied. reset, save and saveHistory release
 * and clear the redo stack, then push the current state as a new undo point. getCanUndo and
 * getCanRedo tell whether either stack holds entries.
 */
package app.util.history;

import kotlin.Unit;

import app.util.lists.ArrayUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import events.Signal;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Undo and redo stacks of states taken from the factory. Every change is
 * announced through {@link #changed}.
 */
public final class UndoHistory {
    public final Function0 factory;
    public final Function1 onActivate;
    public final Function1 onDispose;
    public final ArrayList redoStack;
    public final Signal changed;
    public final ArrayList undoStack;

    public UndoHistory(Function0 factory, Function1 onActivate, Function1 onDispose) {
        this.factory = factory;
        this.onActivate = onActivate;
        this.onDispose = onDispose;
        this.undoStack = new ArrayList();
        this.redoStack = new ArrayList();
        this.changed = new Signal();
    }

    /**
     * Hands each entry to onDispose before clearing, so no released state stays in the list.
     */
    public final void disposeAll(ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            this.onDispose.invoke(it.next());
        }
        arrayList.clear();
    }

    public final void redo() {
        this.undoStack.add(this.factory.invoke());
        ArrayList arrayList = this.redoStack;
        Object state = arrayList.remove(ArrayUtils.last(arrayList));
        this.onActivate.invoke(state);
        this.onDispose.invoke(state);
        this.changed.emit(Unit.INSTANCE);
    }

    public final void reset() {
        // A new undo point makes earlier redo entries unreachable, so they are released first.
        disposeAll(this.redoStack);
        this.undoStack.add(this.factory.invoke());
        this.changed.emit(Unit.INSTANCE);
    }

    public final void undo() {
        this.redoStack.add(this.factory.invoke());
        ArrayList arrayList = this.undoStack;
        Object state = arrayList.remove(ArrayUtils.last(arrayList));
        this.onActivate.invoke(state);
        this.onDispose.invoke(state);
        this.changed.emit(Unit.INSTANCE);
    }

    public final boolean getCanUndo() {
        return !this.undoStack.isEmpty();
    }

    public final boolean getCanRedo() {
        return !this.redoStack.isEmpty();
    }

    /** Announces every change of the stacks. */
    public final Signal getOnStateChanged() {
        return this.changed;
    }

    /** A history whose dropped states need nothing freed (LayerTransformationExtension's polygons). */
    public <T> UndoHistory(Function0<? extends T> factory, Function1<? super T, ?> onActivate) {
        // Uses a do-nothing onDispose.
        this(factory, onActivate, state -> Unit.INSTANCE);
    }

    /** Records the current state as an undo point (reset). */
    public final void save() {
        reset();
    }

    /** reset, undo, redo and disposeAll under the names com/altezo/selection/SelectionExtension.kt calls. */
    public final void saveHistory() {
        reset();
    }

    public final void restoreFromUndoHistory() {
        undo();
    }

    public final void restoreFromRedoHistory() {
        redo();
    }

    public final void dispose(ArrayList arrayList) {
        disposeAll(arrayList);
    }
}
