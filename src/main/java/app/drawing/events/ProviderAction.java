/*
 * Zero-argument Kotlin lambda that supplies either the activity's ViewModelStore or its default
 * creation extras, depending on the selector.
 */
package app.drawing.events;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderAction extends Lambda implements Function0 {

    /** 0 supplies the view model store, anything else the creation extras. */
    public final int selector;

    public final DrawingPageActivity activity;

    public ProviderAction(DrawingPageActivity drawingPageActivity, int i) {
        // Arity 0 matches Function0.
        super(0);
        this.selector = i;
        this.activity = drawingPageActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
