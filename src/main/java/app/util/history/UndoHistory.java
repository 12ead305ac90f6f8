package app.util.history;

import app.lang.EmptyValue;

import app.util.lists.ArrayUtils;

import app.functions.Action0;

import app.functions.Action1;

import app.signals.ChangeSignal;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Undo and redo stacks of states taken from the factory. Every change is
 * announced through {@link #changed}.
 */
public final class UndoHistory {
    public final Action0 factory;
    public final Action1 onActivate;
    public final Action1 onDispose;
    public final ArrayList redoStack;
    public final ChangeSignal changed;
    public final ArrayList undoStack;

    public UndoHistory(Action0 factory, Action1 onActivate, Action1 onDispose) {
        this.factory = factory;
        this.onActivate = onActivate;
        this.onDispose = onDispose;
        this.undoStack = new ArrayList();
        this.redoStack = new ArrayList();
        this.changed = new ChangeSignal();
    }

    /**
     * Calls onDispose on each state in list order, then empties the list.
     */
    public final void disposeAll(ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            this.onDispose.invoke(it.next());
        }
        arrayList.clear();
    }

    /**
     * Records the current state on the undo stack before taking the newest redo state. That state
     * is activated and then disposed, so it stays in neither stack.
     */
    public final void redo() {
        this.undoStack.add(this.factory.invoke());
        ArrayList arrayList = this.redoStack;
        Object state = arrayList.remove(ArrayUtils.last(arrayList));
        this.onActivate.invoke(state);
        this.onDispose.invoke(state);
        this.changed.emit(EmptyValue.INSTANCE);
    }

    /**
     * Drops all redo states and records the current state as an undo point.
     */
    public final void reset() {
        disposeAll(this.redoStack);
        this.undoStack.add(this.factory.invoke());
        this.changed.emit(EmptyValue.INSTANCE);
    }

    /**
     * Mirrors redo: the current state moves to the redo stack, and the newest undo state is
     * activated and then disposed.
     */
    public final void undo() {
        this.redoStack.add(this.factory.invoke());
        ArrayList arrayList = this.undoStack;
        Object state = arrayList.remove(ArrayUtils.last(arrayList));
        this.onActivate.invoke(state);
        this.onDispose.invoke(state);
        this.changed.emit(EmptyValue.INSTANCE);
    }
}
