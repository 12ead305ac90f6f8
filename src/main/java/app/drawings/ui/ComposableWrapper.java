/*
 * Adapts four screen-level composable calls to a two-argument lambda. Kind picks the target, and
 * the four captured slots are cast to that target's parameter types. The composer is passed
 * through. The incoming flags are ignored, and each target gets a fixed updateChangedFlags value
 * instead.
 */
package app.drawings.ui;

import app.sessions.coroutines.Composer;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.d2_2;

import java.util.Set;

import app.drawings.DrawingsViewModel;
import app.ui2.SketchbookUtils;

// The argument slots are read differently for each kind.
public final class ComposableWrapper implements functions.Function2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Neither constructor stores dummy. The two constructors differ in parameter order and in the
     * static types they declare for arg0, arg1 and arg2.
     */
    public ComposableWrapper(
        int dummy,
        int kind,
        base.FunctionBase arg2,
        Object arg0,
        Object arg1,
        Object arg3
    ) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    public ComposableWrapper(
        modifiers.Modifier arg0,
        Object arg2,
        Object arg3,
        functions.Action0 arg1,
        int dummy,
        int kind
    ) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: return invokeDrawingsAppBar((Composer) p1, (Integer) p2);
            case 1: return invokeDrawingsApp((Composer) p1, (Integer) p2);
            case 2: return invokeScaffold((Composer) p1, (Integer) p2);
            default: return invokeDrawingsDialog((Composer) p1, (Integer) p2);
        }
    }

    /**
     * Kind 0: arg0 is a Set and arg1 to arg3 are Action0 values, passed in that order to
     * SelectionTopBar. The composer is cast to GroupComposer for this call.
     */
    private Object invokeDrawingsAppBar(Composer composer, Integer num) {
        raed.ui.util.UiUtils.SelectionTopBar(
            (Set) arg0,
            (functions.Action0) arg1,
            (functions.Action0) arg2,
            (functions.Action0) arg3,
            (runtime.GroupComposer) composer,
            app.sessions.coroutines.ComposerKt.updateChangedFlags(385)
        );
        return base.Unit.INSTANCE;
    }

    /**
     * Kind 1 takes the slots out of order: arg0 is the Modifier, arg2 the DrawingsViewModel, arg3
     * the Navigator, and arg1 the trailing Action0.
     */
    private Object invokeDrawingsApp(Composer composer, Integer num) {
        SketchbookUtils.DrawingsScreen(
            (modifiers.Modifier) arg0,
            (DrawingsViewModel) arg2,
            (navigation.Navigator) arg3,
            (functions.Action0) arg1,
            composer,
            app.sessions.coroutines.ComposerKt.updateChangedFlags(1)
        );
        return base.Unit.INSTANCE;
    }

    /**
     * Kind 2: arg0 is a String, arg1 a BlendMode, arg2 a Function1 and arg3 a Modifier. A slot of
     * another type throws ClassCastException here.
     */
    private Object invokeScaffold(Composer composer, Integer num) {
        B1_2.a(
            (String) arg0,
            (app.sketch.editor.BlendMode) arg1,
            (functions.Function1) arg2,
            (modifiers.Modifier) arg3,
            composer,
            app.sessions.coroutines.ComposerKt.updateChangedFlags(3073)
        );
        return base.Unit.INSTANCE;
    }

    /**
     * Any other kind passes arg2 uncast, placed between the Modifier in arg0 and arg3, with the
     * Action0 in arg1 last.
     */
    private Object invokeDrawingsDialog(Composer composer, Integer num) {
        d2_2.J(
            (modifiers.Modifier) arg0,
            arg2,
            (u0.h) arg3,
            (functions.Action0) arg1,
            composer,
            app.sessions.coroutines.ComposerKt.updateChangedFlags(1)
        );
        return base.Unit.INSTANCE;
    }
}
