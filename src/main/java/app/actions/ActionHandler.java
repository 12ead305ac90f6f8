/*
 * Runs one of several one-argument callbacks, chosen by the index fixed at construction, and
 * returns the unit value unless a case yields a result. Depending on the index, the receiver is a
 * drawing environment (opening or closing text editing, redo, undo, animating the canvas
 * transformation), a UI value or event, a drawing id to delete or move to trash, or Skia resources
 * to create or release. Many indices only cast or null-check their argument. Any throwable raised
 * inside, including checked ones, leaves through the catch at the end unchanged.
 */
package app.actions;

import container.AppContainer;

import lang.UnitValue;

import grid.ItemScope;
import grid.SpanItem;

import app.function.UnaryFunction;

import geometry.Offset;
import geometry.Point2;
import geometry.ShapeState;
import geometry.Size2;

import checks.NullChecks;

import maths.MathUtils;

import android.view.MotionEvent;

import app.brush.cache.SkiaCacheLambda;

import app.canvas.config.BuiltinExtensionAction;

import app.dispatch.ProviderSwitch;
import app.dispatch.TextEditingIds;

import app.drawing.environment.DrawingEnvironment;
import app.drawing.environment.LayerSelection;
import app.drawing.environment.RenderDrawingEnvironment;

import app.drawing.parse.ExtensionSupport;

import app.util.AppUtils;

import actions.ActionDispatcher;
import actions.ActionEvent;

import animation.TransformAnimation;

import resources.ResourceHolder;

import drawings.DrawingId;

import history.HistoryStacks;

import gpu.GrContextOwner;

import transform.Transformation;

import transformstate.TransformValues;

import records.ActionRecord;

import interpolation.Interpolator;

import gpuresources.SkiaResources;

import settings.Settings;

import state.MutableValue;

import fileio.FileUtils;

import storage.DrawingFiles;

import tags.Tag;

import com.google.android.gms.internal.play_billing.p0_2;
import com.dalnono.lantalio.drawing.views.RasmSurfaceView;
import com.dalnono.lantalio.drawing.views.SliderItemView;
import com.dalnono.lantalio.drawing.views.SwitchItemView;
import com.dalnono.lantalio.drawing.views.VerticalSlider;
import com.dalnono.skia.core.SkMatrixKt;

import java.util.ArrayList;
import java.util.List;

import altezo.rasmio.DrawingStorage;
import altezo.rasmio.StorageDirectories;
import altezo.textediting.TextEditingExtension;

public final class ActionHandler implements UnaryFunction {
    /**
     * Selects the switch branch in invoke; it never changes after construction. Indices with no
     * case of their own, such as 29 or any negative value, fall to the default branch.
     */
    public final int actionIndex;

    public ActionHandler(int actionIndex) {
        this.actionIndex = actionIndex;
    }

