package ba;

/** The stdlib's GenericArrayTypeImpl (private to kotlin.reflect) under its shrunk name: an array of a generic element type. */
public final class a_2 implements java.lang.reflect.GenericArrayType {
    private final java.lang.reflect.Type elementType;

    public a_2(java.lang.reflect.Type elementType) {
        this.elementType = elementType;
    }

    @Override public java.lang.reflect.Type getGenericComponentType() { return elementType; }
    @Override public String getTypeName() { return elementType.getTypeName() + "[]"; }
    @Override public boolean equals(Object other) { return other instanceof java.lang.reflect.GenericArrayType
            && elementType.equals(((java.lang.reflect.GenericArrayType) other).getGenericComponentType()); }
    @Override public int hashCode() { return elementType.hashCode(); }
    @Override public String toString() { return getTypeName(); }
}
