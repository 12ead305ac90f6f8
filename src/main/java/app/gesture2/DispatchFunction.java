/*
 * Serves as one callable function reference for many call sites: dispatchIndex picks which method
 * of the bound receiver invoke calls with its single argument. Touch kinds hand a MotionEvent to a
 * gesture detector's handleTouch. Other kinds toggle a drawing's selection, log to Firebase
 * Crashlytics, update or format brush slider values, refresh layers, report errors, or signal the
 * start and end of a path selection. Kinds 14 and 16 return text, and the rest of the listed kinds
 * return Unit.INSTANCE. Several indices behave alike, such as 2 and 4, 8 and 9, 10 and 12, and 17
 * and 18.
 */
package app.gesture2;

import android.view.MotionEvent;

import app.brush.sliders.CompactSliderController;
import app.brushes2.BrushSlots;
import app.drawings.FolderTrashViewModel;
import app.editor.EnvironmentActionLambda;
import app.moreoptions.ActivityController;

import brush.config.BrushSizeUpdater;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalnono.sketchbook.R;
import com.altezo.selection.SelectionExtension;

import drawing.environment.LayerController;

import functions.Function1;

import gesture.DragGestureDetector;
import gesture.LineGestureTracker;
import gesture.LongPressDetector;
import gesture.RotationGestureDetector;

import internal.FunctionRef;
import internal.Intrinsics;

import items.DrawingItem;

import java.util.List;

import lang.Unit;

import skia.wrapper.Path2;

import tasks.ErrorHandler;

import util.ExtensionUtils;

public final class DispatchFunction extends FunctionRef implements Function1 {
    /**
     * Chooses the branch of invoke. It is set once, so one instance always performs the same call.
     */
    public final int dispatchIndex;

