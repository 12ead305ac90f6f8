/*
 * Maps a single callback argument to one of six editor reactions, chosen by a kind index and four
 * untyped slots. Kind 0 turns a slider fraction into a symmetry segment count. Kind 1 renames a
 * folder after a duplicate check, kinds 2 and 3 close a dialog or launch resize and export jobs,
 * and kind 4 scales text about a pivot. The default path tests a touch against the dial's handle
 * points and returns a gesture for the first match, or null. invoke reads the slots fresh on each
 * call, so one instance can be reused, but the slots must hold the types its kind casts to.
 */
package app.drawing.controls;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.lifecycle.U;

import app.ads.ResizeBlock;
import app.ads.SuspendBlock;

import app.callbacks.SwitchLambda;

import app.drawing.RenderThreadHelpers;
import app.drawing.actions.ActionLambda;

import app.editor.EditorStateSync;
import app.editor.EnvironmentActionLambda;

import app.fill.TaskRunner;

import app.sessions.coroutines.AnimatableState;
import app.sessions.coroutines.IntState;
import app.sessions.coroutines.StateHolder;

import app.textediting.model.DrawingState;
import app.textediting.model.ExtensionSupplier;

import base.UnitValue;

import com.dalnono.sketchbook.R;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineRunner;

import dial.DialController;
import dial.DialDragListener;
import dial.DialModel;

import drawing.environment.EnvironmentHandler;

import items.DrawingItem;
import items.FolderItem;

import functions.Action1;

import app.drawings.DrawingsGalleryViewModel;
import app.drawings.DrawingsViewModel;

import geometry.ContainerSize;
import geometry.ImageTarget;
import geometry.Location;

import java.util.Iterator;
import java.util.List;

import extensions.ExtensionUtils;

import scope.LaunchScope;

import touch.GestureFactory;

import transform.MatrixWrapper;

