package app.names;

/** Stand-in for a library type of app.support.TaggedHolder's tag 0 (the forwarding cache owner, which nothing in the build creates): compile-only. */
public interface Topic {
}
