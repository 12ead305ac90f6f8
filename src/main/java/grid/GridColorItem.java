package grid;

import android.os.Message;

import altezo.grid.GridExtension;

import drawing.environment.BaseEnvironment;
import drawing.environment.EnvironmentHandler;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * The grid colour's message id on the render thread (found nowhere else): ID (arg1 = the colour)
 * is what EditorActionThunk's grid colour kind sends; the open grid takes the colour.
 */
public abstract class GridColorItem {
    public static final int ID;

    static {
        // The id is the list position of the handler just added, read right after the add.
        EnvironmentHandler.pendingTasks.add((Function2) (environment, message) -> {
            GridExtension extension = (GridExtension) ((BaseEnvironment) environment).extensions.getExtension(Reflection.getOrCreateKotlinClass(GridExtension.class));
            if (extension != null) {
                extension.setColor(((Message) message).arg1);
            }
            return Unit.INSTANCE;
        });
        ID = CollectionsKt.getLastIndex(EnvironmentHandler.pendingTasks);
    }
}
