/*
 * Declares lookups of a class's constructors, nested classes, functions by name and supertypes,
 * each returning an untyped collection.
 */
package scope;

import names.Identifier;

import symbols.ClassSymbol;

import java.util.Collection;

public interface ClassMemberProvider {
   Collection getConstructors(final ClassSymbol classDescriptor);
   
   Collection getNestedClasses(final ClassSymbol classDescriptor);
   
   Collection getFunctions(final Identifier name, final ClassSymbol classDescriptor);

   Collection getSupertypes(final ClassSymbol classDescriptor);
}
