package app.gallery.navigation;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back from a folder's grid (written from its caller, the DrawingsGrid destination in ComposeLambda kind 0): the
 * activity's back press, which pops the grid off the NavHost.
 */
public final class FolderItemLambda implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public FolderItemLambda(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
