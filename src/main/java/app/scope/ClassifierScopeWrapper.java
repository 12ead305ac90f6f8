/*
 * Wraps a MemberScope and shows only its classifiers. Name sets are passed through unchanged.
 * Descriptor listing narrows the kind filter to classifier kinds and keeps only
 * GenericClassifierDecl results. A lookup by name returns a ClassDecl or TypeAliasDecl found by
 * the wrapped scope, and null for anything else.
 */
package app.scope;

import app.function.UnaryFunction;

import collect.EmptyListObject;

import decls.ClassDecl;
import decls.ClassifierDecl;
import decls.GenericClassifierDecl;
import decls.TypeAliasDecl;

import lookup.LookupSite;

import names.Identifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class ClassifierScopeWrapper extends MemberScopeBase {
    public final MemberScope workerScope;

    public ClassifierScopeWrapper(MemberScope workerScope) {
        super();
        this.workerScope = workerScope;
    }

    @Override
    public final Set getFunctionNames() {
        return this.workerScope.getFunctionNames();
    }

    @Override
    public final Set getVariableNames() {
        return this.workerScope.getVariableNames();
    }

    @Override
    public final Collection getContributedDescriptors(KindFilter kindFilter, UnaryFunction nameFilter) {
        // Only classifier kinds are asked from the wrapped scope
        int mask = KindFilter.CLASSIFIERS_MASK & kindFilter.kindMask;
        KindFilter restricted;
        // If kindMask shares no set bit with CLASSIFIERS_MASK, the wrapped scope is not queried
        // and the shared empty list is returned.
        if (mask == 0) {
            restricted = null;
        } else {
            restricted = new KindFilter(mask, kindFilter.excludes);
        }
        if (restricted == null) {
            return EmptyListObject.INSTANCE;
        }
        Iterable descriptors = (Iterable) this.workerScope.getContributedDescriptors(restricted, nameFilter);
        ArrayList list = new ArrayList<>();
        // Descriptors that are not GenericClassifierDecl are dropped even if the wrapped scope
        // returns them under the narrowed filter.
        for (Object descriptor : descriptors) {
            if (descriptor instanceof GenericClassifierDecl) {
                list.add(descriptor);
            }
        }
        return list;
    }

    @Override
    public final ClassifierDecl getContributedClassifier(Identifier name, LookupSite location) {
        ClassifierDecl classifier = this.workerScope.getContributedClassifier(name, location);
        if (classifier != null) {
            // A classifier that is neither a ClassDecl nor a TypeAliasDecl falls through to null,
            // the same as when nothing is found.
            ClassDecl classDecl = classifier instanceof ClassDecl ? (ClassDecl) classifier : null;
            if (classDecl != null) {
                return classDecl;
            }
            if (classifier instanceof TypeAliasDecl) {
                return (TypeAliasDecl) classifier;
            }
        }
        return null;
    }

    @Override
    public final Set getClassifierNames() {
        return this.workerScope.getClassifierNames();
    }

    @Override
    public final String toString() {
        // Prints the wrapped scope's own toString after a fixed prefix.
        return "Classes from " + this.workerScope;
    }
}
