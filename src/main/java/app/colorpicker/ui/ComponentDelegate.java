package app.colorpicker.ui;

/**
 * A merged holder: kind 25 holds the layers panel's rows (BrushViewModel's). The library callbacks that R8 merged into it
 * (with its interfaces) and its kind 0 are moved aside to ComponentDelegateLibrary.java.
 */
public class ComponentDelegate {
    // Selects which of the merged callbacks this instance serves.
    public final int kind;
    public Object target;

    public ComponentDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ComponentDelegate(int kind) {
        this.kind = kind;
        // Kind 25 gets its own target.
        switch (kind) {
            case 25:
                target = new A0.D_2(F9.w_2.a);
                return;
            // The other kinds' aggregator (FrameMetricsAggregator's) is moved aside to ComponentDelegateLibrary.java.
        }
    }
}
