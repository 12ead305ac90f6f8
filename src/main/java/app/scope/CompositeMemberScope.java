/*
 * Combines an array of MemberScopes into one and answers every query from all of them in array
 * order. Functions, variables and descriptors for a query are concatenated through
 * CollectionMerge.concat, with shortcuts for zero and one scope. Function and classifier name sets
 * are unions in first-seen order. A classifier lookup returns the first match that is not flagged
 * as expect and falls back to the first flagged one. debugName is used only by toString.
 */
package app.scope;

import app.function.UnaryFunction;

import collect.CollectionAdds;
import collect.EmptyListObject;
import collect.EmptySetObject;

import decls.ClassifierDecl;
import decls.GenericClassifierDecl;
import decls.MemberDecl;

import iterables.ArrayIterable;

import lookup.FixedLookupSite;
import lookup.LookupSite;

import merge.CollectionMerge;

import names.Identifier;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CompositeMemberScope implements MemberScope {
    public final String debugName;
    public final MemberScope[] scopes;

    public CompositeMemberScope(String debugName, MemberScope[] scopes) {
        this.debugName = debugName;
        this.scopes = scopes;
    }

    @Override
    public final Collection getContributedFunctions(Identifier name, LookupSite location) {
        MemberScope[] scopes = this.scopes;
        int length = scopes.length;
        // With no scopes the shared empty list comes back; with one scope, that scope's collection
        // is returned directly without merging.
        if (length == 0) {
            return EmptyListObject.INSTANCE;
        }
        if (length == 1) {
            return scopes[0].getContributedFunctions(name, location);
        }
        int length2 = scopes.length;
        // result starts as null for concat; if it is still null after the loop, the empty set is
        // returned, so callers never get null.
        Collection result = null;
        for (int i = 0; i < length2; i++) {
            result = CollectionMerge.concat(result, scopes[i].getContributedFunctions(name, location));
        }
        return result == null ? EmptySetObject.INSTANCE : result;
    }

    @Override
    public final Set getFunctionNames() {
        // The LinkedHashSet keeps the order in which names are first seen and drops duplicates
        // that appear in more than one scope.
        LinkedHashSet names = new LinkedHashSet<>();
        for (MemberScope memberScope : this.scopes) {
            CollectionAdds.addAll(names, (Iterable) memberScope.getFunctionNames());
        }
        return names;
    }

    @Override
    public final Collection getContributedVariables(Identifier name, FixedLookupSite location) {
        MemberScope[] scopes = this.scopes;
        int length = scopes.length;
        if (length == 0) {
            return EmptyListObject.INSTANCE;
        }
        if (length == 1) {
            return scopes[0].getContributedVariables(name, location);
        }
        int length2 = scopes.length;
        // Same merge as for functions, applied to variables.
        Collection result = null;
        for (int i = 0; i < length2; i++) {
            result = CollectionMerge.concat(result, scopes[i].getContributedVariables(name, location));
        }
        return result == null ? EmptySetObject.INSTANCE : result;
    }

    @Override
    public final Set getVariableNames() {
        MemberScope[] scopes = this.scopes;
        return com.bumptech.glide.c_2.f0(scopes.length == 0 ? EmptyListObject.INSTANCE : new ArrayIterable(1, scopes));
    }

    @Override
    public final Collection getContributedDescriptors(KindFilter kindFilter, UnaryFunction nameFilter) {
        MemberScope[] scopes = this.scopes;
        int length = scopes.length;
        if (length == 0) {
            return EmptyListObject.INSTANCE;
        }
        if (length == 1) {
            return scopes[0].getContributedDescriptors(kindFilter, nameFilter);
        }
        int length2 = scopes.length;
        // Same merge again, with the kind filter and name filter passed unchanged to every scope.
        Collection result = null;
        for (int i = 0; i < length2; i++) {
            result = CollectionMerge.concat(result, scopes[i].getContributedDescriptors(kindFilter, nameFilter));
        }
        return result == null ? EmptySetObject.INSTANCE : result;
    }

    @Override
    public final ClassifierDecl getContributedClassifier(Identifier name, LookupSite location) {
        ClassifierDecl descriptor = null;
        // Example: scope A holds an expect classifier X, scope B none and scope C a plain Y, so Y
        // is returned; without C, X is returned.
        for (MemberScope memberScope : this.scopes) {
            ClassifierDecl classifier = memberScope.getContributedClassifier(name, location);
            if (classifier != null) {
                // A classifier flagged by isExpect() is only returned when no other one is found
                if (!(classifier instanceof GenericClassifierDecl) || !((MemberDecl) classifier).isExpect()) {
                    return classifier;
                }
                // Only the first expect classifier is kept; later ones are ignored.
                if (descriptor == null) {
                    descriptor = classifier;
                }
            }
        }
        return descriptor;
    }

    @Override
    public final Set getClassifierNames() {
        // Union of classifier names in first-seen order, built the same way as the function names.
        LinkedHashSet names = new LinkedHashSet<>();
        for (MemberScope memberScope : this.scopes) {
            CollectionAdds.addAll(names, (Iterable) memberScope.getClassifierNames());
        }
        return names;
    }

    @Override
    public final String toString() {
        return this.debugName;
    }
}
