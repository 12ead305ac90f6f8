/*
 * Runs a wrapped action, sends its single result to the handle's channel and closes that channel.
 * After that it can refresh the drawings listing.
 */
package app.drawing.tasks;

import lang.Unit;

import functions.Action0;

import app.drawing.tasks.TaskHandle;

import channels.Channel;
import channels.ClosedResult;
import channels.SelectionExtensions;

import altezo.rasmio.RasmDirs;
import altezo.rasmio.RasmFiles;
import altezo.rasmio.RasmState;

public final class ValidatedStorageTask implements Action0 {
    public final boolean checkStorage;
    public final TaskHandle holder;
    public final Action0 task;

    public ValidatedStorageTask(Action0 task, TaskHandle holder, boolean checkStorage) {
        this.task = task;
        this.holder = holder;
        this.checkStorage = checkStorage;
    }

    @Override // Action0
    public final Object invoke() {
        Object invoke = this.task.invoke();
        Channel channel = (Channel) this.holder.channel;
        // If the channel is already closed, the result cannot be delivered, and this is treated as
        // a failed requirement. If the action itself throws, nothing is sent and the channel stays
        // open.
        if (channel.trySend(invoke) instanceof ClosedResult) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Closing after the one send tells the receiver that no more values will follow.
        SelectionExtensions.close(channel);
        if (this.checkStorage) {
            RasmState.drawings.setValue(RasmFiles.listEntries(RasmDirs.drawingsDir()));
        }
        return Unit.INSTANCE;
    }
}
