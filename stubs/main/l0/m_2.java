package l0;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 9, the snapshot system): b = its lock, i = the current global snapshot, a = advance the global snapshot (handed on to Snapshot.sendApplyNotifications). */
public class m_2 {
    public static final Object b = new Object();
    public static final java.util.concurrent.atomic.AtomicReference i = new java.util.concurrent.atomic.AtomicReference();

    public static void a() {
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
    }
}
