/*
 * Lookup contract for a scope's members: functions and variables by name and location, plus the
 * name sets of functions, variables and classifiers.
 */
package app.scope;

import lookup.FixedLookupSite;
import lookup.LookupSite;

import names.Identifier;

import java.util.Collection;
import java.util.Set;

public interface MemberScope extends LookupScope {
    ScopeCompanion EMPTY = ScopeCompanion.INSTANCE;

    Collection getContributedFunctions(Identifier name, LookupSite location);

    Set getFunctionNames();

    Collection getContributedVariables(Identifier name, FixedLookupSite location);

    Set getVariableNames();

    Set getClassifierNames();
}
