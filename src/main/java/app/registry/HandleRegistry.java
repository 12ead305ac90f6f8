package app.registry;

import java.util.LinkedHashSet;

/** The tokens of the native handles that are acquired and not yet released. */
public final class HandleRegistry {
    public final LinkedHashSet<String> tokens = new LinkedHashSet<>();
}
