package viewmodel;

import functions.Function1;

import runtime.Intrinsics;

import app.util2.PaintSettings;

/**
 * Pairs a class key with the function that builds its view model from creation extras. Neither may
 * be null, and InitializerViewModelFactory matches on clazz by equality.
 */
public final class ViewModelInitializer {

    public final PaintSettings clazz;

    public final Function1 initializer;

    public ViewModelInitializer(PaintSettings paintSettings, Function1 function1) {
        Intrinsics.checkNotNullParameter(paintSettings, "clazz");
        Intrinsics.checkNotNullParameter(function1, "initializer");
        this.clazz = paintSettings;
        this.initializer = function1;
    }
}
