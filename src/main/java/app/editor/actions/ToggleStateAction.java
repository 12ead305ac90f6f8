/*
 * Writes a single fixed value into one captured MutableValue, with the kind choosing which. Kinds
 * 0, 1 and 17 invert the current Boolean, 14 and 15 store null, and the rest store TRUE or FALSE;
 * kind 23 also passes FALSE to the premium state holder after a thread check. Each branch that
 * completes returns UnitValue.
 */
package app.editor.actions;

import base.UnitValue;

import app.function.NullaryFunction;

import app.config.PremiumStateHolder;

import uistate.MutableValue;

import android.os.Looper;

import androidx.lifecycle.G_2;

public final class ToggleStateAction implements NullaryFunction {
    /**
     * Selects the value to write; any value not listed, negatives included, stores FALSE.
     */
    public final int kind;
    public final MutableValue state;

    public ToggleStateAction(MutableValue mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableValue mutableState = this.state;

        switch (kind) {
            case 0:
                // Negation unboxes the current value, so a state holding null, for example one
                // cleared by kind 14 or 15, fails with NullPointerException.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unitValue;
            case 1:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unitValue;
            case 2:
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 6:
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 8:
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 10:
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 14:
                // Null is written rather than FALSE, so readers of this state must accept a
                // missing value.
                mutableState.setValue(null);
                return unitValue;
            case 15:
                mutableState.setValue(null);
                return unitValue;
            case 16:
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            case 17:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unitValue;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 19:
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            case 20:
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            case 21:
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            case 22:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 23:
                // The same FALSE is written to the local state first, then passed to the premium
                // state holder.
                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                G_2 premiumState = PremiumStateHolder.premiumState;
                // The premium state may only be updated from the main thread.
                if (!Looper.getMainLooper().isCurrentThread()) {
                    // The local state has already been set to FALSE when this throws, so a call
                    // off the main thread leaves it changed while the premium state holder is not
                    // touched.
                    throw new IllegalArgumentException("Failed requirement.");
                }
                PremiumStateHolder.premiumState.k(bool);
                return unitValue;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
            // Covers every kind above 28 or below 0.
            default:
                mutableState.setValue(Boolean.FALSE);
                return unitValue;
        }
    }
}
