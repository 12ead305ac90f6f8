/*
 * Resolves no type parameter: every call returns null, and packageInstance is the one the package
 * fragment provider's context uses.
 */
package jvm.resolve;

import ka.S;

import qa.E_2;

public final class NullTypeParameterResolver implements JavaTypeParameterResolver {
    public static final NullTypeParameterResolver instance = new NullTypeParameterResolver();
    public static final NullTypeParameterResolver packageInstance = new NullTypeParameterResolver();

    @Override
    public S resolveTypeParameter(E_2 javaTypeParameter) {
        return null;
    }
}
