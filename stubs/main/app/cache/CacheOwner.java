package app.cache;

import app.support.Subscription;
import app.tasks.TaskHandle;

/** Stand-in for a library type of app.support.TaggedHolder's tag 0 (the forwarding cache owner, which nothing in the build creates): compile-only: its entries map and the members TaggedHolder calls. */
public abstract class CacheOwner implements Subscription, TaskHandle {
    public Object entries;
}
