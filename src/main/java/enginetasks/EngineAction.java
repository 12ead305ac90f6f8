package enginetasks;

import java.util.ArrayList;

import com.dalnono.skia.core.SkMatrixKt;

import app.drawing.ExtensionRegistry;
import app.geometry.TransformationValues;
import app.tiles.TileSet;
import drawing.environment.BaseEnvironment;
import drawing.environment.DrawingEnvironment;
import geometry.ContainerSize;
import geometry.FloatSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import state.DrawingState;
import state.History;
import transform.FitAnimation;
import transform.Transformation;

/**
 * The drawing page's engine commands, run on the render thread with the open environment (the
 * page's name for kinds 5, 6 and 7 of the merged app.editor.EnvironmentActions): 5 redo, 6 undo,
 * 7 fit the drawing to the screen (animated).
 */
public final class EngineAction implements Function1 {
    public final int kind;

    public EngineAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseEnvironment environment = (BaseEnvironment) obj;
        Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
        switch (this.kind) {
            case 5:
                redo(environment);
                break;
            case 6:
                undo(environment);
                break;
            default:
                fitToScreen(environment);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Undoes the last edit: the newest set of the undo stack is applied and its inverse goes on
     * the redo stack. Nothing happens while a tool that keeps its own edit is open
     * (ExtensionRegistry.hasExtensionFor) or when there is nothing to undo.
     */
    static void undo(BaseEnvironment environment) {
        DrawingState state = environment.state;
        if (ExtensionRegistry.hasExtensionFor(environment.extensions) || state.history.undoStack.isEmpty()) {
            return;
        }
        move(state, state.history.undoStack, state.history.redoStack);
    }

    /** Redoes the last undone edit (the mirror of undo). */
    static void redo(BaseEnvironment environment) {
        DrawingState state = environment.state;
        if (ExtensionRegistry.hasExtensionFor(environment.extensions) || state.history.redoStack.isEmpty()) {
            return;
        }
        move(state, state.history.redoStack, state.history.undoStack);
    }

    private static void move(DrawingState state, ArrayList from, ArrayList to) {
        History history = state.history;
        // The end of the list is the top of the stack.
        TileSet tileSet = (TileSet) from.remove(from.size() - 1);
        // beforeChange and afterChange bracket the change; apply returns the tiles that reverse it.
        state.beforeChange(new DrawingState.Event());
        TileSet restored = state.apply(tileSet, state.layers);
        history.push(to, restored);
        state.afterChange(new DrawingState.Event());
        tileSet.releaseAll();
    }

    /**
     * Animates the view from where it is to the drawing fitted in the window, centred (about
     * 500 ms, blocking the render thread between frames); with unusable start values the view
     * jumps there.
     */
    static void fitToScreen(BaseEnvironment environment) {
        Transformation transformation = environment.transformation;
        ContainerSize contentSize = environment.config.drawing.size;
        ContainerSize size = environment.getSize();
        final DrawingEnvironment drawingEnvironment = (DrawingEnvironment) environment;
        FloatSize contentFloatSize = new FloatSize(contentSize.width, contentSize.height);
        FloatSize containerFloatSize = new FloatSize(size.width, size.height);
        FitAnimation animation = new FitAnimation(transformation, contentFloatSize, containerFloatSize, () -> {
            drawingEnvironment.renderer.requestRender();
            return Unit.INSTANCE;
        }, containerFloatSize.width / 2.0f, containerFloatSize.height / 2.0f);
        TransformationValues start = animation.startValues;
        float scaleX = start.sx;
        float scaleY = start.sy;
        float rotation = start.degrees;
        if (Float.isFinite(scaleX) && Float.isFinite(scaleY) && Float.isFinite(rotation) && scaleX <= 1.0E7f) {
            long startTime = System.currentTimeMillis();
            float t = 0.0f;
            while (t < 1.0f) {
                t = Math.min(1.0f, (System.currentTimeMillis() - startTime) / 500.0f);
                // Each frame rebuilds the matrix: pivot to origin, then scale, rotate, translate.
                SkMatrixKt.reset(transformation.matrix.id);
                transformation.update();
                transformation.translate(-animation.pivot[0], -animation.pivot[1]);
                transformation.scale(FitAnimation.lerp(animation.targetValues.sx, scaleX, t), FitAnimation.lerp(animation.targetValues.sy, scaleY, t), 0.0f, 0.0f);
                transformation.rotate(FitAnimation.lerp(animation.targetValues.degrees, rotation, t), 0.0f, 0.0f);
                transformation.translate(FitAnimation.lerp(animation.targetValues.dx, start.dx, t), FitAnimation.lerp(animation.targetValues.dy, start.dy, t));
                animation.onUpdate.invoke();
                try {
                    Thread.sleep(8);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        } else {
            app.ui.helpers.SharedUtils.setSourceAndTargetSizes(transformation, contentFloatSize, containerFloatSize);
        }
        drawingEnvironment.renderer.refresh();
    }
}
