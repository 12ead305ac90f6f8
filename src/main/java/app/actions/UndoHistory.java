/*
 * Keeps snapshot-based undo and redo stacks: producer captures the current state, applier restores
 * a snapshot, and disposer frees snapshots that leave both stacks. Undo and redo each save the
 * current snapshot on the opposite stack before popping and restoring. Every change notifies
 * listeners through changeNotifier.
 */
package app.actions;

import lang.UnitValue;

import listutil.ListUtils2;

import app.function.NullaryFunction;

import app.function.UnaryFunction;

import events.ChangeNotifier;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndoHistory {
    public final ArrayList<Object> undoStack = new ArrayList<>();
    public final ArrayList<Object> redoStack = new ArrayList<>();
    public final UnaryFunction applier;
    public final UnaryFunction disposer;
    public final NullaryFunction producer;
    public final ChangeNotifier changeNotifier = new ChangeNotifier();


    public UndoHistory(NullaryFunction producer, UnaryFunction applier, UnaryFunction disposer) {
        this.producer = producer;
        this.applier = applier;
        this.disposer = disposer;
    }

    public final void disposeAll(ArrayList<Object> list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            this.disposer.invoke(next);
        }
        list.clear();
    }

    /**
     * Recording clears the redo stack, disposing each entry, so redo is no longer possible once
     * new state is recorded.
     */
    public final void record() {
        disposeAll(this.redoStack);
        Object entry = this.producer.invoke();
        this.undoStack.add(entry);
        this.changeNotifier.notifyChanged(UnitValue.INSTANCE);
    }

    /**
     * Requires a non-empty undoStack. The current state is captured before applying, so a later
     * redo can return to it.
     */
    public final void undo() {
        Object currentState = this.producer.invoke();
        this.redoStack.add(currentState);
        Object previous = this.undoStack.remove(ListUtils2.lastIndex(this.undoStack));
        this.applier.invoke(previous);
        // The popped snapshot is referenced by neither stack after being applied, so it is
        // disposed immediately.
        this.disposer.invoke(previous);
        this.changeNotifier.notifyChanged(UnitValue.INSTANCE);
    }

    public final void redo() {
        Object currentState = this.producer.invoke();
        this.undoStack.add(currentState);
        Object next = this.redoStack.remove(ListUtils2.lastIndex(this.redoStack));
        this.applier.invoke(next);
        this.disposer.invoke(next);
        this.changeNotifier.notifyChanged(UnitValue.INSTANCE);
    }
}
