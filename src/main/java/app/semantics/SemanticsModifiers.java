/*
 * Appends an AppendedSemanticsElement, built from the given block and merge flag, to the modifier
 * with then and returns the resulting chain.
 */
package app.semantics;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import app.function.UnaryFunction;

import modifier.Modifier;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SemanticsModifiers {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final Modifier appendSemantics(Modifier modifier, boolean mergeDescendants, UnaryFunction unaryFunction) {
        return modifier.then(new AppendedSemanticsElement(unaryFunction, mergeDescendants));
    }
}