public final class EditorValueCallback implements Action1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 4 goes to the dial gesture path.
     */
    public final int kind;
    public final Object state;
    public final Object canvasEnvironment;
    public final Object context;
    public final Object flag;

    /**
     * Fixes kind 1, the folder rename path. The view model and context fill the first and third
     * slots, the folder list state fills the second and the dialog flag the fourth.
     */
    public EditorValueCallback(DrawingsViewModel canvasEnvironment, Context context, AnimatableState state, AnimatableState flag) {
        this.kind = 1;
        this.canvasEnvironment = canvasEnvironment;
        this.context = context;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object fourth = this.flag;
        Object second = this.state;
        Object third = this.context;
        Object first = this.canvasEnvironment;
        switch (kind) {
            case 0:
                EnvironmentHandler environmentHandler = (EnvironmentHandler) first;
                StateHolder stateHolder = (StateHolder) second;
                IntState rotationalSegments = (IntState) third;
                IntState nonRotationalSegments = (IntState) fourth;
                // Maps the Float argument linearly onto a segment count before rounding: 0 gives
                // 2, 0.5 gives 7, and 1 gives 12.
                float segmentValue = ((((Float) argument).floatValue() * 10) + 2);
                Boolean rotational = (Boolean) stateHolder.getValue();
                if (rotational.booleanValue()) {
                    // The rotational count is the rounded value itself, read back from the
                    // IntState so the log and the render action use the stored number.
                    rotationalSegments.setValue(ExtensionUtils.roundValue(segmentValue));
                    Object[] rotationalArgs = new Object[1];
                    int rotationalCount = rotationalSegments.getValue();
                    int rotationalToolId = EditorStateSync.handlerId;
                    rotationalArgs[0] = Integer.valueOf(rotationalCount);
                    environmentHandler.log("setSymmetryRotationalSegmentsCount", rotationalArgs);
                    RenderThreadHelpers.withRenderer(environmentHandler, new EnvironmentActionLambda(rotationalCount, 1));
                } else {
                    // Non-rotational symmetry only uses an even number of segments
                    nonRotationalSegments.setValue(ExtensionUtils.roundValue(((double) segmentValue) * 0.5d) * 2);
                    Object[] nonRotationalArgs = new Object[1];
                    int nonRotationalCount = nonRotationalSegments.getValue();
                    int nonRotationalToolId = EditorStateSync.handlerId;
                    nonRotationalArgs[0] = Integer.valueOf(nonRotationalCount);
                    environmentHandler.log("setSymmetryNonRotationalSegmentsCount", nonRotationalArgs);
                    RenderThreadHelpers.withRenderer(environmentHandler, new EnvironmentActionLambda(nonRotationalCount, 0));
                }
                return unit;
            case 1:
                DrawingsViewModel drawingsViewModel = (DrawingsViewModel) first;
                Context context = (Context) third;
                StateHolder foldersState = (StateHolder) second;
                AnimatableState animatableState = (AnimatableState) fourth;
                String newFolderName = (String) argument;
                // Duplicate check: String.equals is case-sensitive, so "Art" and "art" both pass.
                // An empty list skips the loop entirely.
                List folders = (List) foldersState.getValue();
                if (!folders.isEmpty()) {
                    Iterator iterator = folders.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        } else if (((FolderItem) iterator.next()).name.equals(newFolderName)) {
                            // A clash shows a long toast and returns before anything changes, so
                            // the folder name, the job and the dialog flag stay as they were.
                            Toast.makeText(context, R.string.toast_message_folder_already_exist, 1).show();
                            return unit;
                        }
                    }
                }
                // oldName is taken before folderName is overwritten so the launched job receives
                // both the old and the new name.
                String oldName = drawingsViewModel.getFolderName();
                drawingsViewModel.folderName.setValue(newFolderName);
                CoroutineLauncher.launch(U.k(drawingsViewModel), null, null, new SuspendBlock(drawingsViewModel, oldName, newFolderName, null, 21), 3);
                // The dialog flag is cleared only on a successful rename; a duplicate leaves the
                // dialog open.
                animatableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                CoroutineRunner coroutineRunner = (CoroutineRunner) first;
                AnimatableState resizeDialogState = (AnimatableState) second;
                Context resizeContext = (Context) third;
                DrawingsViewModel resizeViewModel = (DrawingsViewModel) fourth;
                ContainerSize size = (ContainerSize) argument;
                // The dialog is hidden before the resize job starts, so it closes without waiting
                // for the resize.
                resizeDialogState.setValue(Boolean.FALSE);
                CoroutineLauncher.launch(coroutineRunner, null, null, new ResizeBlock(resizeContext, resizeViewModel, size, null, 9), 3);
                return unit;
            case 3:
                LaunchScope coroutineScope = (LaunchScope) first;
                DrawingsGalleryViewModel drawingsGalleryViewModel = (DrawingsGalleryViewModel) second;
                DrawingItem drawingItem = (DrawingItem) third;
                Context rasmContext = (Context) fourth;
                Action1 createRasmFile = (Action1) argument;
                // The incoming Action1 is passed through to the export job together with the item
                // and context; this callback does not invoke it itself.
                CoroutineLauncher.launch(coroutineScope, null, null, new jobs.ExportJob(drawingsGalleryViewModel, drawingItem, createRasmFile, rasmContext, null, 4), 3);
                return unit;
            case 4:
                MatrixWrapper matrixWrapper = (MatrixWrapper) first;
                ImageTarget imageTarget = (ImageTarget) second;
                DrawingState drawingState = (DrawingState) third;
                ExtensionSupplier extensionSupplier = (ExtensionSupplier) fourth;
                float scale = ((Float) argument).floatValue();
                // The pivot is imageTarget mapped through matrixWrapper, and the text
                // transformation is scaled equally on both axes about that point. The
                // ExtensionSupplier is invoked only after the scale is applied.
                ImageTarget pivot = matrixWrapper.transform(imageTarget);
                drawingState.textTransformation.scale(scale, scale, pivot.x, pivot.y);
                extensionSupplier.invoke();
                return unit;
            default:
                DialController dialController = (DialController) first;
                DialModel dialModel = (DialModel) second;
                RectF rectF = (RectF) third;
                TaskRunner taskRunner = (TaskRunner) fourth;
                MotionEvent motionEvent = (MotionEvent) argument;
                // Dial gestures: the touch point is compared with five points around the dial, in
                // a fixed order, and the first check that passes picks the gesture.
                ImageTarget touchPoint = new ImageTarget(motionEvent.getX(), motionEvent.getY());
                DialModel touchedModel = dialController.model;
                // Handle points are offsets from the centre rotated by the dial rotation. Top and
                // bottom use half the handle length, while left and right use half of scale times
                // handle length. With centre (100,100), handle length 80, scale 1.5 and before
                // rotation, that gives top (100,60), right (160,100), left (40,100) and bottom
                // (100,140).
                ImageTarget topHandle = ExtensionUtils.rotateAround(ExtensionUtils.offsetPoint(touchedModel.center, 0.0f, (-touchedModel.handleLength) / 2.0f), touchedModel.rotation, touchedModel.center);
                DialModel model = dialController.model;
                // Pick the gesture for the dial handle under the touch point
                if (com.bumptech.glide.c_2.w(touchPoint, topHandle)) {
                    Location center = model.center;
                    ImageTarget dragStart = ExtensionUtils.rotateAround(ExtensionUtils.offsetPoint(model.center, 0.0f, (-model.handleLength) / 2.0f), model.rotation, model.center);
                    // The top handle starts a drag with mode 0 on the dialModel slot, which may be
                    // a different object from dialController.model used for the geometry.
                    return GestureFactory.dragGesture(center, dragStart, new DialDragListener(center, dragStart, dialModel, 0));
                }
                float half = 2;
                if (com.bumptech.glide.c_2.w(touchPoint, ExtensionUtils.rotateAround(ExtensionUtils.offsetPoint(model.center, (model.scale * model.handleLength) / half, 0.0f), model.rotation, model.center))) {
                    Location scaleCenter = model.center;
                    ImageTarget scaleStart = ExtensionUtils.rotateAround(ExtensionUtils.offsetPoint(model.center, (model.scale * model.handleLength) / half, 0.0f), model.rotation, model.center);
                    // The right handle starts a drag with mode 1, anchored on the dial centre and
                    // the right handle point.
                    return GestureFactory.dragGesture(scaleCenter, scaleStart, new DialDragListener(scaleCenter, scaleStart, dialModel, 1));
                } else if (com.bumptech.glide.c_2.w(touchPoint, model.center)) {
                    // The centre is tested only after both drag handles, so a handle that overlaps
                    // the centre wins; a tap there runs an action on the dial model and the RectF.
                    return GestureFactory.tapGesture$default(null, null, new ActionLambda(11, dialModel, rectF), null, null, 59);
                } else {
                    if (com.bumptech.glide.c_2.w(touchPoint, ExtensionUtils.rotateAround(ExtensionUtils.offsetPoint(model.center, ((-model.scale) * model.handleLength) / half, 0.0f), model.rotation, model.center))) {
                        // The left handle starts a press gesture anchored on the dialModel slot's
                        // own centre, not on dialController.model's centre.
                        return GestureFactory.pressGesture$default(dialModel.center, null, new SwitchLambda(18, dialModel), 118);
                    } else if (!com.bumptech.glide.c_2.w(touchPoint, ExtensionUtils.rotateAround(ExtensionUtils.offsetPoint(model.center, 0.0f, model.handleLength / half), model.rotation, model.center))) {
                        // No point matched, so null tells the caller this touch starts no dial
                        // gesture.
                        return null;
                    } else {
                        // The bottom handle starts a long press whose action wraps the TaskRunner
                        // slot.
                        return GestureFactory.longPressGesture(new SwitchLambda(19, taskRunner));
                    }
                }
        }
    }

    /**
     * General constructor; the order of the arguments is canvasEnvironment, state, context, flag,
     * then kind, and each slot must match the casts of that kind's branch.
     */
    public EditorValueCallback(Object canvasEnvironment, Object state, Object context, Object flag, int kind) {
        this.kind = kind;
        this.canvasEnvironment = canvasEnvironment;
        this.state = state;
        this.context = context;
        this.flag = flag;
    }
}
