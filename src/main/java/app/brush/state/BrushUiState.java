/*
 * Holds four observable values for one brush panel. The enabled, visible and active flags start
 * false in both variants. The mode value starts as PolyReformMode.FixedRatio for variant 1 and as
 * the integer 0 for every other variant.
 */
package app.brush.state;

import altezo.contenttransformation.model.PolyReformMode;

import app.path.ContextHolder;

public final class BrushUiState {
    public final ContextHolder enabled;
    public final ContextHolder visible;
    public final ContextHolder active;
    // Holds a PolyReformMode for variant 1 and an Integer otherwise.
    public final ContextHolder mode;

    /**
     * Only the argument 1 selects the PolyReformMode variant. Any other value, including the 0
     * that BrushViewModel passes for modeState, gets an integer mode, so readers of mode must cast
     * according to the variant they built.
     */
    public BrushUiState(int i) {
        switch (i) {
            case 1: {
                Boolean bool = Boolean.FALSE;
                this.enabled = new ContextHolder(bool);
                this.visible = new ContextHolder(bool);
                this.active = new ContextHolder(bool);
                PolyReformMode polyReformMode = PolyReformMode.FixedRatio;
                this.mode = new ContextHolder(polyReformMode);
                return;
            }
            default: {
                Boolean bool = Boolean.FALSE;
                this.enabled = new ContextHolder(bool);
                this.visible = new ContextHolder(bool);
                this.active = new ContextHolder(bool);
                Integer integer = 0;
                this.mode = new ContextHolder(integer);
                return;
            }
        }
    }
}
