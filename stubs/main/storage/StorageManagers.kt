package storage

/** kotlin-reflect's LockBasedStorageManager under a made-up name: NO_LOCKS. */
object StorageManagers {
    @JvmField val NO_LOCKS: kotlin.reflect.jvm.internal.impl.storage.StorageManager = kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager.NO_LOCKS
}
