package initializers;

import android.app.Application;

import app.drawings.DrawingsViewModel;

import kotlin.jvm.functions.Function1;

/**
 * The view models' initializers (written from their callers: the gallery's DrawingsGrid destination,
 * app/gallery/navigation/ComposeLambda kind 0). Kind 2 makes the DrawingsViewModel of a folder.
 */
public final class ActionLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object extras) {
        return new DrawingsViewModel((Application) this.first, (String) this.second);
    }
}
