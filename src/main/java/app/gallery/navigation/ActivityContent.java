/*
 * Two-level composable body selected by kind: any kind other than 0 wraps the app theme around a
 * nested ActivityContent of kind 0, and kind 0 lays out a scaffold whose content is a
 * ComposeLambda3 built from the same NavController and MainActivity. Both levels pass those two
 * fields unchanged down the chain. Each level either skips its group or emits, then returns Unit.
 */
package app.gallery.navigation;

import app.ui.editor.ComposeLambda3;

import functions.Function2;

import lambdas.ComposableLambdas;

import lang.Unit;

import layout.ScaffoldDefaults;

import material.ScaffoldKt;

import navhost.NavController;

import app.sessions.coroutines.Composer;

import theme.AppTheme;

import com.dalnono.lantalio.gallery.MainActivity;

public final class ActivityContent implements Function2 {
    /**
     * Chooses the body: 0 for the scaffold level, any other value for the theme level; MainContent
     * creates this class with 1.
     */
    public final int kind;
    public final NavController navController;
    public final MainActivity activity;

    public ActivityContent(NavController navController, MainActivity activity, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // Skips when recomposition is not required
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Fresh default insets are built on each non-skipped pass and given to
                        // scaffold together with the remembered content lambda.
                        ScaffoldDefaults insets = new ScaffoldDefaults();
                        MainActivity activity = this.activity;
                        NavController navController = this.navController;
                        ScaffoldKt.scaffold(null, null, null, null, null, 0, 0L, 0L, insets, ComposableLambdas.remember(537999900, new ComposeLambda3(1, navController, activity), composer),
                                composer, 805306368);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    // Example: change flags of 6 give 6 & 3 = 2, so a composer that reports
                    // skipping jumps past this group and emits nothing.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        MainActivity activity = this.activity;
                        NavController navController = this.navController;
                        // The inner kind-0 instance is remembered under its own fixed key,
                        // separate from the key used for the scaffold content.
                        AppTheme.Theme(false, ComposableLambdas.remember(-1555863157, new ActivityContent(navController, activity, 0), composer), composer, 48);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
