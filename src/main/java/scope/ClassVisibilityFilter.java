/*
 * Decides whether a given member of a class is visible.
 */
package scope;

import members.MemberSymbol;

import symbols.ClassSymbol;

public interface ClassVisibilityFilter {
   boolean isVisible(final ClassSymbol classDescriptor, final MemberSymbol member);
}
