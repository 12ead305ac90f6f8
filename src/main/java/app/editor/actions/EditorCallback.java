/*
 * Packs six editor callbacks into one UnaryFunction: a constructor records a kind and up to four
 * captured objects, and invoke casts them according to that kind and applies the single call
 * argument. Kind 0 turns a slider float into a symmetry segment count, kind 1 renames a folder
 * after a duplicate-name check, kinds 2 and 3 launch background jobs in a coroutine scope, kind 4
 * applies an amount to a text bounds transformer, and the default hit-tests a MotionEvent against
 * frame handles. Branches 0 to 4 return UnitValue; the default returns the chosen GestureHandler
 * or null.
 */
package app.editor.actions;

import base.UnitValue;

import coroutines.CoroutineScopeRef;
import coroutines.Coroutines;

import app.drawing.environment.EnvironmentHandler;

import extensions.Renderers;
import extensions.SetIntAction;

import files.Folder;
import files.PathProvider;

import app.function.UnaryFunction;

import gallery.ExportOptions;
import gallery.FolderEditor;

import geometry.FixedPoint;
import geometry.Point;
import geometry.Size;

import handlers.GestureHandler;

import handles.ArcCallback;
import handles.HandleEditor;
import handles.HandleFrame;

import hittest.HitTest;

import jobs.CreateFileJob;
import jobs.ExportJob;
import jobs.SizeJob;

import app.drawing.actions.ActionLambda;

import pointmath.PointMath;

import refs.MethodRef;

import rounding.MathUtils;

import scopes.ContextScope;

import symmetry.SymmetrySettings;

import textbounds.BoundsCallback;
import textbounds.TextEditingBounds;

import textstyle.MergedAction;

import transformation.Mapper;

import uistate.MutableInt;
import uistate.MutableValue;
import uistate.ObservedValue;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.lifecycle.T;

import com.dalnono.sketchbook.R;

import java.util.Iterator;
import java.util.List;

public final class EditorCallback implements UnaryFunction {
    /**
     * Branch selector: 0 to 4 have their own cases and every other value runs the handle hit test.
     */
    public final int kind;
    /**
     * Captured objects whose meaning depends on kind; case 1 reads the folder list from second and
     * the Context from third, so constructors must place them in those slots.
     */
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;

