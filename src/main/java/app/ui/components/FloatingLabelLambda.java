/*
 * Keeps the arguments of one FloatingToolbar call and repeats it when invoked. It takes the
 * Composer from the first argument and ignores the second.
 */
package app.ui.components;

import core.Unit;

import functions.Action0;
import functions.Function2;
import app.sessions.coroutines.Composer;
import app.sessions.coroutines.RuntimeHelpers;

import com.google.android.gms.internal.measurement.ToolbarHelpers;

public final class FloatingLabelLambda implements Function2 {
    /**
     * A boxed Float passed on unchanged, so a null value reaches FloatingToolbar as null.
     */
    public final Float spacing;
    public final Action0 onClick;
    public final String text;
    public final Action0 onDismiss;
    public final boolean enabled;

    public FloatingLabelLambda(Float floatRes, Action0 onClick, String actionLabel, Action0 onDismiss, boolean value, int i) {
        this.spacing = floatRes;
        this.onClick = onClick;
        this.text = actionLabel;
        this.onDismiss = onDismiss;
        this.enabled = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // The changed flags come from the constant 1 on every invoke, not from a stored value.
        int changedFlags = RuntimeHelpers.updateChangedFlags(1);
        ToolbarHelpers.FloatingToolbar(spacing, onClick, text, onDismiss, enabled, $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
