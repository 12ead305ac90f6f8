/*
 * Bundles six editor actions as one Action0. The constructor stores a kind index and four untyped
 * slots, and invoke casts those slots to the types that kind needs, then runs it. Kind 0 and the
 * default path push a symmetry or grid colour to the environment handler, copy it into UI state
 * and set an AnimatableState to false. Kind 1 launches a gallery job, kinds 2 and 4 build and
 * return an extension, and kind 3 tears down text editing. A slot holding the wrong type only
 * fails, with a ClassCastException, when invoke runs.
 */
package app.drawing.controls;

import android.content.Context;

import app.ads.SuspendBlock;

import app.drawing.RenderThreadHelpers;
import app.drawing.SwitchTask;
import app.drawing.actions.ExtensionFactory;

import app.editor.EditorStateSync;
import app.editor.actions.EnvironmentAction;

import app.fill.TaskRunner;

import app.layer.PolyDrawing;

import app.render.RenderRequest;

import app.sessions.coroutines.AnimatableState;
import app.sessions.coroutines.IntState;

import app.sketch.editor.ConditionalAction;

import app.textediting.model.DrawingState;

import base.UnitValue;

import brush.tool.core.BrushToolImages;

import memory.TexturePool;

import coroutines.CoroutineLauncher;

import drawing.environment.BaseEnvironment;
import drawing.environment.EnvironmentHandler;

import items.DrawingItem;

import functions.Action0;

import app.drawings.DrawingsGalleryViewModel;

import grid.GridColorItem;

import altezo.brush.BrushExtension;
import altezo.layertransformation.Content;
import altezo.layertransformation.LayerTransformationExtension;
import altezo.textediting.TextEditingExtension;

import U9.IntRef;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import transform.Transformation;

/**
 * Every kind except 2 and 4 returns UnitValue.INSTANCE, so callers that need the built extension
 * must use kind 2 or 4.
 */
public final class EditorActionThunk implements Action0 {
    /**
     * Selects the branch in invoke; any value other than 0 to 4 falls through to the grid colour
     * path.
     */
    public final int kind;
    public final Object environment;
    public final Object state;
    public final Object canvasState;
    public final Object flag;

