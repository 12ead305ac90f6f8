package actions;

import app.function.BinaryFunction;
import app.function.UnaryFunction;

import collections.ArrayUtils;
import collections.ListUtils;

import commands.Command;
import commands.CommandBatch;

import context.EditContext;

import history.History;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import runtime.NullChecks;

/**
 * Applies commands to one EditContext and records them in a History sized by maxHistorySize. The
 * LinkedHashSet fields keep registration order and hold each listener once.
 */
public final class ActionDispatcher {
    public final EditContext context;
    public final LinkedHashSet beforeListeners;
    public final LinkedHashSet afterListeners;
    public final LinkedHashSet commandListeners;
    public final History history;

    public ActionDispatcher(EditContext context, long maxHistorySize) {
        this.context = context;
        this.beforeListeners = new LinkedHashSet<>();
        this.afterListeners = new LinkedHashSet<>();
        this.commandListeners = new LinkedHashSet<>();
        this.history = new History(maxHistorySize);
    }

    public final void notifyAfter(DispatchEvent action) {
        // Each listener gets this dispatcher and the event.
        Iterator iterator = ListUtils.snapshot(this.afterListeners).iterator();
        while (iterator.hasNext()) {
            BinaryFunction listener = (BinaryFunction) iterator.next();
            listener.invoke(this, action);
        }
    }

    public final void notifyBefore(DispatchEvent action) {
        Iterator iterator = ListUtils.snapshot(this.beforeListeners).iterator();
        while (iterator.hasNext()) {
            BinaryFunction listener = (BinaryFunction) iterator.next();
            listener.invoke(this, action);
        }
    }

    /**
     * Per command: perform, then onPerformed, then the command listeners, before the next command
     * starts. Results keep command order. An exception midway leaves earlier commands applied, and
     * nothing is recorded.
     */
    public final CommandBatch applyCommands(CommandBatch actions, EditContext context) {
        final ArrayList result = new ArrayList();
        for (Command command : (List<Command>) actions.commands) {
            result.add(command.perform(context));
            command.onPerformed(context);
            Iterator iterator = ListUtils.snapshot(this.commandListeners).iterator();
            while (iterator.hasNext()) {
                UnaryFunction listener = (UnaryFunction) iterator.next();
                listener.invoke(command);
            }
        }
        return new CommandBatch(ListUtils.toList(result));
    }

    public final void perform(Command... actions) {
        NullChecks.checkNotNullParameter(actions, "actions");
        // Copying decouples the batch from later writes to the caller's varargs array.
        Command[] listLiteral = Arrays.copyOf(actions, actions.length);
        NullChecks.checkNotNullParameter(listLiteral, "actions");
        List actionList = ArrayUtils.asList(listLiteral);
        CommandBatch appState = new CommandBatch(actionList);
        // An empty call throws before any listener runs or any history changes.
        if (actionList.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            DispatchEvent pipelineResult = new DispatchEvent();
            this.notifyBefore(pipelineResult);
            History processingState = this.history;
            // New commands invalidate redo: each redo batch is released before the stack is
            // cleared.
            ArrayList redoStack = (ArrayList) processingState.redoStack;
            for (CommandBatch item : (ArrayList<CommandBatch>) redoStack) {
                item.release();
            }
            redoStack.clear();
            CommandBatch applied = this.applyCommands(appState, this.context);
            // Only the batch of results goes onto undo; the input batch is released after the
            // after-listeners run.
            processingState.push((ArrayList) processingState.undoStack, applied);

            pipelineResult = new DispatchEvent();
            this.notifyAfter(pipelineResult);
            appState.release();
        }
    }
}
