/*
 * Binds one of two composable calls with its arguments so it can run later as a two-argument
 * function. The String constructor makes kind 0, which calls SharedUtils.SizeInputField, and the
 * ArrayList constructor makes kind 1, which calls ListUtils.renderList.
 */
package app.sketchbook.ui;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lists.ListUtils;

import app.ui.helpers.SharedUtils;

public final class CanvasLambda implements Function2 {
    public final int kind;
    public final int key;
    public final int value;
    public final int flags;

    public final Serializable data;
    public final Function1 function1;
    public final n0.r_2 modifier;

    /**
     * The first argument is cast to a0.p_2 and the second is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                String name = (String) data;
                a0.p_2 composer = (a0.p_2) obj;
                // Kind 0 sets bit 1 on flags before a0.d_2.W. Kind 1 sets it on value and passes
                // flags unchanged, so the int slots play different roles per kind.
                SharedUtils.SizeInputField(name, key, value, (T9.k) function1, modifier, composer, a0.d_2.W(flags | 1));
                return Unit.INSTANCE;
            default:
                ArrayList payload = (ArrayList) data;
                a0.p_2 composer2 = (a0.p_2) obj;
                ListUtils.renderList(payload, function1, modifier, key, composer2, a0.d_2.W(value | 1), flags);
                return Unit.INSTANCE;
        }
    }

    public CanvasLambda(ArrayList collection, Function1 event, n0.r_2 modifier, int key, int value,
                               int flags) {
        this.kind = 1;
        this.data = collection;
        this.function1 = event;
        this.modifier = modifier;
        this.key = key;
        this.value = value;
        this.flags = flags;
    }

    public CanvasLambda(String str, int key, int value, Function1 function, n0.r_2 modifier,
                               int flags) {
        this.kind = 0;
        this.data = str;
        this.key = key;
        this.value = value;
        this.function1 = function;
        this.modifier = modifier;
        this.flags = flags;
    }
}