    /**
     * The receiver's runtime type must match what the chosen branch casts it to. A mismatch throws
     * ClassCastException, and that exception is then rethrown unchanged by the catch.
     */
    @Override // app.function.UnaryFunction
    public final Object invoke(Object receiver) {
        try {
            switch (this.actionIndex) {
                // Breaks out to the shared return at the end, so the result is the unit value.
                case 0:
                    break;
                case 1:
                    {
                        DrawingEnvironment toolRepo = (DrawingEnvironment) receiver;
                        NullChecks.checkParameterNotNull(toolRepo, "$this$executeOnEnvironment");
                        // If the environment's extensions already contain a supported one, nothing
                        // happens. Cases 3 and 4 use the same guard.
                        if (ExtensionSupport.containsSupportedExtension(toolRepo.extensions)) {
                            break;
                        }
                        int layerIndex = LayerSelection.getSelectedLayerIndex(toolRepo);
                        // The editor opens at the position after the selected layer, so a selected
                        // index of 2 gives 3. Any negative index maps to 0.
                        AppUtils.openTextLayerEditor(toolRepo, layerIndex >= 0 ? layerIndex + 1 : 0, true, new ProviderSwitch(1));
                        TextEditingIds.register(toolRepo);
                        Settings settings = AppContainer.getSettings();
                        // Settings must be non-null here; once checked, hintPreference is set to
                        // TRUE after the editor is registered.
                        NullChecks.checkNotNull(settings);
                        ((MutableValue) settings.hintPreference.state).setValue(Boolean.TRUE);
                        break;
                    }
                case 2:
                    {
                        DrawingEnvironment drawingEnvironment2 = (DrawingEnvironment) receiver;
                        NullChecks.checkParameterNotNull(drawingEnvironment2, "$this$executeOnEnvironment");
                        TextEditingExtension textEditingExtension = AppUtils.getTextEditingExtension(drawingEnvironment2);
                        // A null extension means there is nothing to close, and the unit value is
                        // still returned.
                        if (textEditingExtension != null) {
                            textEditingExtension.close();
                        }
                        return UnitValue.INSTANCE;
                    }
                case 3:
                    {
                        DrawingEnvironment toolRepo3 = (DrawingEnvironment) receiver;
                        NullChecks.checkParameterNotNull(toolRepo3, "$this$executeOnEnvironment");
                        ActionDispatcher dispatcher3 = toolRepo3.dispatcher;
                        // Redo proceeds only when no supported extension is active and the redo
                        // stack is non-empty. Otherwise the call silently returns the unit value.
                        if (!ExtensionSupport.containsSupportedExtension(toolRepo3.extensions)
                                && ((ArrayList) dispatcher3.history.redoRecords).size() != 0) {
                            HistoryStacks history2 = dispatcher3.history;
                            if (((ArrayList) history2.redoRecords).size() == 0) {
                                throw new IllegalStateException("Can't redo. Call rasmState.canCallRedo() before calling this method.");
                            }
                            ArrayList redoRecords = (ArrayList) history2.redoRecords;
                            // Takes the newest redo record, so redo works in last-in-first-out
                            // order.
                            ActionRecord actionRecord2 = (ActionRecord) redoRecords.remove(redoRecords.size() - 1);
                            List actions2 = actionRecord2.actions;
                            // The order is: pre notification, then transforming the record with
                            // the dispatcher context and pushing the result onto the undo stack,
                            // then post notification. Only after that is the popped record
                            // applied.
                            dispatcher3.notifyPre(new ActionEvent());
                            ActionRecord transformActions2 = dispatcher3.transformActions(actionRecord2, dispatcher3.context);
                            history2.push((ArrayList) history2.undoRecords, transformActions2);
                            dispatcher3.notifyPost(new ActionEvent());
                            actionRecord2.apply();
                        }
                        return UnitValue.INSTANCE;
                    }
                case 4:
                    {
                        DrawingEnvironment toolRepo2 = (DrawingEnvironment) receiver;
                        NullChecks.checkParameterNotNull(toolRepo2, "$this$executeOnEnvironment");
                        ActionDispatcher dispatcher2 = toolRepo2.dispatcher;
                        // Mirrors case 3: the record comes from the undo stack, and its
                        // transformed form goes onto the redo stack.
                        if (!ExtensionSupport.containsSupportedExtension(toolRepo2.extensions)
                                && ((ArrayList) dispatcher2.history.undoRecords).size() != 0) {
                            HistoryStacks history = dispatcher2.history;
                            if (((ArrayList) history.undoRecords).size() == 0) {
                                throw new IllegalStateException("Can't undo. Call rasmState.canCallUndo() before calling this method.");
                            }
                            ArrayList undoRecords = (ArrayList) history.undoRecords;
                            ActionRecord actionRecord = (ActionRecord) undoRecords.remove(undoRecords.size() - 1);
                            List actions = actionRecord.actions;
                            dispatcher2.notifyPre(new ActionEvent());
                            // The transformed record, not the original, is stored for the opposite
                            // operation. The popped original is applied last, after notifyPost.
                            ActionRecord transformActions = dispatcher2.transformActions(actionRecord, dispatcher2.context);
                            history.push((ArrayList) history.redoRecords, transformActions);
                            dispatcher2.notifyPost(new ActionEvent());
                            actionRecord.apply();
                        }
                        return UnitValue.INSTANCE;
                    }
                case 5:
                    {
                        DrawingEnvironment toolRepo4 = (DrawingEnvironment) receiver;
                        NullChecks.checkParameterNotNull(toolRepo4, "$this$executeOnEnvironment");
                        Transformation transformation = toolRepo4.transformation;
                        ShapeState contentSize = toolRepo4.drawing.canvas.size;
                        ShapeState canvasState = toolRepo4.getCanvasState();
                        BuiltinExtensionAction onUpdate = new BuiltinExtensionAction(toolRepo4, 2);
                        NullChecks.checkParameterNotNull(transformation, "transformation");
                        NullChecks.checkParameterNotNull(contentSize, "contentSize");
                        NullChecks.checkParameterNotNull(canvasState, "containerSize");
                        // Both shape states are converted to sizes. The pivot is the container's
                        // midpoint, so a 1080x1920 container gives (540, 960).
                        Size2 contentBounds = MathUtils.toSize(contentSize);
                        Size2 containerBounds = MathUtils.toSize(canvasState);
                        Point2 center = new Point2(containerBounds.width / 2.0f, containerBounds.height / 2.0f);
                        TransformAnimation transformAnimation = new TransformAnimation(transformation, contentBounds, containerBounds, onUpdate, center);
                        TransformValues startValues = (TransformValues) transformAnimation.startValues;
                        float initialScaleX = startValues.scaleX;
                        float initialRotation = startValues.rotation;
                        float initialScaleY = startValues.scaleY;
                        // If any start value is infinite or NaN, or scaleX exceeds 1e7, the
                        // transformation and both sizes are handed to p0_2.h instead of being
                        // animated. Either branch ends with the renderer invalidated, which
                        // requires the receiver to be a RenderDrawingEnvironment.
                        if (Float.isInfinite(initialScaleX) || Float.isNaN(initialScaleX) || Float.isInfinite(initialScaleY) || Float.isNaN(initialScaleY) || Float.isInfinite(initialRotation) || Float.isNaN(initialRotation) || initialScaleX > 1.0E7f) {
                            p0_2.h(transformation, contentBounds, containerBounds);
                        } else {
                            // Duration is 500 ms, measured by wall clock from this start time.
                            long startTime = System.currentTimeMillis();
                            long duration = 500;
                            float t = 0.0f;
                            // Animate from the start values towards the end values over the duration
                            while (t < 1.0f) {
                                // t is elapsed time over duration: 250 ms gives 0.5. At 500 ms or
                                // later it is clamped to 1.0, so the last frame uses exactly t =
                                // 1.0 and the loop then ends.
                                t = ((float) (System.currentTimeMillis() - startTime)) / ((float) duration);
                                if (t > 1.0f) {
                                    t = 1.0f;
                                }
                                // Each frame rebuilds the matrix from reset. Without this, the
                                // interpolated values would compound on top of the previous
                                // frame's.
                                SkMatrixKt.reset(transformation.matrix.handle);
                                transformation.apply();
                                Point2 animationCenter = (Point2) transformAnimation.center;
                                // Moves the pivot to the origin, so with a (540, 960) center the
                                // content is shifted by (-540, -960) before scaling and rotating.
                                transformation.translate(-animationCenter.x, -animationCenter.y);
                                Transformation target = (Transformation) transformAnimation.transformation;
                                TransformValues endValues = (TransformValues) transformAnimation.endValues;
                                float scaleX = Interpolator.lerp(endValues.scaleX, initialScaleX, t, initialScaleX);
                                float scaleY = Interpolator.lerp(endValues.scaleY, initialScaleY, t, initialScaleY);
                                float rotation = Interpolator.lerp(endValues.rotation, initialRotation, t, initialRotation);
                                float initialTranslateX = startValues.translateX;
                                float translateX = Interpolator.lerp(endValues.translateX, initialTranslateX, t, initialTranslateX);
                                float initialTranslateY = startValues.translateY;
                                float translateY = Interpolator.lerp(endValues.translateY, initialTranslateY, t, initialTranslateY);
                                // Scale and rotation are applied about the origin, followed by the
                                // interpolated translation; changing this order changes the
                                // resulting matrix.
                                target.scale(scaleX, scaleY, 0.0f, 0.0f);
                                target.rotate(rotation, 0.0f, 0.0f);
                                target.translate(translateX, translateY);
                                ((BuiltinExtensionAction) transformAnimation.onUpdate).invoke();
                                // An 8 ms pause gives roughly 60 frames over 500 ms and blocks the
                                // calling thread. If the sleep is interrupted, the
                                // InterruptedException escapes through sneakyThrow.
                                Thread.sleep(8L);
                            }
                        }
                        ((RenderDrawingEnvironment) toolRepo4).renderer.invalidate();
                        return UnitValue.INSTANCE;
                    }
                case 6:
                    NullChecks.checkParameterNotNull(receiver, "it");
                    return UnitValue.INSTANCE;
                case 7:
                    {
                        MotionEvent event = (MotionEvent) receiver;
                        // Reading this static field does not affect the result; the call only
                        // null-checks the event and returns the unit value.
                        int stability = RasmSurfaceView.stability;
                        NullChecks.checkParameterNotNull(event, "it");
                        return UnitValue.INSTANCE;
                    }
                case 8:
                    {
                        ((Float) receiver).getClass();
                        // The cast makes a non-Float receiver throw ClassCastException, and
                        // getClass makes a null receiver throw NullPointerException.
                        int stability = SliderItemView.stability;
                        return UnitValue.INSTANCE;
                    }
                case 9:
                    {
                        ((Boolean) receiver).getClass();
                        int stability = SwitchItemView.stability;
                        return UnitValue.INSTANCE;
                    }
                case 10:
                    {
                        float floatValue = (Float) receiver;
                        int stability = VerticalSlider.stability;
                        // Converts a fraction to a percent label by truncating: 0.456f gives 45.6,
                        // then (int) gives 45, producing "45%". Negative values truncate toward
                        // zero.
                        return (int) (floatValue * 100) + "%";
                    }
                case 11:
                    {
                        ((Float) receiver).getClass();
                        int stability = VerticalSlider.stability;
                        return UnitValue.INSTANCE;
                    }
                case 12:
                    {
                        Tag tag = (Tag) receiver;
                        return UnitValue.INSTANCE;
                    }
                case 13:
                    // Disposes the holder's resource and returns the unit value.
                    ResourceHolder.dispose(((ResourceHolder) receiver).resource);
                    return UnitValue.INSTANCE;
                case 14:
                    // Cases 14 to 24 only null-check their Offset or MotionEvent and return either
                    // Boolean.TRUE or the unit value, depending on the case.
                    NullChecks.checkParameterNotNull((Offset) receiver, "it");
                    return Boolean.TRUE;
                case 15:
                    NullChecks.checkParameterNotNull((Offset) receiver, "it");
                    return Boolean.TRUE;
                case 16:
                    NullChecks.checkParameterNotNull((Offset) receiver, "it");
                    return UnitValue.INSTANCE;
                case 17:
                    NullChecks.checkParameterNotNull((Offset) receiver, "it");
                    return Boolean.TRUE;
                case 18:
                    NullChecks.checkParameterNotNull((Offset) receiver, "it");
                    return UnitValue.INSTANCE;
                case 19:
                    NullChecks.checkParameterNotNull((Offset) receiver, "it");
                    return UnitValue.INSTANCE;
                case 20:
                    NullChecks.checkParameterNotNull((Offset) receiver, "it");
                    return Boolean.TRUE;
                case 21:
                    NullChecks.checkParameterNotNull((Offset) receiver, "it");
                    return UnitValue.INSTANCE;
                case 22:
                    NullChecks.checkParameterNotNull((MotionEvent) receiver, "it");
                    return UnitValue.INSTANCE;
                case 23:
                    NullChecks.checkParameterNotNull((Offset) receiver, "it");
                    return Boolean.TRUE;
                case 24:
                    NullChecks.checkParameterNotNull((Offset) receiver, "it");
                    return Boolean.TRUE;
                case 25:
                    {
                        NullChecks.checkParameterNotNull((ItemScope) receiver, "$this$item");
                        int span = ItemScope.SPAN;
                        // ItemScope.SPAN must be at least 1. Zero or a negative value throws
                        // before any SpanItem is built.
                        if (span <= 0) {
                            throw new IllegalArgumentException("The span value should be higher than 0");
                        }
                        return new SpanItem(span);
                    }
                case 26:
                    {
                        DrawingId drawingPath = (DrawingId) receiver;
                        NullChecks.checkParameterNotNull(drawingPath, "drawingPath");
                        // Permanently deletes the drawing's file tree under the trash directory,
                        // then refreshes storage so listings drop it.
                        FileUtils.deleteRecursively(DrawingFiles.resolveFile(drawingPath, StorageDirectories.getTrashDirectory()));
                        DrawingStorage.refresh();
                        return UnitValue.INSTANCE;
                    }
                case 27:
                    {
                        DrawingId source = (DrawingId) receiver;
                        NullChecks.checkParameterNotNull(source, "drawingPath");
                        // Moves the drawing to trash only if it exists under the drawings
                        // directory; otherwise nothing happens. The current time is passed along
                        // with the move.
                        if (DrawingFiles.resolveFile(source, StorageDirectories.getDrawingsDirectory()).exists()) {
                            DrawingStorage.moveDrawing(source, StorageDirectories.getDrawingsDirectory(), StorageDirectories.getTrashDirectory(),
                                    System.currentTimeMillis());
                        }
                        return UnitValue.INSTANCE;
                    }
                case 28:
                    {
                        NullChecks.checkParameterNotNull((GrContextOwner) receiver, "$this$grDirectContextProperty");
                        // Builds a fresh SkiaResources from two cache callbacks with indices 4 and
                        // 5.
                        SkiaCacheLambda first = new SkiaCacheLambda(4);
                        SkiaCacheLambda second = new SkiaCacheLambda(5);
                        return new SkiaResources(first, second);
                    }
                default:
                    {
                        // The default branch expects SkiaResources and releases it.
                        SkiaResources skiaResources = (SkiaResources) receiver;
                        NullChecks.checkParameterNotNull(skiaResources, "it");
                        skiaResources.release();
                        return UnitValue.INSTANCE;
                    }
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable is rethrown as-is, so callers see the original exception type rather
            // than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so nothing is converted. The
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
