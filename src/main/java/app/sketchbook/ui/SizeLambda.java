/*
 * Binds one of three composable calls with its arguments so it can run later as a two-argument
 * function; the first argument is cast to a0.p_2 and the second is ignored. Kinds 0 and 1 open
 * SharedUtils.NewCanvasDialog and AppUtils.SizeSelectionDialog with a Function0 and a Function1.
 * Kind 2 passes a modifier and content to ExtensionUtils.renderContent.
 */
package app.sketchbook.ui;

import common.AppUtils;

import extensions.ExtensionUtils;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.helpers.SharedUtils;

public final class SizeLambda implements Function2 {
    public final int kind;
    public final int key;
    public final Object first;
    public final Function second;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Function0 function0 = (Function0) first;
                Function1 function1 = (Function1) second;
                a0.p_2 composer = (a0.p_2) obj;
                int updateChangedFlags = a0.d_2.W(1);
                SharedUtils.NewCanvasDialog(key, updateChangedFlags, (T9.a_2) function0, (T9.k) function1, composer);
                return Unit.INSTANCE;
            case 1:
                Function1 function12 = (Function1) second;
                Function0 function02 = (Function0) first;
                a0.p_2 composer2 = (a0.p_2) obj;
                int updateChangedFlags2 = a0.d_2.W(385);
                AppUtils.SizeSelectionDialog(key, updateChangedFlags2, function02, function12, composer2);
                return Unit.INSTANCE;
            default:
                n0.r_2 modifier = (n0.r_2) first;
                i0.a_2 content = (i0.a_2) second;
                a0.p_2 composer3 = (a0.p_2) obj;
                // Here key carries the flags value, with bit 1 set before a0.d_2.W.
                ExtensionUtils.renderContent(modifier, content, composer3, a0.d_2.W(key | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The kind 0 and kind 1 constructors differ only in whether Function0 or Function1 comes
     * second. Java picks between them by the static argument types, and the kind argument does not
     * decide the branch.
     */
    public SizeLambda(int key, Function0 function0, Function1 function1, int kind) {
        this.kind = 0;
        this.key = key;
        this.first = function0;
        this.second = function1;
    }

    public SizeLambda(n0.r_2 modifier, i0.a_2 content, int key) {
        this.kind = 2;
        this.first = modifier;
        this.second = content;
        this.key = key;
    }

    public SizeLambda(int key, Function1 function1, Function0 function0, int kind) {
        this.kind = 1;
        this.key = key;
        this.second = function1;
        this.first = function0;
    }
}
