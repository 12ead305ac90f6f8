/*
 * Marks a wrapped PlainType as not null while passing attribute changes through to it and keeping
 * the wrapper. Asking for the nullable form drops the wrapper, and substitute makes a replacement
 * type non-null, wrapping each part that was nullable.
 */
package app.types;

import app.typemodel.BoundedType;
import app.typemodel.ConcreteType;
import app.typemodel.DelegatingType;
import app.typemodel.Nullability;
import app.typemodel.PlainType;
import app.typemodel.TypeAttributeSet;
import app.typemodel.TypeParameterLike;
import app.typemodel.TypeRef;
import app.typemodel.Types;

public final class NotNullTypeWrapper extends DelegatingType implements TypeParameterLike {
    public final PlainType delegate;

    public NotNullTypeWrapper(PlainType delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final boolean isTypeParameter() {
        // Reports true whatever the delegate is.
        return true;
    }

    @Override
    public final ConcreteType replaceAttributes(TypeAttributeSet newAttributes) {
        return new NotNullTypeWrapper(this.delegate.withAttributes(newAttributes));
    }

    @Override
    public final PlainType withNullability(boolean nullable) {
        // Nullable returns the delegate made nullable without the wrapper; non-null returns this
        // unchanged.
        if (nullable) {
            return this.delegate.withNullability(true);
        }
        return this;
    }

    @Override
    public final PlainType withAttributes(TypeAttributeSet newAttributes) {
        return new NotNullTypeWrapper(this.delegate.withAttributes(newAttributes));
    }

    @Override
    public final PlainType getDelegate() {
        return this.delegate;
    }

    @Override
    public final DelegatingType replaceDelegate(PlainType delegate) {
        return new NotNullTypeWrapper(delegate);
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final ConcreteType substitute(TypeRef replacement) {
        ConcreteType unwrapped = replacement.unwrap();
        // A type that is neither nullable nor able to hold null is returned as is.
        if (!Nullability.isNullable(unwrapped) && !Nullability.canHoldNull(unwrapped)) {
            return unwrapped;
        }
        if (unwrapped instanceof PlainType) {
            PlainType plain = (PlainType) unwrapped;
            PlainType notNull = plain.withNullability(false);
            // The wrapper is kept only when the original was nullable; otherwise
            // withNullability(false) alone is returned.
            if (!Nullability.isNullable(plain)) {
                return notNull;
            }
            return new NotNullTypeWrapper(notNull);
        }
        if (!(unwrapped instanceof BoundedType)) {
            // Only plain and bounded types are handled here.
            throw new IllegalStateException(("Incorrect type: " + unwrapped).toString());
        }
        BoundedType bounded = (BoundedType) unwrapped;
        PlainType lower = bounded.lower;
        PlainType lowerNotNull = lower.withNullability(false);
        PlainType newLower = Nullability.isNullable(lower) ? new NotNullTypeWrapper(lowerNotNull) : lowerNotNull;
        PlainType upper = bounded.upper;
        PlainType upperNotNull = upper.withNullability(false);
        // Both bounds get the same treatment as a plain type, and the enhancement of the original
        // type is carried over to the result.
        return Types.withEnhancement(Types.bounded(newLower, Nullability.isNullable(upper) ? new NotNullTypeWrapper(upperNotNull) : upperNotNull), Types.enhancementOf(unwrapped));
    }
}
