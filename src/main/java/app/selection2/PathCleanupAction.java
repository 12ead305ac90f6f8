/*
 * Callback that releases its path when invoked. type only picks a switch branch; every branch
 * calls release once and returns Unit, and unlisted types such as 2 fall to default.
 */
package app.selection2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import skia.wrapper.Path2;

/**
 * Releases the path. Every type does the same.
 */
public final class PathCleanupAction implements Function0 {
    @Override
    public final Object invoke() {

        int type = this.type;
        Unit unit = Unit.INSTANCE;

        switch (type) {
            default:
            case 0:
                path.release();
                return unit;

            case 1:
                path.release();
                return unit;
        }
    }
    public final int type;
    public final Path2 path;
    public PathCleanupAction(Path2 path, int type) {
        this.type = type;
        this.path = path;
    }
}
