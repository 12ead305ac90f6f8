package androidx.lifecycle;

/** androidx.lifecycle.ViewModel under its shrunk name: d = onCleared. */
public abstract class a0_2 extends ViewModel {
    protected void d() {
    }

    @Override
    protected final void onCleared() {
        d();
    }
}
