/*
 * Declares a resolver that renders a result from a resolve context and exposes its annotations.
 */
package app.annotated;

import app.reflect.RenderResult;
import resolve.ResolveContext;

import java.util.Collection;

public interface AnnotatedResolver extends Annotatable {
    RenderResult resolve(ResolveContext resolveContext);

    Collection getAnnotations();
}
