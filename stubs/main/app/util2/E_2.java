package app.util2;

/** The stdlib's TypeVariableImpl (private to kotlin.reflect) under its shrunk name: a KTypeParameter as a Java type variable. */
public final class E_2 implements java.lang.reflect.TypeVariable<java.lang.reflect.GenericDeclaration> {
    private final kotlin.reflect.KTypeParameter typeParameter;

    public E_2(kotlin.reflect.KTypeParameter typeParameter) {
        this.typeParameter = typeParameter;
    }

    @Override public String getName() { return typeParameter.getName(); }

    @Override
    public java.lang.reflect.Type[] getBounds() {
        java.util.List<kotlin.reflect.KType> bounds = typeParameter.getUpperBounds();
        java.lang.reflect.Type[] types = new java.lang.reflect.Type[bounds.size()];
        // Bounds such as Int become primitive int here, where the library forces wrapper types
        // like Integer.
        for (int i = 0; i < types.length; i++) types[i] = kotlin.reflect.TypesJVMKt.getJavaType(bounds.get(i));
        return types;
    }

    @Override public java.lang.reflect.GenericDeclaration getGenericDeclaration() {
        throw new kotlin.NotImplementedError("getGenericDeclaration() is not yet supported for type variables created from KType: " + typeParameter);
    }
    @Override public java.lang.reflect.AnnotatedType[] getAnnotatedBounds() { return new java.lang.reflect.AnnotatedType[0]; }
    @Override public <T extends java.lang.annotation.Annotation> T getAnnotation(Class<T> annotationClass) { return null; }
    @Override public java.lang.annotation.Annotation[] getAnnotations() { return new java.lang.annotation.Annotation[0]; }
    @Override public java.lang.annotation.Annotation[] getDeclaredAnnotations() { return new java.lang.annotation.Annotation[0]; }
    @Override public String getTypeName() { return getName(); }
    /**
     * Compares names only, while the library's equals and hashCode call getGenericDeclaration and
     * so throw.
     */
    @Override public boolean equals(Object other) { return other instanceof java.lang.reflect.TypeVariable && getName().equals(((java.lang.reflect.TypeVariable<?>) other).getName()); }
    @Override public int hashCode() { return getName().hashCode(); }
    @Override public String toString() { return getTypeName(); }
}
