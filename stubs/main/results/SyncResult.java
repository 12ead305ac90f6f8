package results;

/** androidx.activity.result.contract.ActivityResultContract.SynchronousResult under a made-up name (stubs/remap.txt maps it). */
public final class SyncResult {
    private SyncResult() {
    }
}
