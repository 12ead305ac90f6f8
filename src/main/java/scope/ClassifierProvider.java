/*
 * Declares resolving a class identifier to its symbol, listing functions for a context, and
 * checking whether a named function exists there.
 */
package scope;

import names.ClassIdentifier;
import names.Identifier;
import names.ResolveContext;

import symbols.ClassSymbol;

import java.util.Collection;

public interface ClassifierProvider {

   ClassSymbol getClassOf(final ClassIdentifier classId);

   Collection getAllFunctions(final ResolveContext context);

   boolean hasFunction(final ResolveContext context, final Identifier name);
}