    /**
     * General constructor; the order of the arguments is environment, state, canvasState, flag,
     * then kind, and each slot must match the casts of that kind's branch.
     */
    public EditorActionThunk(Object environment, Object state, Object canvasState, Object flag, int kind) {
        this.kind = kind;
        this.environment = environment;
        this.state = state;
        this.canvasState = canvasState;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Copies the fields into locals named by slot position: first is environment, second is
        // state, third is canvasState and fourth is flag.
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object fourth = this.flag;
        Object second = this.state;
        Object third = this.canvasState;
        Object first = this.environment;
        switch (kind) {
            case 0:
                // Symmetry colour: the colour is read once from the IntRef, logged with its value,
                // sent to the handler under EditorStateSync.handlerId, then mirrored into the
                // IntState, and finally the AnimatableState is cleared.
                EnvironmentHandler environmentHandler = (EnvironmentHandler) first;
                Object[] symmetryArgs = new Object[1];
                IntRef colorHolder = (IntRef) second;
                IntState intState = (IntState) third;
                AnimatableState animatableState = (AnimatableState) fourth;
                int symmetryColor = colorHolder.element;
                int toolId = EditorStateSync.handlerId;
                symmetryArgs[0] = Integer.valueOf(symmetryColor);
                environmentHandler.log("setSymmetryColor", symmetryArgs);
                EnvironmentHandler.sendMessage(environmentHandler, EditorStateSync.handlerId, symmetryColor, 0, null, 12);
                // Reads colorHolder.element again rather than reusing symmetryColor, so the UI
                // shows the holder's current value.
                intState.setValue(colorHolder.element);
                animatableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) first;
                DrawingsGalleryViewModel drawingsGalleryViewModel = (DrawingsGalleryViewModel) second;
                DrawingItem drawingItem = (DrawingItem) third;
                Context context = (Context) fourth;
                // Hands the view model, item and context to a SuspendBlock and launches it in the
                // given scope; invoke returns at once without waiting for the job.
                CoroutineLauncher.launch(coroutineScope, null, null, new SuspendBlock(drawingsGalleryViewModel, drawingItem, context, null, 18), 3);
                return unit;
            case 2:
                // The same PolyDrawing from slot two goes both to the extension and to its
                // SwitchTask, which also takes the environment and the ConditionalAction.
                return new LayerTransformationExtension((Content) first, (PolyDrawing) second, new SwitchTask((BaseEnvironment) third, (PolyDrawing) second, (ConditionalAction) fourth, 12));
            case 3:
                Action0 action0 = (Action0) first;
                BaseEnvironment baseEnvironment = (BaseEnvironment) second;
                DrawingState drawingState = (DrawingState) third;
                Transformation transformation = (Transformation) fourth;
                // Text-editing teardown runs in order: the supplied action first, then removal of
                // the TextEditingExtension by its Kotlin class, then removal of the bounds
                // listeners, and release of the transformation last.
                action0.invoke();
                baseEnvironment.extensions.removeExtension(Reflection.getOrCreateKotlinClass(TextEditingExtension.class));
                Transformation textTransformation = drawingState.textTransformation;
                // A fresh TaskRunner is built for removal, so the listener only leaves the list if
                // TaskRunner equality matches the instance that was added for this DrawingState
                // and "updateBounds".
                TaskRunner textBoundsListener = new TaskRunner(0, drawingState, DrawingState.class, "updateBounds", "updateBounds()V", 0, 11);
                textTransformation.listeners.remove(textBoundsListener);
                Transformation drawingTransformation = drawingState.drawingTransformation;
                TaskRunner drawingBoundsListener = new TaskRunner(0, drawingState, DrawingState.class, "updateBounds", "updateBounds()V", 0, 12);
                drawingTransformation.listeners.remove(drawingBoundsListener);
                transformation.release();
                return unit;
            case 4:
                RenderRequest renderRequest = (RenderRequest) first;
                BrushToolImages brushToolImages = (BrushToolImages) second;
                BaseEnvironment brushEnvironment = (BaseEnvironment) third;
                TexturePool brushData = (TexturePool) fourth;
                // The brush environment feeds an ExtensionFactory, while the render request,
                // texture pool and brush images go to the SwitchTask passed as the last argument.
                return new BrushExtension(renderRequest, brushToolImages, new ExtensionFactory(brushEnvironment, 10), new SwitchTask(renderRequest, brushData, brushToolImages, 14));
            default:
                // Grid colour path: selectedColor comes from canvasState and appliedColor from
                // state, so the pending choice is read, logged, sent under GridColorItem.ID and
                // applied on the render thread. Only after that is it copied into appliedColor and
                // the AnimatableState cleared.
                EnvironmentHandler gridHandler = (EnvironmentHandler) first;
                Object[] gridArgs = new Object[1];
                IntState selectedColor = (IntState) third;
                IntState appliedColor = (IntState) second;
                AnimatableState dialogState = (AnimatableState) fourth;
                int gridColor = selectedColor.getValue();
                int gridItemId = GridColorItem.ID;
                gridArgs[0] = Integer.valueOf(gridColor);
                gridHandler.log("setGridColor", gridArgs);
                EnvironmentHandler.sendMessage(gridHandler, GridColorItem.ID, gridColor, 0, null, 12);
                gridHandler.log("logGridColorChange");
                RenderThreadHelpers.withRenderer(gridHandler, new EnvironmentAction(5));
                appliedColor.setValue(selectedColor.getValue());
                dialogState.setValue(Boolean.FALSE);
                return unit;
        }
    }

    /**
     * Fixes kind 5, the grid colour path. The canvasState argument becomes the selected colour
     * that is read and sent, and the state argument becomes the applied colour that gets
     * overwritten, so swapping them would reverse the copy.
     */
    public EditorActionThunk(EnvironmentHandler environment, IntState canvasState, IntState state, AnimatableState flag) {
        this.kind = 5;
        this.environment = environment;
        this.canvasState = canvasState;
        this.state = state;
        this.flag = flag;
    }
}
