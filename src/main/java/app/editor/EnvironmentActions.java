/*
 * Runs one of many small editor actions, picked by the integer given at construction, each time
 * the object is invoked as a one-argument function. Cases 0 to 7 take a BaseEnvironment. They
 * close or open the symmetry tool, insert a layer for text editing, close text editing, redo or
 * undo from the tile history, or animate the view to a fitted transform. Later cases serve as
 * view, location and motion callbacks, format a slider percentage, free a native fill, build a
 * CurveSpan, and delete or back up a drawing's folders. The only state is the fixed id; any
 * Throwable from a case is rethrown unchanged.
 */
package app.editor;

import app.ui.helpers.SharedUtils;
import android.view.MotionEvent;

import app.brush.state.BrushViewModel;
import app.callbacks.TextEditingSupport;
import app.color.ColorValueHolder;
import app.curve.CounterHolder;
import app.curve.CurveSpan;
import drawing.DrawingPath;
import state.DrawingState;
import state.History;
import app.drawing.ExtensionRegistry;
import app.drawing.SwitchTask;
import app.drawing.actions.ExtensionFactory;
import altezo.fill.FillContent;
import app.geometry.TransformationValues;
import app.platform.AppUtils;
import app.tiles.TileSet;
import geometry.ContainerSize;
import extensions.ExtensionUtils;
import geometry.FloatSize;
import geometry.Location;
import helpers.MathUtils;
import app.util.SymmetryCallback;
import app.util.SymmetrySettings;
import app.util.SymmetryTransform;
import app.support.TaggedHolder;
import app.math.FloatMath;
import geometry.ImageTarget;
import transform.Transformation;
import caltazo.CaltaZoKt;
import canvas.CanvasUtils;
import drawing.environment.BaseEnvironment;
import drawing.environment.ConfigStore;
import drawing.environment.DrawingEnvironment;
import drawing.environment.DrawingEnvironmentKt;

import com.dalnono.lantalio.drawing.views.RasmSurfaceView;
import com.dalnono.lantalio.drawing.views.SliderItemView;
import com.dalnono.lantalio.drawing.views.SwitchItemView;
import com.dalnono.lantalio.drawing.views.VerticalSlider;
import com.dalnono.skia.core.SkMatrixKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import altezo.rasmio.DrawingFolders;
import altezo.rasmio.DrawingStorage;
import altezo.symmetry.SymmetryExtension;
import altezo.textediting.TextEditingExtension;

public final class EnvironmentActions implements Function1 {
   /**
    * Chooses the branch in invoke. It is final, so one instance always runs the same action; ids
    * with no case fall through to the backup branch at default.
    */
   public final int id;

   public EnvironmentActions(int i) {
      this.id = i;
   }

