package scope;

import builtins.KnownNames;

import names.ResolveContext;

/**
 * Holds only a constant; being abstract, it cannot be instantiated.
 */
public abstract class ScopeDefaults {
    // Members annotated with this are hidden by ClassFilterScope in modes other than 1.
    public static final ResolveContext DEFAULT_SOURCE = KnownNames.EXCLUDED_ANNOTATION;
}
