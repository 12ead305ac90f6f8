package app.support;

import app.names.LookupName;
import app.names.Topic;
import app.values.Event;

/** Stand-in for a library type of app.support.TaggedHolder's tag 0 (the forwarding cache owner, which nothing in the build creates): compile-only; the members TaggedHolder forwards. */
public interface Subscription {
    void forwardEvent(LookupName source, Event event);

    void forwardValue(LookupName source, Object obj);

    Registration resolve(LookupName source);

    Subscription subscribe(Topic topic, LookupName source);

    void transfer(LookupName source, Topic topic, LookupName other);
}
