/*
 * Two-argument composable callback that draws one library item again from stored arguments.
 * Variant 0 treats the item as a FolderItem and calls FolderGridItem; any other variant treats it
 * as a DrawingItem and calls DrawingItem. Both pass the stored flag, two lambdas and modifier in
 * the same order, with flags OR 1 passed through a0.d_2.W.
 */
package app.compose2;

import a0.p_2;

import items.DrawingItem;
import items.FolderItem;
import items.LibraryItem;

import app.util2.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n0.r_2;

public final class ConfigWrapper implements Function2 {
    public final int variant;
    public final r_2 $containerColor;
    public final Function1 $content;
    public final int $flags;
    public final Function1 $header;
    public final LibraryItem $item;
    public final boolean $value;

    /**
     * The variant is the last argument, and the item's type must match it, because invoke casts to
     * FolderItem or DrawingItem and throws ClassCastException otherwise.
     */
    public ConfigWrapper(LibraryItem colorValue, boolean z, Function1 function1, Function1 function12, r_2 modifier, int i, int i2) {
        this.variant = i2;
        this.$item = colorValue;
        this.$value = z;
        this.$header = function1;
        this.$content = function12;
        this.$containerColor = modifier;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                p_2 composer = (p_2) obj;
                ((Integer) obj2).getClass();
                int i = a0.d_2.W(this.$flags | 1);
                UiHelpers.FolderGridItem((FolderItem) this.$item, this.$value, (T9.k) this.$header, (T9.k) this.$content, this.$containerColor, composer, i);
                return Unit.INSTANCE;
            default:
                p_2 composer2 = (p_2) obj;
                ((Integer) obj2).getClass();
                int i2 = a0.d_2.W(this.$flags | 1);
                UiHelpers.DrawingItem((DrawingItem) this.$item, this.$value, (T9.k) this.$header, (T9.k) this.$content, this.$containerColor, composer2, i2);
                return Unit.INSTANCE;
        }
    }
}
