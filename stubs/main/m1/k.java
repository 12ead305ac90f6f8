package m1;

/** ListenableFuture (androidx.concurrent's CallbackToFutureAdapter gives it) under its shrunk name (stubs/remap.txt maps it). */
public interface k<T> extends com.google.common.util.concurrent.ListenableFuture<T> {
}
