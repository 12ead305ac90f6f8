/*
 * Wraps a single JSON value held as a Boolean, String or Number; every constructor rejects null.
 * The getAs methods convert between these types, parsing the string form when the held value is
 * not already a number or a boolean. equals compares numbers by kind: integral values exactly, two
 * BigDecimals by compareTo, and any other number pair as doubles. hashCode uses the long value for
 * integral numbers and the double's bits for other numbers.
 */
package json;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

import json.internal.JsonUtils;
import json.internal.LazilyParsedNumber;

public final class JsonPrimitive extends JsonElement {

    public final Serializable value;

    public JsonPrimitive(Boolean value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    public JsonPrimitive(String value) {
        Objects.requireNonNull(value);
        this.value = value;
    }
    public JsonPrimitive(Number value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    /**
     * Returns whether this primitive holds an integral number, that is {@link BigInteger}
     * or one of the primitive integer wrapper types.
     *
     * @param primitive the primitive in question
     */
    public static boolean isIntegral(JsonPrimitive primitive) {
        if (primitive.value instanceof Number) {
            Number number = (Number) primitive.value;
            // Only these five types count as integral. A Double holding 2.0, or a
            // LazilyParsedNumber from a string, is not integral.
            return number instanceof BigInteger
                    || number instanceof Long
                    || number instanceof Integer
                    || number instanceof Short
                    || number instanceof Byte;
        }

        return false;
    }

    @Override
    public final JsonElement deepCopy() {
        // Returning the same instance is enough, because the held value is final.
        return this;
    }

    @Override
    public final boolean getAsBoolean() {
        // A string or number is parsed from its string form: "TRUE" gives true, while a number 1
        // gives "1" and so false.
        return   value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(getAsString());
    }


    @Override
    public final double getAsDouble() {
        // A string such as "1.5" parses to 1.5; a non-numeric string throws NumberFormatException.
        return value instanceof Number ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
    }

    @Override
    public final float getAsFloat() {
        return value instanceof Number ? getAsNumber().floatValue() : Float.parseFloat(getAsString());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && getClass() == obj.getClass()) {
            JsonPrimitive other = (JsonPrimitive) obj;
            if (this.value == null) {
                return other.value == null;
            } else if (isIntegral(this) && isIntegral(other)) {
                // If either side is a BigInteger, both are compared as exact BigIntegers.
                // Otherwise they are compared as longs, so Integer 5 equals Long 5L and BigInteger
                // 5.
                if (this.value instanceof BigInteger || other.value instanceof BigInteger) {
                    return getAsBigInteger().equals(other.getAsBigInteger());
                }
                return getAsNumber().longValue() == other.getAsNumber().longValue();
            } else if (this.value instanceof Number && other.value instanceof Number) {
                // BigDecimal-based comparison when both numbers are BigDecimal
                if (this.value instanceof BigDecimal && other.value instanceof BigDecimal) {
                    BigDecimal thisAsBigDecimal = this.value instanceof BigDecimal ? (BigDecimal) this.value : JsonUtils.parseBigDecimal(this.getAsString());
                    BigDecimal otherAsBigDecimal = other.value instanceof BigDecimal ? (BigDecimal) other.value : JsonUtils.parseBigDecimal(other.getAsString());
                    // Both values are BigDecimal here, so the ternaries always take the cast.
                    // compareTo ignores scale, which makes 1.0 and 1.00 equal.
                    return thisAsBigDecimal.compareTo(otherAsBigDecimal) == 0;
                }
                // Mixed number types end up here. For example, Integer 1 and Double 1.0 are not
                // both integral, but both give 1.0 as doubles and compare equal.
                double a = this.getAsDouble();
                double b = other.getAsDouble();
                // Two NaN values are treated as equal.
                return a == b || Double.isNaN(a) && Double.isNaN(b);
            } else {
                // A string and a number never match here. For example, String "1" and Integer 1
                // differ, because String.equals returns false for an Integer.
                return this.value.equals(other.value);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        if (this.value == null) {
            return 31;
        }

        long value;
        if (isIntegral(this)) {
            // Integral values hash by their long value, so Integer 5 and Long 5L share a hash as
            // well as being equal.
            value = getAsNumber().longValue();
        } else {
            if (this.value instanceof Number) {
                value = Double.doubleToLongBits(getAsNumber().doubleValue());
            } else {
                return this.value.hashCode();
            }
        }

        // Folds the 64 bits into 32 by XOR-ing the high half into the low half.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final int getAsInt() {

        // A number is narrowed by intValue, so Double 2.9 gives 2. A string is parsed strictly, so
        // "2.9" throws NumberFormatException.
        return value instanceof Number ? getAsNumber().intValue() : Integer.parseInt(getAsString());
    }


    @Override
    public final long getAsLong() {

        return value instanceof Number ? getAsNumber().longValue() : Long.parseLong(getAsString());
    }

    @Override
    public final Number getAsNumber() {
        if (value instanceof Number) {
            return (Number) value;
        } else if (this.value instanceof String) {
            // A String value is returned wrapped in a LazilyParsedNumber; a Boolean value falls
            // through to the exception.
            return new LazilyParsedNumber((String) this.value);
        }
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    @Override
    public final String getAsString() {
        if (value instanceof String) {
            return (String) value;
        } else if (value instanceof Number) {
            return getAsNumber().toString();
        } else if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        } else {
            throw new AssertionError("Unexpected value type: " + value.getClass());
        }
    }

    public final BigInteger getAsBigInteger() {
        if (value instanceof BigInteger) {
            return (BigInteger) value;
        } else {
            // Check if the number instance is integral to get BigInteger representation exactly
            if (isIntegral(this)) {
                // Each integral wrapper widens to long exactly, so no precision is lost.
                return BigInteger.valueOf(getAsNumber().longValue());
            } else {
                // Non-integral values go through their string form. "123" becomes BigInteger 123,
                // but "1.5" is not a valid BigInteger literal and fails, either in
                // checkNumberString or in the constructor with NumberFormatException.
                String text = getAsString();
                JsonUtils.checkNumberString(text);
                return new BigInteger(text);
            }
        }
    }
}
