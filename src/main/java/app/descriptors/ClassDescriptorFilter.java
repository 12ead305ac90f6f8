/*
 * Implements both ClassMemberProvider and ClassFilter in one class whose kind picks the filter
 * rule. The four provider methods return w_2.a whatever the kind or arguments. isClassIncluded
 * accepts every member for kind 1. For other kinds it rejects members for which
 * member.getAnnotations().l(DescriptorConstants.rootClassId) is true. The three static instances
 * cover kinds 0, 1 and 2.
 */
package app.descriptors;

import F9.w_2;

import Ja.f_2;

import Ya.v_2;

import ka.ClassDescriptor;

import java.util.Collection;

public final class ClassDescriptorFilter implements ClassMemberProvider, ClassFilter {

    public static final ClassDescriptorFilter notAnnotatedFilter =
            new ClassDescriptorFilter(0);

    public static final ClassDescriptorFilter alwaysTrue =
            new ClassDescriptorFilter(1);

    public static final ClassDescriptorFilter emptyProvider =
            new ClassDescriptorFilter(2);

    public final int kind;

    public ClassDescriptorFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Collection getConstructors(ClassDescriptor classDescriptor) {
        return w_2.a;
    }

    @Override
    public Collection getFunctions(f_2 name, ClassDescriptor classDescriptor) {
        return w_2.a;
    }

    @Override
    public Collection getSupertypes(ClassDescriptor classDescriptor) {
        return w_2.a;
    }

    @Override
    public Collection getNestedClasses(ClassDescriptor classDescriptor) {
        return w_2.a;
    }

    @Override
    public boolean isClassIncluded(ClassDescriptor classDescriptor, v_2 member) {
        switch (kind) {
            case 0:
                // Kind 0 and every kind other than 1 share this rule, so notAnnotatedFilter and
                // emptyProvider filter the same way.
                return !member.getAnnotations().l(DescriptorConstants.rootClassId);

            case 1:
                return true;

            default:
                return !member.getAnnotations().l(DescriptorConstants.rootClassId);
        }
    }
}
