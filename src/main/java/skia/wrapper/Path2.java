/*
 * Owns a native path builder from SkPathBuilderKt, either new or copied from another Path2's id.
 * It is acquired once at construction and freed in onReleased, and dispose() calls release(). In
 * the copy constructor path.id is read before the null check, so a null path fails there with a
 * NullPointerException.
 */
package skia.wrapper;

import kotlin.jvm.internal.Intrinsics;
import com.dalnono.skia.core.SkPathBuilderKt;

import app.editor.InitTask;

import refcount.ReferenceHandle;

public final class Path2 extends ReferenceHandle {
    public Path2() {
        super(SkPathBuilderKt.create(), new InitTask(26));
        acquire();
    }

    @Override // refcount.ReferenceHandle
    public final void onReleased() {
        SkPathBuilderKt.release(id);
    }

    public Path2(Path2 path) {
        super(SkPathBuilderKt.createCopy(path.id), new InitTask(26));
        Intrinsics.checkNotNullParameter(path, "path");
        acquire();
    }

    /** The same as release(): this owner's reference goes. */
    public final void dispose() {
        release();
    }
}
