package app.values;

import app.observe.Observable;

/** Stand-in for a library type of app.support.TaggedHolder's tag 0 (the forwarding cache owner, which nothing in the build creates): compile-only: holds the observable it is made of. */
public final class Observed {
    public final Observable observable;

    public Observed(Observable observable) {
        this.observable = observable;
    }
}
