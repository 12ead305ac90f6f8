/*
 * Groups nine observable holders of tool state, and the constructor variant decides the initial
 * value type in each holder. Variant 1 starts with fill defaults, with second holding
 * FillContent.Type.Color and seventh holding -1. Every other variant holds Boolean flags, segment
 * counts and a color int, the layout that EditorStateSync writes. Readers must cast each holder to
 * the type used by the variant that built it.
 */
package app.editor;

import altezo.fill.FillContent;

import app.path.ContextHolder;

public final class ToolStateHolder {
    public final ContextHolder first;
    public final ContextHolder second;
    public final ContextHolder third;
    public final ContextHolder fourth;
    public final ContextHolder fifth;
    public final ContextHolder sixth;
    public final ContextHolder seventh;
    public final ContextHolder eighth;
    public final ContextHolder ninth;

    /**
     * Only variant 1 selects the fill layout, and any other value builds the default layout.
     */
    public ToolStateHolder(int variant) {
        switch (variant) {
            case 1:
                this.first = new ContextHolder(Boolean.FALSE);
                this.second = new ContextHolder(FillContent.Type.Color);
                this.third = new ContextHolder(0);
                this.fourth = new ContextHolder(0);
                this.fifth = new ContextHolder(Boolean.FALSE);
                this.sixth = new ContextHolder(Boolean.FALSE);
                this.seventh = new ContextHolder(-1);
                this.eighth = new ContextHolder(Boolean.FALSE);
                this.ninth = new ContextHolder(Boolean.FALSE);
                return;
            default:
                this.first = new ContextHolder(Boolean.FALSE);
                this.second = new ContextHolder(Boolean.FALSE);
                this.third = new ContextHolder(0);
                this.fourth = new ContextHolder(0);
                this.fifth = new ContextHolder(0);
                this.sixth = new ContextHolder(Boolean.FALSE);
                this.seventh = new ContextHolder(Boolean.FALSE);
                this.eighth = new ContextHolder(Boolean.FALSE);
                this.ninth = new ContextHolder(Boolean.FALSE);
                return;
        }
    }
}
