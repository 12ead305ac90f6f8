/*
 * Listens for touch-exploration changes and adjusts how important an input field's container view
 * is for accessibility. The EventLogger's owner is read as an InputFieldHolder. The container's
 * importance changes only when that holder's EditText exists and has input type 0. Equality
 * follows the held logger.
 */
package accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import java.util.WeakHashMap;

import logging.EventLogger;

import textinput.InputFieldHolder;

import viewcompat.ViewCompatRegistry;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final EventLogger holder;

    public TouchExplorationListener(EventLogger holder) {
        this.holder = holder;
    }

    /**
     * Two listeners built around equal loggers compare equal, so a new instance can stand in for
     * one created earlier wherever listeners are matched by equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TouchExplorationListener)) {
            return false;
        } else {
            TouchExplorationListener variant = (TouchExplorationListener) other;
            return this.holder.equals(variant.holder);
        }
    }

    @Override
    public final int hashCode() {
        return this.holder.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // The cast assumes holder.owner is an InputFieldHolder; any other owner throws
        // ClassCastException here.
        InputFieldHolder binding = (InputFieldHolder) this.holder.owner;
        TextView textView = binding.editText;
        if (textView != null) {
            // A field that accepts text input is left alone; only a zero input type reaches the
            // importance change.
            if (textView.getInputType() != 0) {
                return;
            } else {
                View containerSoftInputView = binding.container;
                final WeakHashMap weakMap = ViewCompatRegistry.registry;
                // With exploration on, 2 hides the container from accessibility
                // (IMPORTANT_FOR_ACCESSIBILITY_NO); with it off, 1 makes it important again
                // (IMPORTANT_FOR_ACCESSIBILITY_YES).
                int importance = enabled ? 2 : 1;
                containerSoftInputView.setImportantForAccessibility(importance);
            }
        }
    }
}
