package A;

/**
 * Stand-in for the suspend lambda A.g_2 kind 24 that app.gallery.navigation.LambdaDispatcher kind 7 launches with a
 * state and a Context: its body is in no file of the first commit and nothing creates kind 7, so it does nothing.
 */
public final class g_2 implements kotlin.jvm.functions.Function2 {
    public g_2(Object state, Object context, kotlin.coroutines.Continuation continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public g_2(Object state, kotlin.coroutines.Continuation continuation, int kind) {
    }
}
