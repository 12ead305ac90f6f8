/*
 * Zero-argument action whose six Object slots are read as different types depending on variant.
 * Variant 0 tears down a fill session: it releases a shader, recycles an image into a texture pool
 * and clears the fill tool's pending seed. It then releases the tool's shader, runs the release
 * and completion callbacks and removes the FillExtension from the environment. Any other variant
 * launches a SuspendBlock for an event on a TaskScope. Both paths return UnitValue.INSTANCE.
 */
package fill;

import app.image.CpuImage;
import app.image.GpuTextureImage;
import app.function.NullaryFunction;

import appstate.AppState;

import blocks.SuspendBlock;

import coroutines.Launcher;

import events.Event;

import drawing.environment.BaseEnvironment;

import holders.EventLog;

import altezo.fill.FillExtension;

import runtime.PropertyHost;

import scopes.TaskScope;

import filltool.FillTool;

import memory.TexturePool;

import skia.wrapper.ShaderHandle;

import kotlin.jvm.functions.Function0;

import values.UnitValue;

public final class FillLaunchAction implements NullaryFunction {
    // Selects which of the two actions invoke() runs.
    public final int variant;
    /**
     * Slot types by variant: for 0, ShaderHandle, TexturePool, GpuTextureImage, FillTool,
     * Function0 and BaseEnvironment in this order; otherwise TaskScope, AppState, Event, EventLog,
     * String and String. A mismatched slot throws ClassCastException in invoke.
     */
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
                ShaderHandle pipelineResult = (ShaderHandle) this.owner;
                TexturePool node = (TexturePool) this.source;
                // The single image is wrapped in a one-element array because recycleImages takes
                // an array.
                GpuTextureImage[] segments = {(GpuTextureImage) this.elements};
                FillTool drawingState = (FillTool) this.state;
                Function0 configSupplier = (Function0) this.callback;
                BaseEnvironment scope = (BaseEnvironment) this.target;
                pipelineResult.release();
                node.recycleImages(segments);
                // The pending seed is set to null before onRecompute runs, so the callback sees it
                // already cleared.
                CpuImage entry = drawingState.pendingSeed;
                if (entry != null) {
                    if (entry == null) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    drawingState.pendingSeed = null;
                    drawingState.onRecompute.invoke();
                }
                // The fill tool's own shader may be null and is released only when present; it is
                // separate from the handle released above.
                ShaderHandle pipelineResult2 = drawingState.shader;
                if (pipelineResult2 != null) {
                    pipelineResult2.release();
                }
                // Removal comes last, after every release and callback, keyed by the class
                // reference of FillExtension in scope.extensions.
                drawingState.onRelease.invoke();
                configSupplier.invoke();
                scope.extensions.remove(PropertyHost.factory.classReference(FillExtension.class));
                break;
            }

            default: {
                TaskScope trigger = (TaskScope) this.owner;
                AppState appState = (AppState) this.source;
                Event event = (Event) this.elements;
                EventLog eventLog = (EventLog) this.state;
                String string = (String) this.callback;
                String string2 = (String) this.target;
                // The app state, event, log and both strings are handed to a new SuspendBlock,
                // which Launcher.launch starts on the TaskScope.
                SuspendBlock eventBody2 = new SuspendBlock(appState, event, eventLog, string, string2, null, 2);
                Launcher.launch(trigger, null, null, eventBody2, 3);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
