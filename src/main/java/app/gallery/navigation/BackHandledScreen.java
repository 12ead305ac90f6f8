/*
 * Navigation destination body that checks its scope and back-stack entry for null on each
 * composition. It then obtains a remembered action that pops the NavController's back stack and
 * passes that action with the composer to B1_2.f.
 */
package app.gallery.navigation;

import animation.AnimatedScope;

import com.google.android.gms.internal.measurement.B1_2;

import functions.Action0;
import functions.Function4;

import intrinsics.Intrinsics;

import lang.Unit;

import navhost.BackStackEntry;
import navhost.NavController;

import app.sessions.coroutines.Composer;
import runtime.ComposerEmpty;

public final class BackHandledScreen implements Function4 {
    public final NavController navController;

    public BackHandledScreen(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object receiver, Object argument, Object composerObject, Object changed) {
        AnimatedScope scope = (AnimatedScope) receiver;
        BackStackEntry entry = (BackStackEntry) argument;
        Composer composer = (Composer) composerObject;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        // The replace group brackets only the remember step and is closed by end(false) before the
        // action is used; a new NavigationAction of kind 0 is made only when the NavController
        // instance changes or nothing was stored yet.
        composer.startReplaceGroup(-1586591136);
        NavController navController = this.navController;
        boolean changedInstance = composer.changedInstance(navController);
        Object actionObject = composer.rememberedValue();
        if (changedInstance || actionObject == ComposerEmpty.EMPTY) {
            actionObject = new NavigationAction(navController, 0);
            composer.updateRememberedValue(actionObject);
        }
        Action0 action = (Action0) actionObject;
        composer.end(false);
        B1_2.f(action, composer, 0);
        return Unit.INSTANCE;
    }
}
