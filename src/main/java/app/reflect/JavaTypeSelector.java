/*
 * Packs four small reflection functions into one UnaryFunction, chosen by kind and exposed as four
 * shared instances; kinds 0 and 1 take a ParameterizedType, 2 and 3 a Class.
 */
package app.reflect;

import app.function.UnaryFunction;

import collections.ArrayUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import names.Identifiers;

import runtime.NullChecks;

public final class JavaTypeSelector implements UnaryFunction {

    public static final JavaTypeSelector ownerTypeMapper = new JavaTypeSelector(0);
    public static final JavaTypeSelector typeArgumentsMapper = new JavaTypeSelector(1);
    public static final JavaTypeSelector anonymousChecker = new JavaTypeSelector(2);
    public static final JavaTypeSelector simpleNameMapper = new JavaTypeSelector(3);

    /**
     * 0 to 2 select their own case; every other value runs the simple-name branch.
     */
    public final int kind;

    public JavaTypeSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                ParameterizedType t1 = (ParameterizedType) input;
                List types = ClassIds.types;
                NullChecks.checkNotNullParameter(t1, "it");
                Type owner = t1.getOwnerType();
                // An owner that is a plain Class, or no owner at all, yields null; for
                // Outer<String>.Inner<Integer> the owner Outer<String> is returned.
                return owner instanceof ParameterizedType ? (ParameterizedType) owner : null;
            }
            case 1: {
                ParameterizedType t2 = (ParameterizedType) input;
                List types = ClassIds.types;
                NullChecks.checkNotNullParameter(t2, "it");
                Type[] arr = t2.getActualTypeArguments();
                NullChecks.checkNotNullExpression(arr, "getActualTypeArguments(...)");
                // For Map<String, Integer> this gives the list [String, Integer] in declaration
                // order.
                return ArrayUtils.toList(arr);
            }
            case 2: {
                Class anon = (Class) input;
                int len = anon.getSimpleName().length();
                // The result is a boxed Boolean; anonymous classes have an empty simple name, so
                // they give true.
                return len == 0;
            }
            default: {
                Class named = (Class) input;
                String anonName = named.getSimpleName();
                // Names that Identifiers.isValid rejects produce null instead of an identifier.
                String valid = Identifiers.isValid(anonName) ? anonName : null;
                return valid != null ? Identifiers.identifier(valid) : null;
            }
        }
    }
}
