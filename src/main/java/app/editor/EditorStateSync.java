/*
 * Copies the environment's symmetry settings into the current editor's secondary tool-state
 * holders, so editor state follows the drawing configuration. Loading the class registers an
 * ActionHandler in the shared pending task list and records its index as handlerId. syncState
 * requires that a current editor exists.
 */
package app.editor;

import caltazo.CaltaZoKt;

import collections.ArrayUtils;

import app.platform.AppUtils;
import app.util.SymmetrySettings;

import drawing.environment.BaseEnvironment;
import drawing.environment.ConfigStore;
import drawing.environment.EnvironmentHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.brush.state.BrushViewModel;

import symmetryconfig.SymmetryConfigKt;

import app.path.ContextHolder;

public abstract class EditorStateSync {
    public static final int handlerId;

    static {
        ActionHandler sideEffect = new ActionHandler(0);
        ArrayList arrayList = EnvironmentHandler.pendingTasks;
        arrayList.add(sideEffect);
        // Reading lastIndex right after add gives this handler's position in the shared list.
        handlerId = ArrayUtils.lastIndex(arrayList);
    }

    public static final void syncState(BaseEnvironment environment) {
        // Fails through checkNotNull when no current editor is available, so callers must run this
        // only while an editor exists.
        BrushViewModel editor = AppUtils.currentUiData();
        Intrinsics.checkNotNull(editor);
        ToolStateHolder toolStateHolder = editor.secondaryToolState;
        // The holders line up with the default ToolStateHolder layout: second is the rotational
        // flag, third and fourth are the segment counts, fifth is the color, and sixth to ninth
        // are Boolean flags. The first holder is not written here.
        toolStateHolder.second.set(SymmetryConfigKt.isSymmetryRotational(environment.values));
        ContextHolder contextHolder = toolStateHolder.third;
        ConfigStore values = environment.values;
        contextHolder.set(SymmetryConfigKt.getSymmetryRotationalSegments(values));
        toolStateHolder.fourth.set(SymmetryConfigKt.getSymmetryNonRotationalSegments(values));
        toolStateHolder.fifth.set(SymmetrySettings.getColor(values));
        toolStateHolder.sixth.set(SymmetrySettings.getVisible(values));
        toolStateHolder.seventh.set(SymmetrySettings.getSnap(values));
        toolStateHolder.eighth.set(CaltaZoKt.getBrushSymmetryClipped(values));
        toolStateHolder.ninth.set((Boolean) SymmetrySettings.lockDelegate.j(values, SymmetrySettings.delegates[8]));
    }
}
