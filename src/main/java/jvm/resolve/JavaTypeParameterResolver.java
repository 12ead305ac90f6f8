/*
 * Declares one lookup that turns a Java type parameter into an S value.
 */
package jvm.resolve;

import ka.S;

import qa.E_2;

public interface JavaTypeParameterResolver {
    S resolveTypeParameter(E_2 javaTypeParameter);
}
