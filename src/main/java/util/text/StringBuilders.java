/*
 * Small static helpers, mostly for building strings. Some concatenate through +, which turns a
 * null argument into "null". The ones that start with new StringBuilder(str) throw on a null first
 * string. The helpers taking a StringBuilder change that builder and, where they return a String,
 * return all of its contents. Other helpers name value type codes, map a Boolean to a three-way
 * int, combine hashes and check SSL FIPS support through Conscrypt by reflection.
 */
package util.text;

import ads_mobile_sdk.gk1;
import ads_mobile_sdk.mt0;

import diagnostics.LogWriter;

import intrinsics.ClassResolver;
import intrinsics.NullChecks;

import values.ValueHolder;

import java.util.LinkedHashMap;

public abstract class StringBuilders {
    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static void appendIntAndThreeStrings(StringBuilder sb, int i, String str, String str2, String str3) {
        sb.append(i);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    /**
     * Codes 1 to 5 have names; 0 and any other code give the text "null".
     */
    public static String valueTypeName(int i) {
        switch (i) {
            case 1:
                return "BOOL";
            case 2:
                return "INT";
            case 3:
                return "FLOAT";
            case 4:
                return "STRING";
            case 5:
                return "BYTES";
            default:
                return "null";
        }
    }

    // Mode 1 only needs FIPS-only mode to be off; any other mode needs a FIPS build when FIPS-only mode is on.
    public static boolean isCompatible(int i) {
        if (i != 1) {
            return isFipsModuleReady(i);
        }
        return allowsNonFips(i);
    }

    /**
     * Three-way encoding: null gives 1, true gives 2 and false gives 3.
     */
    public static int boxedBooleanToInt(Boolean bool) {
        if (bool == null) {
            return 1;
        }
        return bool.booleanValue() ? 2 : 3;
    }

    public static final boolean allowsNonFips(int i) {
        // The argument is ignored; only the SSL provider decides.
        return !SslSupport.isBoringSsl();
    }

    public static final boolean isFipsModuleReady(int i) {
        // Without BoringSSL there is nothing to check, so the result is true.
        if (SslSupport.isBoringSsl()) {
            Boolean boolValueOf;
            try {
                // The static method is called reflectively with a null receiver. Any failure,
                // including a missing class, is logged and treated as a non-FIPS build.
                boolValueOf = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception unused) {
                SslSupport.logger.info("Conscrypt is not available or does not support checking for FIPS build.");
                boolValueOf = Boolean.FALSE;
            }
            if (!boolValueOf.booleanValue()) {
                return false;
            }
        }
        return true;
    }

    public static int scaledMax(int i, int i2, int i3, int i4, int i5) {
        // The integer division happens before the addition. For example, (7, 3, 2, 1, 5) gives 21
        // / 2 = 10, plus 1 is 11, and max(11, 5) = 11. A zero i3 throws ArithmeticException, and a
        // large i * i2 wraps.
        return Math.max(i * i2 / i3 + i4, i5);
    }

    public static int combineHashLong(int i, long j, int i2) {
        // For example, (1, 5L, 31) gives Long.hashCode(5) = 5, then (5 + 1) × 31 = 186.
        return (Long.hashCode(j) + i) * i2;
    }

    public static int combineHashString(int i, String str, int i2) {
        // A null str throws when its hash code is taken.
        return (str.hashCode() + i) * i2;
    }

    public static gk1 putAndWrap(LinkedHashMap map, String str, ValueHolder valueHolder, LinkedHashMap map2) {
        // Only map is written; map2 is what goes into the new gk1.
        map.put(str, valueHolder);
        return new gk1(map2);
    }

    public static String joinTwoInts(int i, int i2, String str, String str2) {
        // Order is str, i, str2, i2. For example, (3, 4, "w=", ",h=") gives "w=3,h=4".
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String joinIntString(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String joinLongString(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    public static String appendClassName(ClassResolver classResolver, Class cls, StringBuilder sb) {
        // The returned text includes anything already in sb before the class name.
        sb.append(classResolver.resolve(cls));
        return sb.toString();
    }

    public static String concatStringInt(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String concatStrings(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String joinThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concatFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendStringAndChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithInt(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static StringBuilder newBuilderWithInts(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    public static StringBuilder checkAndCreateBuilder(String str, String str2) {
        // The check runs first; the returned builder is always new and empty.
        NullChecks.checkExpression(str, str2);
        return new StringBuilder();
    }

    public static StringBuilder newBuilderStrings(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static void submitLog(String str, String str2, String str3, String str4, String str5) {
        // The five parts are joined in order and the single string is handed to mt0.b.
        mt0.b(new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString());
    }

    public static void appendAndFail(StringBuilder sb, int i, String str, String str2, String str3) {
        sb.append(i);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        LogWriter.fail(sb.toString());
        // throw null raises a NullPointerException if LogWriter.fail ever returns, so this method
        // never completes normally.
        throw null;
    }

    /**
     * Returns nothing; the caller keeps using the changed builder.
     */
    public static void appendFourStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static StringBuilder builderOf(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }
}
