package perspective;

import android.os.Message;

import drawing.environment.BaseEnvironment;
import drawing.environment.EnvironmentHandler;
import guides.GuideActions;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * The perspective guide's message ids on the render thread (found nowhere else):
 * perspectiveOpacity (arg1 = the guide's alpha, 0..255) is what ActionLambda kind 28 sends.
 */
public abstract class PerspectiveIds {
    public static final int perspectiveOpacity;

    static {
        // The id is the list position of the handler just added, read right after the add.
        EnvironmentHandler.pendingTasks.add((Function2) (environment, message) -> {
            GuideActions.setPerspectiveOpacity((BaseEnvironment) environment, ((Message) message).arg1 / 255f);
            return Unit.INSTANCE;
        });
        perspectiveOpacity = CollectionsKt.getLastIndex(EnvironmentHandler.pendingTasks);
    }
}