    /**
     * Constructor for kind 1: folders goes into second and context into third, the slots the
     * rename branch reads them from.
     */
    public EditorCallback(FolderEditor editor, Context context, MutableValue folders, MutableValue dialogVisible) {
        this.kind = 1;
        this.first = editor;
        this.third = context;
        this.second = folders;
        this.fourth = dialogVisible;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Stays null unless the default branch finds a handle under the touch.
        GestureHandler result = null;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    EnvironmentHandler handler = (EnvironmentHandler) first;
                    ObservedValue rotational = (ObservedValue) second;
                    MutableInt rotationalCount = (MutableInt) third;
                    MutableInt mirroredCount = (MutableInt) fourth;
                    // Maps the slider value to a segment count: a value of 0.4 gives 0.4 * 10 + 2
                    // = 6.0, so the rotational branch stores 6, while the mirrored branch halves
                    // it to 3 and doubles back to 6.
                    float count = (Float) obj * 10 + 2;
                    // Unboxing the observed flag means a null value fails with
                    // NullPointerException before any count is stored.
                    Boolean value = (Boolean) rotational.getValue();
                    if (value) {
                        // The logged value and the renderer action both use the count read back
                        // from rotationalCount after it is set, so they see the stored integer
                        // rather than the float.
                        rotationalCount.setInt(MathUtils.roundFloat(count));
                        Object[] args = new Object[1];
                        int segments = rotationalCount.getInt();
                        int key = SymmetrySettings.key;
                        args[0] = segments;
                        handler.log("setSymmetryRotationalSegmentsCount", args);
                        Renderers.withCurrentRenderer(handler, new SetIntAction(segments, 9));
                    } else {
                        // Non-rotational symmetry always uses an even segment count.
                        mirroredCount.setInt(MathUtils.roundDouble(count * 0.5) * 2);
                        Object[] args = new Object[1];
                        int segments = mirroredCount.getInt();
                        int key = SymmetrySettings.key;
                        args[0] = segments;
                        handler.log("setSymmetryNonRotationalSegmentsCount", args);
                        Renderers.withCurrentRenderer(handler, new SetIntAction(segments, 8));
                    }
                    return unitValue;
                }
            case 1:
                {
                    FolderEditor editor = (FolderEditor) first;
                    Context context = (Context) third;
                    ObservedValue folders = (ObservedValue) second;
                    MutableValue dialogVisible = (MutableValue) fourth;
                    String newFolderName = (String) obj;
                    List value = (List) folders.getValue();
                    search: {
                        // Names are compared with String.equals, so the check is case sensitive,
                        // and an empty list skips the search and goes straight to the rename.
                        if (!value.isEmpty()) {
                            Iterator iterator = value.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break search;
                                }
                            } while (!((Folder) iterator.next()).name.equals(newFolderName));
                            // On a match the user gets a long toast and the method returns early,
                            // leaving the name unchanged, no job launched and the dialog still
                            // visible.
                            Toast.makeText(context, R.string.toast_message_folder_already_exist, 1).show();
                            return unitValue;
                        }
                    }
                    // The current name is fetched before editor.name is set, and both old and new
                    // names are handed to the export job launched in the editor's scope.
                    String oldName = editor.currentName();
                    editor.name.setValue(newFolderName);
                    Coroutines.launch(T.k(editor), null, null, new ExportJob(editor, oldName, newFolderName, null, 21), 3);
                    // The dialog closes right after the job is launched, without waiting for it to
                    // finish.
                    dialogVisible.setValue(Boolean.FALSE);
                    return unitValue;
                }
            case 2:
                {
                    CoroutineScopeRef scope = (CoroutineScopeRef) first;
                    MutableValue dialogVisible = (MutableValue) second;
                    Context context = (Context) third;
                    FolderEditor editor = (FolderEditor) fourth;
                    Size size = (Size) obj;
                    // Hides the dialog first, then launches the size job in the captured scope
                    // with the chosen size.
                    dialogVisible.setValue(Boolean.FALSE);
                    Coroutines.launch(scope, null, null, new SizeJob(context, editor, size, null, 8), 3);
                    return unitValue;
                }
            case 3:
                {
                    ContextScope coroutineScope = (ContextScope) first;
                    ExportOptions exportOptions = (ExportOptions) second;
                    PathProvider pathProvider = (PathProvider) third;
                    Context context = (Context) fourth;
                    // The call argument is the file-creating function itself; it is forwarded into
                    // CreateFileJob along with the export options, path provider and context.
                    UnaryFunction createRasmFile = (UnaryFunction) obj;
                    Coroutines.launch(coroutineScope, null, null, new CreateFileJob(exportOptions, pathProvider, createRasmFile, context, null, 4), 3);
                    return unitValue;
                }
            case 4:
                {
                    Mapper mapper = (Mapper) first;
                    FixedPoint point = (FixedPoint) second;
                    TextEditingBounds bounds = (TextEditingBounds) third;
                    BoundsCallback callback = (BoundsCallback) fourth;
                    float amount = (Float) obj;
                    // The fixed point is mapped first and its mapped x and y go with the amount to
                    // the primary transformer; the callback runs only after that update.
                    FixedPoint mapped = mapper.map(point);
                    bounds.primary.apply(amount, mapped.x, mapped.y);
                    callback.invoke();
                    return unitValue;
                }
            default:
                {
                    HandleEditor editor = (HandleEditor) first;
                    HandleFrame target = (HandleFrame) second;
                    RectF bounds = (RectF) third;
                    MethodRef onTap = (MethodRef) fourth;
                    MotionEvent event = (MotionEvent) obj;
                    // The touch point is built from the event's view coordinates.
                    float x = event.getX();
                    float y = event.getY();
                    FixedPoint touch = new FixedPoint(x, y);
                    // Picks the gesture handler for the handle under the touch point.
                    HandleFrame frame = editor.frame;
                    // Each handle is the frame center offset along one axis and then rotated by
                    // frame.angle around the center; with length 80 and ratio 0.5 the offsets are
                    // (0, -40) for the top, (20, 0) right, (-20, 0) left and (0, 40) bottom.
                    FixedPoint topHandle = PointMath.rotate(PointMath.offset(frame.center, 0.0F, -frame.length / 2.0F), frame.angle, frame.center);
                    HandleFrame current = editor.frame;
                    // Handles are tested in the order top, right, center, left, bottom, and the
                    // first hit decides the handler, so where handles overlap the earlier one
                    // wins.
                    if (HitTest.contains(touch, topHandle)) {
                        Point center = current.center;
                        FixedPoint handle = PointMath.rotate(PointMath.offset(current.center, 0.0F, -current.length / 2.0F), current.angle, current.center);
                        // The top and right handles both produce arc handlers, differing in the
                        // handle point and in the ArcCallback's last argument, 0 here and 1 for
                        // the right handle.
                        result = HitTest.hitTestArc(center, handle, new ArcCallback(center, handle, target, 0));
                    } else {
                        Point center = current.center;
                        float width = current.ratio * current.length;
                        float divisor = 2;
                        if (HitTest.contains(touch, PointMath.rotate(PointMath.offset(center, width / divisor, 0.0F), current.angle, current.center))) {
                            Point rightCenter = current.center;
                            FixedPoint handle = PointMath.rotate(PointMath.offset(current.center, current.ratio * current.length / divisor, 0.0F), current.angle, current.center);
                            result = HitTest.hitTestArc(rightCenter, handle, new ArcCallback(rightCenter, handle, target, 1));
                        } else if (HitTest.contains(touch, current.center)) {
                            // A touch on the center yields a group handler whose action works on
                            // target and bounds.
                            result = HitTest.hitTestGroup(null, null, new ActionLambda(11, target, bounds), null, null, 59);
                        } else if (HitTest.contains(touch, PointMath.rotate(PointMath.offset(current.center, -(current.ratio * current.length) / divisor, 0.0F), current.angle, current.center))) {
                            result = HitTest.hitTestWith(target.center, null, new MergedAction(18, target), 118);
                        } else if (HitTest.contains(touch, PointMath.rotate(PointMath.offset(current.center, 0.0F, current.length / divisor), current.angle, current.center))) {
                            // The bottom handle forwards to onTap through a MergedAction; if no
                            // handle contains the touch, result stays null.
                            result = HitTest.hitTestSingle(new MergedAction(19, onTap));
                        }
                    }
                    return result;
                }
        }
    }

    /**
     * General constructor: fills the four slots in order and takes the branch from i.
     */
    public EditorCallback(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
}
