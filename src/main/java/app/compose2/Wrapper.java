/*
 * Two-argument composable callback that draws one gallery item again by calling GalleryItem with
 * the stored item, flag, modifier and four lambdas.
 */
package app.compose2;

import a0.p_2;

import items.LibraryItem;

import app.util2.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n0.r_2;

public final class Wrapper implements Function2 {
    public final r_2 $contentModifier;
    public final Function1 $icon;
    public final Function1 $label;
    public final Function1 $onClick;
    public final Function1 $onLongClick;
    public final LibraryItem $item;
    public final boolean $value;

    /**
     * The final int is accepted but not stored, so invoke always uses a fixed flags value.
     */
    public Wrapper(LibraryItem colorValue, boolean z, r_2 modifier, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i) {
        this.$item = colorValue;
        this.$value = z;
        this.$contentModifier = modifier;
        this.$onClick = function1;
        this.$onLongClick = function12;
        this.$icon = function13;
        this.$label = function14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        // Flags are a0.d_2.W(385) whatever the incoming int is; that int is only type-checked.
        int i = a0.d_2.W(385);
        UiHelpers.GalleryItem(this.$item, this.$value, this.$contentModifier, (T9.k) this.$onClick, (T9.k) this.$onLongClick, (T9.k) this.$icon, (T9.k) this.$label, composer, i);
        return Unit.INSTANCE;
    }
}
