package fill;

import app.config.ConfigValueSupplier;
import app.drawing.environment.DrawingEnvironment;
import app.function.NullaryFunction;

import appstate.AppState;

import blocks.SuspendBlock;

import coroutines.Launcher;

import events.Event;

import handles.Cancellable;

import holders.EventLog;

import altezo.fill.FillExtension;

import runtime.PropertyHost;

import scopes.TaskScope;

import state.DrawingState;

import storage.TextureStore;

import tasks.Task;

import textures.TextureEntry;
import textures.TextureRef;

import values.UnitValue;

/**
 * The six Object slots are cast according to variant. Variant 0 reads them as fill teardown
 * inputs; any other value reads them as event-launch inputs.
 */
public final class FillLaunchAction implements NullaryFunction {
    // Selects which of the two actions invoke() runs.
    public final int variant;
    public final Object owner;
    public final Object source;
    public final Object elements;
    public final Object state;
    public final Object callback;
    public final Object target;

    public FillLaunchAction(Object owner, Object source, Object elements, Object state,
                            Object callback, Object target, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.source = source;
        this.elements = elements;
        this.state = state;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // A slot filled for the other variant fails here with ClassCastException.
                Cancellable pipelineResult = (Task) this.owner;
                TextureStore node = (TextureStore) this.source;
                TextureRef[] segments = {(TextureRef) this.elements};
                DrawingState drawingState = (DrawingState) this.state;
                ConfigValueSupplier configSupplier = (ConfigValueSupplier) this.callback;
                DrawingEnvironment scope = (DrawingEnvironment) this.target;
                // The task is cancelled before the store is updated with the single texture ref.
                pipelineResult.cancel();
                node.update(segments);
                TextureEntry entry = drawingState.entry;
                if (entry != null) {
                    if (entry == null) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // entry is cleared before onEntryCleared runs, so the callback already sees
                    // null.
                    drawingState.entry = null;
                    drawingState.onEntryCleared.invoke();
                }
                // A pending task, if present, is cancelled but left in the field.
                Cancellable pipelineResult2 = drawingState.pendingTask;
                if (pipelineResult2 != null) {
                    pipelineResult2.cancel();
                }
                drawingState.onUpdate.invoke();
                configSupplier.invoke();
                // Runs last, after all callbacks, and detaches the FillExtension registered under
                // its class reference.
                scope.extensions.remove(PropertyHost.factory.classReference(FillExtension.class));
                break;
            }

            // Any variant other than 0 lands here and launches the event body on the given scope.
            default: {
                TaskScope trigger = (TaskScope) this.owner;
                AppState appState = (AppState) this.source;
                Event event = (Event) this.elements;
                EventLog eventLog = (EventLog) this.state;
                String string = (String) this.callback;
                String string2 = (String) this.target;
                SuspendBlock eventBody2 = new SuspendBlock(appState, event, eventLog, string, string2, null, 2);
                Launcher.launch(trigger, null, null, eventBody2, 3);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