   @Override
   public final Object invoke(Object obj) {
      // The whole switch sits inside one try so that checked exceptions, such as the
      // InterruptedException Thread.sleep can raise in case 7, leave invoke even though
      // Function1.invoke declares none.
      try {
        switch (this.id) {
            case 0:
                BaseEnvironment executeOnEnvironment = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment, "$this$executeOnEnvironment");
                ConfigStore configStore = executeOnEnvironment.values;
                // Does nothing when no symmetry extension is open. When one is, its settings are
                // logged before close() so the event records the state the tool had while open.
                SymmetryExtension extension = MathUtils.findSymmetryExtension(executeOnEnvironment);
                if (extension != null) {
                    extension.logEvent("symmetry_extension_close", new Pair("rotation_segments_count", extension.getRotationalSegmentsCount()), new Pair("non_rotation_segments_count", extension.getNonRotationalSegmentsCount()), new Pair("symmetry_rotational", extension.getRotational()), new Pair("symmetry_clip", CaltaZoKt.getBrushSymmetryClipped(configStore)), new Pair("symmetry_lock", SymmetrySettings.getLocked(configStore)), new Pair("symmetry_snap", SymmetrySettings.getSnap(configStore)), new Pair("symmetry_color", SymmetrySettings.getColor(configStore)));
                    extension.close();
                }
                return Unit.INSTANCE;
            case 1:
                BaseEnvironment executeOnEnvironment2 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment2, "$this$executeOnEnvironment");
                // Opening is idempotent: if a symmetry extension already exists, this case changes
                // nothing and returns Unit.
                if (MathUtils.findSymmetryExtension(executeOnEnvironment2) == null) {
                    InitTask editorCallbacks = new InitTask(0);
                    ConfigStore configStore2 = executeOnEnvironment2.values;
                    SymmetryTransform symmetryTransform = new SymmetryTransform(configStore2);
                    // A NaN x marks a center that was never stored. It is then set to the middle
                    // of the drawing, e.g. a 1000x600 drawing gets a center from
                    // ExtensionUtils.centerOf on that size.
                    if (Float.isNaN(symmetryTransform.getCenter().x)) {
                        symmetryTransform.getCenter().set(ExtensionUtils.centerOf(CanvasUtils.toIntSize(executeOnEnvironment2.config.drawing.size)));
                    }
                    // The brush symmetry factory and the SwitchTask below receive the same
                    // SymmetryTransform instance, so brush strokes and the symmetry extension work
                    // from one center.
                    CaltaZoKt.brushSymmetryFactoryDelegate.setValue(configStore2, CaltaZoKt.delegatedProperties[9], new SymmetryCallback(executeOnEnvironment2, symmetryTransform));
                    executeOnEnvironment2.extensions.add(new SwitchTask(executeOnEnvironment2, symmetryTransform, editorCallbacks, 11));
                    EditorStateSync.syncState(executeOnEnvironment2);
                    BrushViewModel brushViewModel = AppUtils.currentUiData();
                    // Requires UI data to be available; checkNotNull throws if currentUiData
                    // returns null, after the extension has already been added.
                    Intrinsics.checkNotNull(brushViewModel);
                    ((drawingstate.DrawingState) brushViewModel).toolPanel.isVisible.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 2:
                // Id 2 leaves the switch and reaches the return after it, so it returns Unit with
                // no effect.
                break;
            case 3:
                BaseEnvironment executeOnEnvironment3 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment3, "$this$executeOnEnvironment");
                // Nothing happens while ExtensionRegistry reports an extension in the list, so a
                // second text layer is not inserted over an active one.
                if (!ExtensionRegistry.hasExtensionFor(executeOnEnvironment3.extensions)) {
                    int indexOfSelectedLayer = DrawingEnvironmentKt.indexOfSelectedLayer(executeOnEnvironment3);
                    // The new layer goes directly above the selected one. With the selection at
                    // index 2 it is inserted at 3, and with no selection (negative index) it goes
                    // to index 0.
                    ExtensionUtils.insertLayer(executeOnEnvironment3, indexOfSelectedLayer >= 0 ? indexOfSelectedLayer + 1 : 0, true, new InitTask(2));
                    TextEditingSupport.syncTextEditingPanel(executeOnEnvironment3);
                    BrushViewModel brushViewModel2 = AppUtils.currentUiData();
                    Intrinsics.checkNotNull(brushViewModel2);
                    ((drawingstate.DrawingState) brushViewModel2).optionsPanel.isVisible.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 4:
                BaseEnvironment executeOnEnvironment4 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment4, "$this$executeOnEnvironment");
                TextEditingExtension textExtension = ExtensionUtils.getTextEditingExtension(executeOnEnvironment4);
                if (textExtension != null) {
                    textExtension.close();
                }
                return Unit.INSTANCE;
            case 5:
                BaseEnvironment executeOnEnvironment5 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment5, "$this$executeOnEnvironment");
                DrawingState drawingState = executeOnEnvironment5.state;
                // Redo runs only when no extension is reported and the redo stack is non-empty.
                // The outer check means the size test just below does not throw on this path.
                if (!ExtensionRegistry.hasExtensionFor(executeOnEnvironment5.extensions) && ((ArrayList) drawingState.history.redoStack).size() != 0) {
                    History strokeBrushOp = drawingState.history;
                    if (((ArrayList) strokeBrushOp.redoStack).size() == 0) {
                        throw new IllegalStateException("Can't redo. Call rasmState.canCallRedo() before calling this method.");
                    }
                    ArrayList arrayList = (ArrayList) strokeBrushOp.redoStack;
                    // The end of the ArrayList is the top of the stack, so removing the last
                    // element pops the most recent undone step.
                    TileSet tileSet = (TileSet)arrayList.remove(arrayList.size() - 1);
                    List list = tileSet.tiles;
                    // beforeChange and afterChange bracket apply so listeners see the whole tile
                    // swap as one change.
                    drawingState.beforeChange(new DrawingState.Event());
                    // apply writes the popped tiles into the layers and returns a TileSet that is
                    // pushed onto the undo stack, so a later undo can reverse this redo.
                    TileSet restored = drawingState.apply(tileSet, drawingState.layers);
                    strokeBrushOp.push((ArrayList) strokeBrushOp.undoStack, restored);
                    drawingState.afterChange(new DrawingState.Event());
                    // The popped set is released only after apply has used it; it no longer sits
                    // on either stack.
                    tileSet.releaseAll();
                }
                return Unit.INSTANCE;
            case 6:
                BaseEnvironment executeOnEnvironment6 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment6, "$this$executeOnEnvironment");
                DrawingState drawingState2 = executeOnEnvironment6.state;
                // Undo mirrors case 5 with the stacks swapped: pop from the undo stack, apply, and
                // push the result onto the redo stack.
                if (!ExtensionRegistry.hasExtensionFor(executeOnEnvironment6.extensions) && ((ArrayList) drawingState2.history.undoStack).size() != 0) {
                    History strokeBrushOp2 = drawingState2.history;
                    if (((ArrayList) strokeBrushOp2.undoStack).size() == 0) {
                        throw new IllegalStateException("Can't undo. Call rasmState.canCallUndo() before calling this method.");
                    }
                    ArrayList arrayList2 = (ArrayList) strokeBrushOp2.undoStack;
                    TileSet tileSet2 = (TileSet)arrayList2.remove(arrayList2.size() - 1);
                    List list2 = tileSet2.tiles;
                    drawingState2.beforeChange(new DrawingState.Event());
                    TileSet restored2 = drawingState2.apply(tileSet2, drawingState2.layers);
                    strokeBrushOp2.push((ArrayList) strokeBrushOp2.redoStack, restored2);
                    drawingState2.afterChange(new DrawingState.Event());
                    tileSet2.releaseAll();
                }
                return Unit.INSTANCE;
            case 7:
                BaseEnvironment executeOnEnvironment7 = (BaseEnvironment) obj;
                Intrinsics.checkNotNullParameter(executeOnEnvironment7, "$this$executeOnEnvironment");
                Transformation transformation = executeOnEnvironment7.transformation;
                ContainerSize contentSize = executeOnEnvironment7.config.drawing.size;
                ContainerSize size = executeOnEnvironment7.getSize();
                ExtensionFactory extensionFactory = new ExtensionFactory(executeOnEnvironment7, 3);
                Intrinsics.checkNotNullParameter(transformation, "transformation");
                Intrinsics.checkNotNullParameter(contentSize, "contentSize");
                Intrinsics.checkNotNullParameter(size, "containerSize");
                FloatSize contentFloatSize = AppUtils.toFloatSize(contentSize);
                FloatSize containerFloatSize = AppUtils.toFloatSize(size);
                // The holder bundles the transformation, sizes, a per-frame callback and a pivot
                // at the container center. Its fourth field supplies the target values and its
                // fifth the start values used by the lerps below.
                TaggedHolder taggedHolder = new TaggedHolder(transformation, contentFloatSize, containerFloatSize, extensionFactory, new ImageTarget(containerFloatSize.width / 2.0f, containerFloatSize.height / 2.0f));
                TransformationValues transformationValues = (TransformationValues)taggedHolder.fourth;
                float scaleX = transformationValues.sx;
                float rotation = transformationValues.degrees;
                float f = transformationValues.sy;
                // Animation runs only when the target scales and rotation are finite and scaleX is
                // at most 1e7. Otherwise the view is snapped with fitCenter instead.
                if (!(Float.isInfinite(scaleX) || Float.isNaN(scaleX)) && !(Float.isInfinite(f) || Float.isNaN(f)) && !(Float.isInfinite(rotation) || Float.isNaN(rotation)) && scaleX <= 1.0E7f) {
                    // Animates from the start values to the target values over 500 ms.
                    long currentTimeMillis = System.currentTimeMillis();
                    float f2 = 0.0f;
                    while (f2 < 1.0f) {
                        // Progress is elapsed time over 500 ms, clamped to 1. For example, 250 ms
                        // gives 0.5, and anything past 500 ms gives exactly 1, which ends the loop
                        // after a final frame at the target.
                        f2 = (System.currentTimeMillis() - currentTimeMillis) / 500.0f;
                        if (f2 > 1.0f) {
                            f2 = 1.0f;
                        }
                        // The matrix is reset each frame so the transform is rebuilt from scratch.
                        // Each frame then translates by the negated pivot, scales and rotates
                        // about the origin, and translates by the interpolated offset.
                        SkMatrixKt.reset(transformation.matrix.id);
                        transformation.update();
                        transformation.translate(-((ImageTarget)taggedHolder.third).x, -((ImageTarget)taggedHolder.third).y);
                        ((Transformation)taggedHolder.first).scale(FloatMath.lerp(((TransformationValues)taggedHolder.fifth).sx, scaleX, f2, scaleX), FloatMath.lerp(((TransformationValues)taggedHolder.fifth).sy, f, f2, f), 0.0f, 0.0f);
                        ((Transformation)taggedHolder.first).rotate(FloatMath.lerp(((TransformationValues)taggedHolder.fifth).degrees, rotation, f2, rotation), 0.0f, 0.0f);
                        ((Transformation)taggedHolder.first).translate(FloatMath.lerp(((TransformationValues)taggedHolder.fifth).dx, transformationValues.dx, f2, transformationValues.dx), FloatMath.lerp(((TransformationValues)taggedHolder.fifth).dy, transformationValues.dy, f2, transformationValues.dy));
                        ((ExtensionFactory)taggedHolder.second).invoke();
                        // The loop blocks the calling thread for about 500 ms in total, sleeping 8
                        // ms between frames while the callback in the holder's second field runs
                        // each frame.
                        Thread.sleep(8);
                    }
                } else {
                    SharedUtils.fitCenter(transformation, contentFloatSize, containerFloatSize);
                }
                ((DrawingEnvironment)executeOnEnvironment7).renderer.refresh();
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter(obj, "it");
                return Unit.INSTANCE;
            case 9:
                MotionEvent event = (MotionEvent)obj;
                int defaultStyle4 = RasmSurfaceView.defaultStyle;
                Intrinsics.checkNotNullParameter(event, "it");
                return Unit.INSTANCE;
            case 10:
                ((Float)obj).getClass();
                int defaultStyle5 = SliderItemView.defaultStyle;
                return Unit.INSTANCE;
            case 11:
                ((Boolean)obj).getClass();
                int defaultStyle3 = SwitchItemView.DEFAULT_STYLE;
                return Unit.INSTANCE;
            case 12:
                float number = (Float)obj;
                int defaultStyle = VerticalSlider.DEFAULT_INDEX;
                // Formats a 0..1 value as a whole percentage. The int cast truncates toward zero,
                // so 0.5 gives "50%" and 0.999 gives "99%".
                return (int)(number * 100) + "%";
            case 13:
                ((Float)obj).getClass();
                int defaultStyle2 = VerticalSlider.DEFAULT_INDEX;
                return Unit.INSTANCE;
            case 14:
                ColorValueHolder colorValueHolder = (ColorValueHolder)obj;
                return Unit.INSTANCE;
            case 15:
                // Frees the native object behind the pointer; the FillContent must not be used
                // afterwards.
                FillContent.destroy(((FillContent)obj).getNativePtr());
                return Unit.INSTANCE;
            case 16:
                // Ids 16 through 26 only null-check their argument and return TRUE or Unit without
                // other effects.
                Intrinsics.checkNotNullParameter((Location)obj, "it");
                return Boolean.TRUE;
            case 17:
                Intrinsics.checkNotNullParameter((Location)obj, "it");
                return Boolean.TRUE;
            case 18:
                Intrinsics.checkNotNullParameter((Location)obj, "it");
                return Unit.INSTANCE;
            case 19:
                Intrinsics.checkNotNullParameter((Location)obj, "it");
                return Boolean.TRUE;
            case 20:
                Intrinsics.checkNotNullParameter((Location)obj, "it");
                return Unit.INSTANCE;
            case 21:
                Intrinsics.checkNotNullParameter((Location)obj, "it");
                return Unit.INSTANCE;
            case 22:
                Intrinsics.checkNotNullParameter((Location)obj, "it");
                return Boolean.TRUE;
            case 23:
                Intrinsics.checkNotNullParameter((Location)obj, "it");
                return Unit.INSTANCE;
            case 24:
                Intrinsics.checkNotNullParameter((MotionEvent)obj, "it");
                return Unit.INSTANCE;
            case 25:
                Intrinsics.checkNotNullParameter((Location)obj, "it");
                return Boolean.TRUE;
            case 26:
                Intrinsics.checkNotNullParameter((Location)obj, "it");
                return Boolean.TRUE;
            case 27:
                Intrinsics.checkNotNullParameter((CounterHolder)obj, "$this$item");
                // The span comes from the static CounterHolder.count, not from the holder passed
                // in. Zero or a negative count throws before any CurveSpan is built.
                int span = CounterHolder.count;
                if (span <= 0) {
                    throw new IllegalArgumentException("The span value should be higher than 0");
                }
                return new CurveSpan(span);
            case 28:
                DrawingPath deletedPath = (DrawingPath)obj;
                Intrinsics.checkNotNullParameter(deletedPath, "drawingPath");
                // Recursively deletes this drawing's folder under the backup location, then
                // refreshes DrawingStorage.
                FilesKt.deleteRecursively(AppUtils.findDrawingDirectory(deletedPath, DrawingFolders.backup()));
                DrawingStorage.refresh();
                return Unit.INSTANCE;
            default:
                DrawingPath path = (DrawingPath)obj;
                Intrinsics.checkNotNullParameter(path, "drawingPath");
                // The default branch serves id 29 and any id without a case. It copies the current
                // folder to the backup location, stamped with the current time, but only if that
                // current folder exists.
                if (AppUtils.findDrawingDirectory(path, DrawingFolders.current()).exists()) {
                    DrawingStorage.copy(path, DrawingFolders.current(), DrawingFolders.backup(), System.currentTimeMillis());
                }
                return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as InterruptedException from Thread.sleep) unwrapped.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as
      // is. The RuntimeException return type only lets callers write "throw sneakyThrow(...)".
      throw (T) thrown;
   }
}
