package tasks;

import kotlin.jvm.functions.Function0;

/**
 * A merged lambda of the drawing IO: kind 4 is the Runnable that RasmViewModel.d() posts to its
 * executor when the auto drawer is active, kinds 12, 13 and 14 are the initializers of
 * AuxiliaryFiles' three lazy values. None of their bodies is in the first commit, and nothing in
 * the program reads those lazy values, so each kind ends in kotlin's NotImplementedError when run.
 */
public final class IndexedTask implements Function0, Runnable {
    public final int kind;

    public IndexedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new kotlin.NotImplementedError("IndexedTask " + this.kind + ": its body is not in the first commit");
    }

    @Override
    public void run() {
        invoke();
    }
}
