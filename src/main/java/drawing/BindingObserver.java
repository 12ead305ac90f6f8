/*
 * Enables or disables one icon of the tablet drawing page's undo and redo pair to match each
 * Boolean the observed value delivers; kind, fixed at construction, picks the icon.
 */
package drawing;

import androidx.lifecycle.Observer;

import bindings.ExpandedDrawingBinding;

/** Mirrors a Boolean value onto the tablet page's undo (0) or redo (other) button. */
public final class BindingObserver implements Observer {
    public final ExpandedDrawingBinding binding;
    public final int kind;

    public BindingObserver(ExpandedDrawingBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // A null value throws NullPointerException on unboxing, so the observed value must hold a
        // Boolean.
        boolean enabled = ((Boolean) value).booleanValue();
        if (this.kind == 0) {
            this.binding.undoIcon.setEnabled(enabled);
        } else {
            this.binding.redoIcon.setEnabled(enabled);
        }
    }
}
