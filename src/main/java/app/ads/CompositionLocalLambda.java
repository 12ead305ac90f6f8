/*
 * Implements four small functions chosen by kind. KIND_ZERO, which feeds the computed local in
 * Locals, picks a scroll behavior from the current Context. The other kinds return true, filter
 * pointer changes by type, or read a float and return Unit.
 */
package app.ads;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.functions.Function1;
import app.input.PointerChange;
import app.internal.Lambda;
import app.runtime.Unit;
import app.sessions.coroutines.Composer;
import app.sessions.coroutines.ComposerKt;
import app.sessions.coroutines.ProvidableLocal;

public final class CompositionLocalLambda extends Lambda implements Function1 {
    /**
     * Shared singletons, each with arity 1 and a fixed kind, so callers reuse them instead of
     * allocating new lambdas.
     */
    public static final CompositionLocalLambda KIND_ZERO = new CompositionLocalLambda(1, 0);
    public static final CompositionLocalLambda KIND_ONE = new CompositionLocalLambda(1, 1);
    public static final CompositionLocalLambda KIND_TWO = new CompositionLocalLambda(1, 2);
    public static final CompositionLocalLambda KIND_THREE = new CompositionLocalLambda(1, 3);
    public final int kind;

    public CompositionLocalLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ProvidableLocal localContext = AndroidCompositionLocals_androidKt.LocalContext;
                // getClass acts as a null check on composer before the local Context is read from
                // it.
                composer.getClass();
                Object behavior;
                // TV devices get the spring-based behavior
                if (!((Context) ComposerKt.readLocal(composer, localContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    ScrollBehavior.defaults.getClass();
                    behavior = AnimationDefaults.defaultBehavior;
                } else {
                    // Devices that report the leanback feature get the shared SpringScrollBehavior
                    // from Locals; all others get the default from AnimationDefaults.
                    behavior = Locals.defaultBehaviorHolder;
                }
                return behavior;
            case 1:
                return Boolean.TRUE;
            case 2:
                // Returns false only for changes whose type is 2, and true for every other type.
                return !(((PointerChange) obj).type == 2);
            default:
                ((Number) obj).floatValue();
                return Unit.INSTANCE;
        }
    }
}
