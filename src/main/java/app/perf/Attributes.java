/*
 * Keeps a shallow clone of a given Bundle, or else a new empty Bundle.
 */
package app.perf;

import android.os.Bundle;

public final class Attributes {
    public static final d7.a_2 logger = d7.a_2.d();
    public final Bundle bundle;

    public Attributes() {
        this(new Bundle());
    }

    public Attributes(Bundle bundle) {
        this.bundle = (Bundle) bundle.clone();
    }
}
