/*
 * Offers three shared filter instances that expose no constructors, nested classes, supertypes or
 * functions, and differ only in member visibility: mode 1 shows every member, while modes 0 and 2
 * hide members carrying the DEFAULT_SOURCE annotation.
 */
package scope;

import collections.EmptyCollection;

import members.MemberSymbol;

import names.Identifier;

import symbols.ClassSymbol;

import java.util.Collection;

public final class ClassFilterScope implements ClassMemberProvider, ClassVisibilityFilter {

    public static final ClassFilterScope EXCLUDE_ANNOTATED = new ClassFilterScope(0);
    public static final ClassFilterScope INCLUDE_ALL = new ClassFilterScope(1);
    public static final ClassFilterScope EXCLUDE_ANNOTATED_SECONDARY = new ClassFilterScope(2);
    /**
     * Selects the isVisible rule, where any value other than 1 behaves as the hiding mode.
     */
    public final int mode;


    public ClassFilterScope(int i) {
        this.mode = i;
    }


    /**
     * Every lookup here returns the shared empty collection whatever class is asked about.
     */
    @Override
    public Collection getConstructors(ClassSymbol classDescriptor) {
        return EmptyCollection.INSTANCE;
    }


    @Override
    public boolean isVisible(ClassSymbol classDescriptor, MemberSymbol member) {
        switch (mode) {
            case 1:
                return true;
            default:
                return !member.getAnnotations().hasAnnotation(ScopeDefaults.DEFAULT_SOURCE);
        }
    }

    @Override
    public Collection getNestedClasses(ClassSymbol classDescriptor) {
        return EmptyCollection.INSTANCE;
    }

    @Override
    public Collection getSupertypes(ClassSymbol classDescriptor) {
        return EmptyCollection.INSTANCE;
    }

    @Override
    public Collection getFunctions(Identifier name, ClassSymbol classDescriptor) {
        return EmptyCollection.INSTANCE;
    }
}
