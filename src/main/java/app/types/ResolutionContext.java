/*
 * Bundles a source element, a type resolver and a scope into one immutable value.
 */
package app.types;

import app.sources.SourceElement;

import app.scopes.ResolutionScope;

import app.resolve.TypeResolver;

public final class ResolutionContext {
    public final SourceElement source;
    public final TypeResolver typeResolver;
    public final ResolutionScope scope;

    public ResolutionContext(SourceElement source, TypeResolver typeResolver, ResolutionScope scope) {
        this.source = source;
        this.typeResolver = typeResolver;
        this.scope = scope;
    }
}
