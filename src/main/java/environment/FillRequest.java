package environment;

import kotlin.jvm.functions.Function1;

/**
 * A fill waiting for its seed: onSeed gets the seed's pixel (a geometry.Offset) once the user has
 * picked one inside the canvas (app.gallery.navigation.LambdaDispatcher kind 13).
 */
public final class FillRequest {
    public final Function1 onSeed;

    public FillRequest(Function1 onSeed) {
        this.onSeed = onSeed;
    }
}
