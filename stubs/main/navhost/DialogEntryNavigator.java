package navhost;

/**
 * androidx.navigation.compose.DialogNavigator under a made-up name (stubs/remap.txt maps it). state() is its NavigatorState as
 * R8 inlined it into the dialog host's effect (AsyncWorker kind 5); the library keeps that state protected, so the call is
 * redirected to State.of, which reaches the same back stack and completion through the navigator's public members.
 */
public abstract class DialogEntryNavigator {
    public abstract State state();

    public static final class State {
        public final BackStack backStack;
        private final androidx.navigation.compose.DialogNavigator navigator;

        private State(androidx.navigation.compose.DialogNavigator navigator) {
            this.navigator = navigator;
            this.backStack = new BackStack(navigator.getBackStack$navigation_compose_release());
        }

        public static State of(DialogEntryNavigator navigator) { return new State((androidx.navigation.compose.DialogNavigator) (Object) navigator); }

        /** markTransitionComplete */
        public void markComplete(navgraph.NavEntry entry) { navigator.onTransitionComplete$navigation_compose_release((androidx.navigation.NavBackStackEntry) (Object) entry); }
    }

    /** The back stack's StateFlow; source is the flow R8 read through the read-only wrapper. */
    public static final class BackStack {
        public final kotlinx.coroutines.flow.StateFlow source;

        BackStack(kotlinx.coroutines.flow.StateFlow source) { this.source = source; }
    }
}
