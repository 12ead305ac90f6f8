package m2;

import androidx.navigation.NavDestination;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder;

/**
 * androidx.navigation.compose.ComposeNavigatorDestinationBuilder as R8 left it (no type map): the
 * destination of a composable route, built by the real builder.
 */
public final class j_2 extends androidx.navigation.NavDestinationBuilder<NavDestination> {
    private final ComposeNavigatorDestinationBuilder real;

    public j_2(i_2 navigator, kotlin.reflect.KClass route, kotlin.jvm.functions.Function4 content) {
        super(navigator, route, kotlin.collections.MapsKt.emptyMap());
        this.real = new ComposeNavigatorDestinationBuilder((ComposeNavigator) (Object) navigator, route, kotlin.collections.MapsKt.emptyMap(), content);
    }

    @Override
    public NavDestination build() {
        return real.build();
    }
}