    /**
     * The super constructor takes its arguments as arity, flags, owner, receiver, name, signature,
     * so they are passed on in that order rather than in this constructor's order.
     */
    public DispatchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, flags, owner, receiver, name, signature);
        this.dispatchIndex = index;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts both the argument and the receiver to the types its index implies. An
        // index paired with the wrong receiver or argument type fails with ClassCastException.
        switch (this.dispatchIndex) {
            case 0: {
                MotionEvent motionEvent = (MotionEvent) obj;
                // The null check throws for a null argument before the detector sees it. Most
                // branches below use the same guard.
                Intrinsics.checkNotNullParameter(motionEvent, "p0");
                ((LineGestureTracker) this.receiver).handleTouch(motionEvent);
                return Unit.INSTANCE;
            }
            case 1: {
                MotionEvent motionEvent = (MotionEvent) obj;
                Intrinsics.checkNotNullParameter(motionEvent, "p0");
                ((RotationGestureDetector) this.receiver).handleTouch(motionEvent);
                return Unit.INSTANCE;
            }
            case 2: {
                MotionEvent motionEvent = (MotionEvent) obj;
                Intrinsics.checkNotNullParameter(motionEvent, "p0");
                ((DragGestureDetector) this.receiver).handleTouch(motionEvent);
                return Unit.INSTANCE;
            }
            case 3: {
                MotionEvent motionEvent = (MotionEvent) obj;
                Intrinsics.checkNotNullParameter(motionEvent, "p0");
                ((LongPressDetector) this.receiver).handleTouch(motionEvent);
                return Unit.INSTANCE;
            }
            case 4: {
                MotionEvent motionEvent = (MotionEvent) obj;
                Intrinsics.checkNotNullParameter(motionEvent, "p0");
                ((DragGestureDetector) this.receiver).handleTouch(motionEvent);
                return Unit.INSTANCE;
            }
            // Kinds 5-7 are library code, moved aside to DispatchFunctionLibrary.java.
            case 8: {
                DrawingItem item = (DrawingItem) obj;
                Intrinsics.checkNotNullParameter(item, "p0");
                ((FolderTrashViewModel) this.receiver).toggleSelection(item);
                return Unit.INSTANCE;
            }
            case 9: {
                DrawingItem item = (DrawingItem) obj;
                Intrinsics.checkNotNullParameter(item, "p0");
                ((FolderTrashViewModel) this.receiver).toggleSelection(item);
                return Unit.INSTANCE;
            }
            case 10: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "p0");
                ((FirebaseCrashlytics) this.receiver).recordException(th);
                return Unit.INSTANCE;
            }
            case 11: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                ((FirebaseCrashlytics) this.receiver).log(str);
                return Unit.INSTANCE;
            }
            case 12: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "p0");
                ((FirebaseCrashlytics) this.receiver).recordException(th);
                return Unit.INSTANCE;
            }
            case 13: {
                // The slider value is scaled by the brush's maximum stamp size and rounded. For
                // example, 0.25 with a maximum of 200 gives a size of 50, which is then applied to
                // the canvas state as a brush change.
                float floatValue = ((Number) obj).floatValue();
                ActivityController controller = (CompactSliderController) this.receiver;
                int size = ExtensionUtils.roundToInt(floatValue * controller.activity.getDrawingState().caltaZo.maxStampSize());
                BrushSlots.applyBrushChange(controller.getCanvasState(), new EnvironmentActionLambda(size, 3));
                return Unit.INSTANCE;
            }
            case 14:
                // Returns the formatted pixel text instead of Unit, so this index serves where a
                // label for a slider value is needed.
                return ((CompactSliderController) this.receiver).formatPx(((Number) obj).floatValue());
            case 15: {
                float floatValue = ((Number) obj).floatValue();
                ActivityController controller = (CompactSliderController) this.receiver;
                // Unlike index 13, the raw float is handed on unscaled to BrushSizeUpdater, which
                // also receives the controller.
                BrushSlots.applyBrushChange(controller.getCanvasState(), new BrushSizeUpdater(controller, floatValue, 1));
                return Unit.INSTANCE;
            }
            case 16: {
                Object[] args = new Object[1];
                float floatValue = ((Number) obj).floatValue();
                ActivityController activityController = (CompactSliderController) this.receiver;
                // Turns a fraction into a whole percent: for example, 0.374 gives 37.4, which
                // rounds to 37 and fills the percentage placeholder string resource.
                args[0] = ExtensionUtils.roundToInt(floatValue * 100);
                return activityController.getFormattedString(R.string.percentage_placeholder, args);
            }
            case 17:
                // The list is only checked for null. Its contents are not used, and the layer
                // controller refreshes as a whole.
                Intrinsics.checkNotNullParameter((List) obj, "p0");
                ((LayerController) this.receiver).refresh();
                return Unit.INSTANCE;
            case 18:
                Intrinsics.checkNotNullParameter((List) obj, "p0");
                ((LayerController) this.receiver).refresh();
                return Unit.INSTANCE;
            case 19:
                ((ErrorHandler) this.receiver).onError((Throwable) obj);
                return Unit.INSTANCE;
            case 20: {
                Path2 path = (Path2) obj;
                Intrinsics.checkNotNullParameter(path, "p0");
                ((SelectionExtension) this.receiver).onPathSelectionStart(path);
                return Unit.INSTANCE;
            }
            case 21: {
                Path2 path = (Path2) obj;
                Intrinsics.checkNotNullParameter(path, "p0");
                ((SelectionExtension) this.receiver).onPathSelectionEnd(path);
                return Unit.INSTANCE;
            }
            case 22: {
                Path2 path = (Path2) obj;
                Intrinsics.checkNotNullParameter(path, "p0");
                ((SelectionExtension) this.receiver).onPathSelectionStart(path);
                return Unit.INSTANCE;
            }
            default: {
                Path2 path = (Path2) obj;
                Intrinsics.checkNotNullParameter(path, "p0");
                ((SelectionExtension) this.receiver).onPathSelectionEnd(path);
                return Unit.INSTANCE;
            }
        }
    }
}
