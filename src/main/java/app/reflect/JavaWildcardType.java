/*
 * Wraps a WildcardType as a reflected type with no annotations of its own. toJavaType turns the
 * wildcard's single bound into a wrapper: a lower bound wins, otherwise the upper bound is used
 * unless it is Object. The bound is classified in a fixed order: primitive class, then array, then
 * wildcard, then anything else as a JavaGenericType.
 */
package app.reflect;

import app.annotated.JavaTypeOwner;

import collections.ArrayUtils;
import collections.EmptyList;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

import runtime.NullChecks;

public final class JavaWildcardType extends JavaReflectType implements JavaTypeOwner {

    public final WildcardType wildcard;

    public JavaWildcardType(WildcardType wildcard) {
        this.wildcard = wildcard;
    }

    @Override
    public final Type getJavaType() {
        return wildcard;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.instance;
    }

    public final JavaReflectType toJavaType() {
        WildcardType wildcardType = wildcard;
        Type[] upperBounds = wildcardType.getUpperBounds();
        Type[] lowerBounds = wildcardType.getLowerBounds();
        // Only one bound of each kind is handled; a wildcard with more throws
        // UnsupportedOperationException.
        if (upperBounds.length > 1 || lowerBounds.length > 1) {
            throw new UnsupportedOperationException("Wildcard types with many bounds are not yet supported: " + wildcardType);
        }
        JavaReflectType javaClassType;
        // For ? super Integer the lower bound Integer is a non-primitive, non-array class, so it
        // ends up as JavaGenericType(Integer).
        if (lowerBounds.length == 1) {
            Object single = ArrayUtils.single(lowerBounds);
            NullChecks.checkNotNullExpression(single, "single(...)");
            Type elementType = (Type) single;
            if (elementType instanceof Class && ((Class) elementType).isPrimitive()) {
                javaClassType = new JavaClassType((Class) elementType);
            } else if (elementType instanceof GenericArrayType
                    || (elementType instanceof Class && ((Class) elementType).isArray())) {
                javaClassType = new JavaArrayType(elementType);
            } else if (elementType instanceof WildcardType) {
                javaClassType = new JavaWildcardType((WildcardType) elementType);
            } else {
                // This branch also catches ordinary classes, parameterized types and type
                // variables.
                javaClassType = new JavaGenericType(elementType);
            }
            return javaClassType;
        } else {
            if (upperBounds.length == 1) {
                // For ? extends Number the upper bound Number reaches the same classification and
                // becomes JavaGenericType(Number).
                Type elementType2 = (Type) ArrayUtils.single(upperBounds);
                // An upper bound of Object means an unbounded wildcard.
                if (NullChecks.areEqual(elementType2, Object.class)) {
                    return null;
                }
                NullChecks.checkNotNull(elementType2);
                if (elementType2 instanceof Class && ((Class) elementType2).isPrimitive()) {
                    javaClassType = new JavaClassType((Class) elementType2);
                } else if (elementType2 instanceof GenericArrayType
                        || (elementType2 instanceof Class && ((Class) elementType2).isArray())) {
                    javaClassType = new JavaArrayType(elementType2);
                } else if (elementType2 instanceof WildcardType) {
                    javaClassType = new JavaWildcardType((WildcardType) elementType2);
                } else {
                    javaClassType = new JavaGenericType(elementType2);
                }
                return javaClassType;
            }
            // No bounds of either kind also gives null.
            return null;
        }
    }
}
