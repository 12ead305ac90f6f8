package app.util2;

/** The stdlib's WildcardTypeImpl (private to kotlin.reflect) under its shrunk name: (upper bound, lower bound); c = the star projection. */
public final class I_2 implements java.lang.reflect.WildcardType {
    public static final I_2 c = new I_2(null, null);
    private final java.lang.reflect.Type upperBound;
    private final java.lang.reflect.Type lowerBound;

    public I_2(java.lang.reflect.Type upperBound, java.lang.reflect.Type lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

    @Override public java.lang.reflect.Type[] getUpperBounds() { return new java.lang.reflect.Type[] {upperBound == null ? Object.class : upperBound}; }
    @Override public java.lang.reflect.Type[] getLowerBounds() {
        return lowerBound == null ? new java.lang.reflect.Type[0] : new java.lang.reflect.Type[] {lowerBound};
    }

    @Override
    public String getTypeName() {
        if (lowerBound != null) return "? super " + lowerBound.getTypeName();
        if (upperBound != null && upperBound != Object.class) return "? extends " + upperBound.getTypeName();
        return "?";
    }

    @Override public boolean equals(Object other) {
        return other instanceof java.lang.reflect.WildcardType && java.util.Arrays.equals(getUpperBounds(), ((java.lang.reflect.WildcardType) other).getUpperBounds())
                && java.util.Arrays.equals(getLowerBounds(), ((java.lang.reflect.WildcardType) other).getLowerBounds());
    }
    @Override public int hashCode() { return java.util.Arrays.hashCode(getUpperBounds()) ^ java.util.Arrays.hashCode(getLowerBounds()); }
    @Override public String toString() { return getTypeName(); }
}
