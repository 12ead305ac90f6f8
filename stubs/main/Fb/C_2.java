/*
 * Ignores its arguments; resolveTypeParameter always throws, unlike kotlin-reflect's.
 */
package Fb;

/** kotlin-reflect's LazyJavaTypeParameterResolver under its shrunk name (stubs/remap.txt maps it). */
public class C_2 implements jvm.resolve.e_2 {
    public C_2(Ca.d_2 c, kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor containingDeclaration, qa.q_2 typeParameterOwner, int typeParametersIndexOffset) {
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor resolveTypeParameter(kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter javaTypeParameter) {
        throw new UnsupportedOperationException();
    }
}
