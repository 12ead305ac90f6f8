/*
 * Bundles a CaltaZo with five state holders made by a0.d_2.L under one O_2.f policy: name and size
 * start at null, while lock, preview and stamp start at FALSE.
 */
package app.brush3;

import app.sessions.coroutines.O_2;
import app.sessions.coroutines.c0_2;

import com.dalnono.brushtool.model.Brush;

public final class BrushEditorState {
    public final CaltaZo brushHolder;
    public final c0_2 lockState;
    public final c0_2 nameState;
    public final c0_2 previewState;
    public final c0_2 sizeState;
    public final c0_2 stampState;

    public BrushEditorState(CaltaZo caltaZo) {
        this.brushHolder = caltaZo;
        O_2 policy = O_2.f;
        this.nameState = a0.d_2.L(null, policy);
        this.sizeState = a0.d_2.L(null, policy);
        Boolean bool = Boolean.FALSE;
        this.lockState = a0.d_2.L(bool, policy);
        this.previewState = a0.d_2.L(bool, policy);
        this.stampState = a0.d_2.L(bool, policy);
    }

    public BrushEditorState() {
        // The default holder gets a Brush whose arguments are all null except 4095, plus a
        // callback that takes nothing and returns Unit.
        this(new CaltaZo(new Brush(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null), () -> kotlin.Unit.INSTANCE));
    }
}
