package Za;

/** kotlin-reflect's LockBasedStorageManager under its shrunk name (stubs/remap.txt maps it; e = NO_LOCKS). */
public final class l {
    public static final b_2 e = null;

    private l() {
    }
}
