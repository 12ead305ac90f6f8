/*
 * A zero-argument action for an OkioStorage, chosen by kind. Kind 0 produces the storage's path
 * and checks it. Any other kind removes that path from the active set so a new connection may
 * claim it.
 */
package app.storage;

import app.path.PathProducer;

import core.Unit;

import J4.C_2;

import jvminternal.Lambda;

import Vb.v_2;

import functions.Function0;

public final class StorageAction extends Lambda implements Function0 {
    public final OkioStorage storage;
    public final int kind;

    public StorageAction(OkioStorage storage, int kind) {
        super(0);
        this.kind = kind;
        this.storage = storage;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PathProducer producePath = this.storage.producePath;
                v_2 path = (v_2) producePath.invoke();
                // A result of -1 is the case the message below reports as a non-absolute path.
                if (Wb.c_2.a(path) != -1) {
                    return C_2.d(path.a.o(), true);
                }
                throw new IllegalStateException(("OkioStorage requires absolute paths, but did not get an absolute path from producePath = " + producePath + ", instead got " + path).toString());
            default:
                // Releases the file so another DataStore may open it.
                OkioStorage okioStorage = this.storage;
                // This uses the same lock as OkioStorage.a, so release and registration never
                // interleave.
                synchronized (OkioStorage.LOCK) {
                    // By this point lazyPath has been resolved, so no new path is produced.
                    OkioStorage.activePaths.remove(((v_2) okioStorage.lazyPath.getValue()).a.o());
                }
                return Unit.INSTANCE;
        }
    }
}
