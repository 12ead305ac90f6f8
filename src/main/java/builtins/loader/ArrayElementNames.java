/*
 * Deferred producer of a FqName in the built-ins package: with id 0 it appends the primitive
 * type's own name, with any other id the name of its array type.
 */
package builtins.loader;

import functions.Action0;

import names.FqName;

public final class ArrayElementNames implements Action0 {
    public final int $classId;
    public final PrimitiveType names;

    public ArrayElementNames(PrimitiveType primitiveType, int i) {
        this.$classId = i;
        this.names = primitiveType;
    }

    public final Object invoke() {
        FqName fqName;
        // Only 0 is singled out; every other id, including negatives, takes the array-name branch.
        switch (this.$classId) {
            case 0:
                fqName = StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(this.names.typeName);
                return fqName;
            default:
                fqName = StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(this.names.arrayTypeName);
                return fqName;
        }
    }
}
