/*
 * Deferred builder over one BuiltIns, chosen by $classId. With id 0 it returns the built-ins
 * module's package views for the built-ins, collections, ranges and annotation packages, in that
 * order. With any other id it resolves every primitive type and its array type to their default
 * types and collects them into a BuiltInMappings.
 */
package builtins.loader;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import functions.Action0;

import names.LookupName;

import types.SimpleType;

public final class BuiltInMappingsFactory implements Action0 {
    public final int $classId;
    public final BuiltIns builtIns;

    public BuiltInMappingsFactory(BuiltIns builtIns, int i) {
        this.$classId = i;
        this.builtIns = builtIns;
    }

    public final Object invoke() {
        BuiltIns builtIns = this.builtIns;
        switch (this.$classId) {
            case 0:
                return Arrays.asList(builtIns.getBuiltInsModule().getPackage(StandardNames.BUILT_INS_PACKAGE_FQ_NAME), builtIns.getBuiltInsModule().getPackage(StandardNames.COLLECTIONS_PACKAGE_FQ_NAME), builtIns.getBuiltInsModule().getPackage(StandardNames.RANGES_PACKAGE_FQ_NAME), builtIns.getBuiltInsModule().getPackage(StandardNames.ANNOTATION_PACKAGE_FQ_NAME));
            default:
                // enumMap goes from primitive type to array type, hashMap from element type to
                // array type, and hashMap2 the other way, from array type to element type.
                EnumMap enumMap = new EnumMap(PrimitiveType.class);
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                // Visits PrimitiveType.values() in declaration order. A null name is reported with
                // code 47 and a null default type with 48, and the following throw null aborts the
                // whole build, so no partial mappings are returned.
                for (PrimitiveType primitiveType : PrimitiveType.values()) {
                    LookupName typeName = primitiveType.typeName;
                    String typeNameString = typeName.asString();
                    if (typeNameString != null) {
                        SimpleType type = builtIns.getBuiltInClassByName(typeNameString).getDefaultType();
                        if (type != null) {
                            LookupName arrayTypeName = primitiveType.arrayTypeName;
                            String arrayTypeNameString = arrayTypeName.asString();
                            if (arrayTypeNameString != null) {
                                SimpleType arrayType = builtIns.getBuiltInClassByName(arrayTypeNameString).getDefaultType();
                                if (arrayType != null) {
                                    enumMap.put(primitiveType, arrayType);
                                    hashMap.put(type, arrayType);
                                    hashMap2.put(arrayType, type);
                                } else {
                                    BuiltIns.reportNullValue(48);
                                    throw null;
                                }
                            } else {
                                BuiltIns.reportNullValue(47);
                                throw null;
                            }
                        } else {
                            BuiltIns.reportNullValue(48);
                            throw null;
                        }
                    } else {
                        BuiltIns.reportNullValue(47);
                        throw null;
                    }
                }
                // hashMap is passed but BuiltInMappings stores only enumMap and hashMap2.
                return new BuiltInMappings(enumMap, hashMap, hashMap2);
        }
    }
}
