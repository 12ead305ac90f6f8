package app.drawings.ui;

/** The selection bar's overflow menu state (TopBarContent): kind 2 opens the menu, kind 3 closes it. */
public final class MenuStateAction implements functions.Action0 {
    public final a0.V expanded;
    public final int kind;

    public MenuStateAction(a0.V expanded, int kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        expanded.setValue(kind == 2);
        return base.Unit.INSTANCE;
    }
}
