package coroutineintrinsics;

/** kotlin.coroutines.intrinsics.CoroutineSingletons under a made-up name (stubs/remap.txt maps it): compile-only. */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
