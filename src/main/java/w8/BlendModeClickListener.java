package w8;

import android.view.View;

import app.sketch.editor.BlendMode;

/**
 * A click on a blend-mode row: the blend-mode kind (3) of the merged app.moreoptions.ClickListener
 * (its other kinds are the more-options menu's and the brushes'). The adapter's callback receives
 * the mode bound with this listener.
 */
public final class BlendModeClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object onClick;

    public BlendModeClickListener(int mode, Object owner, Object onClick) {
        this.mode = mode;
        this.owner = owner;
        this.onClick = onClick;
    }

    @Override
    public final void onClick(View view) {
        BlendModeAdapter holder = (BlendModeAdapter) this.owner;
        BlendMode item = (BlendMode) this.onClick;
        holder.onSelect.invoke(item);
    }
}
