package navstate;

/**
 * navigation-compose's NavControllerSaver restore lambda under a made-up name (with a kind): a new NavHostController for the
 * context (NavHostControllerKt.createNavController) that takes the saved state back.
 */
public final class NavRestorer implements kotlin.jvm.functions.Function1<Object, Object> {
    private final android.content.Context context;

    public NavRestorer(android.content.Context context, int kind) {
        this.context = context;
    }

    public Object invoke(Object savedState) {
        androidx.navigation.NavHostController controller = (androidx.navigation.NavHostController) new material.ContextLambda(14, context).invoke();
        controller.restoreState((android.os.Bundle) savedState);
        return controller;
    }
}
