package memo;

/** Compile-only stand-in for kotlin-reflect's LockBasedStorageManager: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class LockedStorage {
    public final String debugText;

    public LockedStorage(String debugText) {
        this.debugText = debugText;
    }

    public MemoizedFunction memoize(kotlin.jvm.functions.Function1 compute) {
        return new MemoizedFunction(compute);
    }
}
