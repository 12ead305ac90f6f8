/*
 * Captures a full set of GalleryGrid arguments and replays them as a two-argument composable call,
 * so the grid can be drawn again with the same keys, selection, slot lambdas, modifier and flags.
 */
package app.compose2;

import a0.p_2;

import app.util2.UiHelpers;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n0.r_2;

public final class ComposableWrapper implements Function2 {
    public final Function2 $body;
    public final r_2 $contentModifier;
    public final Function1 $emptyContent;
    public final int $flags;
    public final Function1 $footer;
    public final Function1 $header;
    public final int $mask;
    public final Set $selectedKeys;
    public final List $keys;
    public final Function1 $value;

    public ComposableWrapper(List list, Set set, Function1 function1, Function1 function12, Function1 function13, Function1 function14, r_2 modifier, Function2 function2, int i, int i2) {
        this.$keys = list;
        this.$selectedKeys = set;
        this.$header = function1;
        this.$footer = function12;
        this.$value = function13;
        this.$emptyContent = function14;
        this.$contentModifier = modifier;
        this.$body = function2;
        this.$flags = i;
        this.$mask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        // The stored flags are OR'ed with 1 and passed through a0.d_2.W, while mask is passed
        // unchanged. The Function1 and Function2 fields are cast to T9 types, so any other lambda
        // type throws ClassCastException here.
        UiHelpers.GalleryGrid(this.$keys, this.$selectedKeys, (T9.k) this.$header, (T9.k) this.$footer, (T9.k) this.$value, (T9.k) this.$emptyContent, this.$contentModifier, (T9.n_2) this.$body, composer, a0.d_2.W(this.$flags | 1), this.$mask);
        return Unit.INSTANCE;
    }
}
