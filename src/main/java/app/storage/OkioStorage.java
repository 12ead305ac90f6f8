/*
 * Creates file-backed connections and lets only one be active per path string within the process.
 * The path is resolved lazily through StorageAction kind 0, which rejects non-absolute paths. a()
 * registers the path in a static set under a shared lock and throws if it is already there. It
 * then builds a connection whose release action, StorageAction kind 1, removes the path again. The
 * serializer comes from ParentDirectoryFactory.
 */
package app.storage;

import app.path.PathProducer;

import core.Lazy;

import J4.C_2;

import Q1.N_2;
import Q1.Z_2;
import Q1.b0_2;

import functions.Function2;

import Vb.l;
import Vb.v_2;

import com.google.android.gms.internal.play_billing.p0_2;

import java.util.LinkedHashSet;
import java.util.Set;

public final class OkioStorage implements b0_2 {
    // Paths of files that currently have an active DataStore.
    public static final LinkedHashSet activePaths = new LinkedHashSet();
    public static final C_2 LOCK = new C_2(14);
    public final l fileSystem;
    public final PathProducer producePath;
    public final Lazy lazyPath;
    public final Function2 serializerFactory;

    public OkioStorage(l fileSystem, PathProducer producePath) {
        this.fileSystem = fileSystem;
        this.serializerFactory = ParentDirectoryFactory.INSTANCE;
        this.producePath = producePath;
        // Lazy, so producePath runs at most once, on first use, and every later read sees the same
        // path.
        this.lazyPath = p0_2.R(new StorageAction(this, 0));
    }

    @Override
    public final N_2 a() {
        String pathString = ((v_2) this.lazyPath.getValue()).a.o();
        // The check and the insertion happen under one lock, so two concurrent calls cannot both
        // register the same path.
        synchronized (LOCK) {
            Set paths = activePaths;
            if (paths.contains(pathString)) {
                throw new IllegalStateException(("There are multiple DataStores active for the same file: " + pathString + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
            }
            paths.add(pathString);
        }
        return new N_2(this.fileSystem, (v_2) this.lazyPath.getValue(), (Z_2) this.serializerFactory.invoke((v_2) this.lazyPath.getValue(), this.fileSystem), new StorageAction(this, 1));
    }
}
