/*
 * At class initialization, builds one ordered set of ClassIds: every number primitive type's name
 * in the built-ins package, followed by the String, Boolean and Enum names. Each full name is
 * split into its parent package and short name to form the ClassId.
 */
package builtins.loader;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import collections.CollectionUtils;
import collections.IterableUtils;

import names.ClassId;
import names.FqName;
import names.LookupName;

import runtime.Intrinsics;

public final class PrimitiveTypeNames {

    public static final LinkedHashSet PRIMITIVE_TYPE_FQ_NAMES;

    static {
        Iterable set = (Iterable) PrimitiveType.NUMBER_TYPES;
        // Sizes the list from NUMBER_TYPES when it is a collection, falling back to 10 otherwise.
        ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(set, 10));
        for (PrimitiveType primitiveType : (Iterable<PrimitiveType>) set) {
            Intrinsics.checkNotNullParameter(primitiveType, "primitiveType");
            FqName builtInsPackage = StandardNames.BUILT_INS_PACKAGE_FQ_NAME;
            LookupName lookupName = primitiveType.typeName;

            FqName child = builtInsPackage.child(lookupName);
            arrayList.add(child);
        }
        // Each plus appends one name at the end, so the three non-number names follow the number
        // types in this order.
        ArrayList allNames = CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(arrayList, FqNames.stringName.toSafe()), FqNames.booleanName.toSafe()), FqNames.enumName.toSafe());
        LinkedHashSet flatMapTo = new LinkedHashSet<>();
        // LinkedHashSet keeps this insertion order and drops a ClassId already added, so a name
        // listed twice appears once.
        for (Object obj : allNames) {
            FqName topLevelFqName = (FqName) obj;
            Intrinsics.checkNotNullParameter(topLevelFqName, "topLevelFqName");
            FqName parent = topLevelFqName.parent();
            LookupName shortName = topLevelFqName.shortName();
            Intrinsics.checkNotNullExpressionValue(shortName, "shortName(...)");
            ClassId classId = new ClassId(parent, shortName);
            flatMapTo.add(classId);
        }
        PRIMITIVE_TYPE_FQ_NAMES = flatMapTo;
    }
}
