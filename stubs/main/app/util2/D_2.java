package app.util2;

/** The stdlib's ParameterizedTypeImpl (private to kotlin.reflect) under its shrunk name: (raw class, owner type, type arguments). */
public final class D_2 implements java.lang.reflect.ParameterizedType {
    private final Class<?> rawType;
    private final java.lang.reflect.Type ownerType;
    private final java.lang.reflect.Type[] arguments;

    public D_2(Class<?> rawType, java.lang.reflect.Type ownerType, java.util.List<? extends java.lang.reflect.Type> arguments) {
        this.rawType = rawType;
        this.ownerType = ownerType;
        this.arguments = arguments.toArray(new java.lang.reflect.Type[0]);
    }

    @Override public java.lang.reflect.Type getRawType() { return rawType; }
    @Override public java.lang.reflect.Type getOwnerType() { return ownerType; }
    @Override public java.lang.reflect.Type[] getActualTypeArguments() { return arguments.clone(); }

    @Override
    public String getTypeName() {
        StringBuilder name = new StringBuilder();
        if (ownerType != null) {
            name.append(ownerType.getTypeName()).append('$').append(rawType.getSimpleName());
        } else {
            // An array raw class gives its JVM name here, while the library writes the innermost
            // class name plus "[]" per dimension.
            name.append(rawType.getName());
        }
        if (arguments.length > 0) {
            name.append('<');
            for (int i = 0; i < arguments.length; i++) {
                name.append(i == 0 ? "" : ", ").append(arguments[i].getTypeName());
            }
            name.append('>');
        }
        return name.toString();
    }

    @Override public boolean equals(Object other) {
        return other instanceof java.lang.reflect.ParameterizedType && rawType.equals(((java.lang.reflect.ParameterizedType) other).getRawType())
                && java.util.Objects.equals(ownerType, ((java.lang.reflect.ParameterizedType) other).getOwnerType())
                && java.util.Arrays.equals(arguments, ((java.lang.reflect.ParameterizedType) other).getActualTypeArguments());
    }
    @Override public int hashCode() { return rawType.hashCode() ^ java.util.Objects.hashCode(ownerType) ^ java.util.Arrays.hashCode(arguments); }
    @Override public String toString() { return getTypeName(); }
}
