/*
 * Function holding two lookups selected by $classId. With id 0 it takes a LookupName and resolves
 * that class in the built-ins package scope of this.builtIns, failing loudly when the scope, the
 * class or its kind does not match. With any other id it takes a ModuleDescriptor and returns that
 * module's array type over this.builtIns's element type.
 */
package builtins.loader;

import types.Variance;

import descriptorimpl.ModuleImpl;
import descriptorimpl.PackageViewImpl;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.ModuleDescriptor;

import lookup.LookupLocation;

import names.FqName;
import names.LookupName;

import runtime.Intrinsics;

import scopes.MemberScope;

import functions.Function1;

public final class BuiltInClassResolver implements Function1 {
    public final int $classId;

    public final BuiltIns builtIns;

    public BuiltInClassResolver(BuiltIns builtIns, int i) {
        this.$classId = i;
        this.builtIns = builtIns;
    }

    @Override
    public final Object invoke(final Object obj) {
        BuiltIns builtIns;
        switch (this.$classId) {
            case 0:
                LookupName name = (LookupName) obj;
                builtIns = this.builtIns;
                ModuleImpl builtInsModule = builtIns.getBuiltInsModule();
                FqName packageName = StandardNames.BUILT_INS_PACKAGE_FQ_NAME;
                // The cast assumes the package view returned here is a PackageViewImpl; any other
                // implementation throws ClassCastException.
                MemberScope provider = ((PackageViewImpl) builtInsModule.getPackage(packageName)).memberScope;
                if (provider != null) {
                    ClassifierDescriptor classifier = provider.getContributedClassifier(name, LookupLocation.FROM_BUILTINS);
                    // A classifier that is found but is not a ClassDescriptor, such as a type
                    // alias, raises an AssertionError naming both the lookup name and what was
                    // found.
                    if (classifier != null) {
                        if (classifier instanceof ClassDescriptor) {
                            return (ClassDescriptor) classifier;
                        }
                        throw new AssertionError("Must be a class descriptor " + name + ", but was " + classifier);
                    }
                    // The message joins the package with the short name to show the full name that
                    // was looked for.
                    throw new AssertionError("Built-in class " + packageName.child(name) + " is not found");
                }
                // Reports code 11 for a null member scope; if that report returns, throw null
                // still ends the call with a NullPointerException.
                BuiltIns.reportNullValue(11);
                throw null;
            default:
                ModuleDescriptor module = (ModuleDescriptor) obj;
                Intrinsics.checkNotNullParameter(module, "module");
                // The array type comes from the module's own built-ins, while its element type is
                // taken from the built-ins this resolver was created with.
                final BuiltIns types = module.getBuiltIns();
                Variance variance = Variance.INVARIANT;
                builtIns = this.builtIns;
                return types.getArrayType(builtIns.getElementType());
        }
    }
}
