/*
 * A value object holding a type's nullability and mutability qualifiers plus two flags, with
 * equality, hash and text built from all four fields.
 */
package app.types;

import app.util.HashUtils;

public final class JavaTypeQualifiers {
    /**
     * Has no nullability or mutability qualifier and both flags false.
     */
    public static final JavaTypeQualifiers DEFAULT = new JavaTypeQualifiers(null, false);
    public final NullabilityQualifier nullability;
    public final MutabilityQualifier mutability;
    public final boolean definitelyNotNull;
    public final boolean isNullabilityQualifierForWarning;

    public JavaTypeQualifiers(NullabilityQualifier nullabilityQualifier, MutabilityQualifier mutabilityQualifier, boolean definitelyNotNull, boolean isNullabilityQualifierForWarning) {
        this.nullability = nullabilityQualifier;
        this.mutability = mutabilityQualifier;
        this.definitelyNotNull = definitelyNotNull;
        this.isNullabilityQualifierForWarning = isNullabilityQualifierForWarning;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JavaTypeQualifiers)) {
            return false;
        }
        JavaTypeQualifiers javaTypeQualifiers = (JavaTypeQualifiers) obj;
        // Qualifiers are compared by reference, so two distinct but equal qualifier objects make
        // instances unequal.
        return this.nullability == javaTypeQualifiers.nullability && this.mutability == javaTypeQualifiers.mutability && this.definitelyNotNull == javaTypeQualifiers.definitelyNotNull && this.isNullabilityQualifierForWarning == javaTypeQualifiers.isNullabilityQualifierForWarning;
    }

    @Override
    public final int hashCode() {
        NullabilityQualifier nullabilityQualifier = this.nullability;
        // A null qualifier hashes as 0, and the running value is multiplied by 31 between fields.
        // HashUtils.combine folds in definitelyNotNull, and the warning flag's Boolean.hashCode is
        // added last.
        int result = (nullabilityQualifier == null ? 0 : nullabilityQualifier.hashCode()) * 31;
        MutabilityQualifier mutabilityQualifier = this.mutability;
        return Boolean.hashCode(this.isNullabilityQualifierForWarning) + HashUtils.combine((result + (mutabilityQualifier != null ? mutabilityQualifier.hashCode() : 0)) * 31, 31, this.definitelyNotNull);
    }

    @Override
    public final String toString() {
        return "JavaTypeQualifiers(nullability=" + this.nullability + ", mutability=" + this.mutability + ", definitelyNotNull=" + this.definitelyNotNull + ", isNullabilityQualifierForWarning=" + this.isNullabilityQualifierForWarning + ")";
    }

    /**
     * Leaves mutability null and the warning flag false.
     */
    public JavaTypeQualifiers(NullabilityQualifier nullabilityQualifier, boolean definitelyNotNull) {
        this(nullabilityQualifier, null, definitelyNotNull, false);
    }
}
