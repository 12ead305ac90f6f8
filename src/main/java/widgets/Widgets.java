package widgets;

/** App composables under a name that only app.ui.composables.IntArgLambda names. */
public final class Widgets {

    /**
     * A composable whose body is not in the first commit, called only by its own restart lambda
     * (app.ui.composables.IntArgLambda kind 1), which only that body would create: declared so the lambda compiles.
     */
    public static void IntValueContent(int value, app.sessions.coroutines.p_2 composer, int changed) {
    }
}
