/*
 * Mirrors a new current page into a TaggedHolder: the page is stored in the holder's third field
 * and the tabs are re-tinted. Both variants behave identically.
 */
package app.colorpicker.ui;

import kotlin.Unit;

import app.support.TaggedHolder;

import altezo.colorpicker.model.ColorPickerPage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PageObserver implements Function1 {
    public final int variant;
    public final TaggedHolder presenter;

    public PageObserver(TaggedHolder presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        switch (variant) {
            case 0: {
                ColorPickerPage it = (ColorPickerPage) o;
                // checkNotNullParameter rejects a null page and reports it as the parameter
                // "value", so third never becomes null here.
                Intrinsics.checkNotNullParameter(it, "value");
                TaggedHolder taggedHolder = presenter;
                taggedHolder.third = it;

                // Runs after the assignment so that the tints reflect the page just stored.
                taggedHolder.updateTabTints();
                break;
            }
            default: {
                ColorPickerPage it = (ColorPickerPage) o;
                Intrinsics.checkNotNullParameter(it, "value");
                TaggedHolder taggedHolder2 = presenter;
                taggedHolder2.third = it;

                taggedHolder2.updateTabTints();
            }
        }
        return Unit.INSTANCE;
    }
}
