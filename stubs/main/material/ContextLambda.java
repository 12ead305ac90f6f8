package material;

/**
 * navigation-compose's rememberNavController factory lambda under a made-up name (R8 merged it with others under a kind): a new
 * NavHostController for the context, with the Compose and dialog navigators (NavHostControllerKt.createNavController).
 */
public final class ContextLambda implements kotlin.jvm.functions.Function0<Object> {
    static final java.lang.invoke.MethodHandle CREATE = remap.Jvm.find(androidx.navigation.compose.NavHostControllerKt.class,
            "access$createNavController", androidx.navigation.NavHostController.class, android.content.Context.class);
    private final android.content.Context context;

    public ContextLambda(int kind, android.content.Context context) {
        this.context = context;
    }

    public Object invoke() { return remap.Jvm.call(CREATE, context); }
}
