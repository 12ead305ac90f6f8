/*
 * Static helpers with no state of their own. They assemble strings and StringBuilders for messages
 * and data-class toString output, and combine hashes in the form (hash + part) * factor. They also
 * map type codes to names and run FIPS checks that query FipsSupport and, through reflection,
 * Conscrypt. Helpers that take a StringBuilder append to the caller's instance, so text already in
 * it stays in the result.
 */
package app.util;

import app.checks.NullChecks;

import app.sessions.coroutines.ComposerKt;

import ads_mobile_sdk.gk1;
import ads_mobile_sdk.mt0;

import app.cache.CacheValue;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

public abstract class StringUtils {
   /**
    * String concatenation turns a null argument into the text "null" rather than throwing.
    */
   public static String concat2(String str, String str2) {
      return str + str2;
   }

   public static String concat3(String str, String str2, String str3) {
      return str + str2 + str3;
   }

   /** (hash + value's hash) * factor: a step of a data class's hashCode. */
   public static int hashWith(int hash, Object value, int factor) {
      // A null value throws NullPointerException. Example: hash 1, a value hashing to 5 and factor
      // 31 give (1 + 5) * 31 = 186; int overflow wraps silently.
      return (hash + value.hashCode()) * factor;
   }

   /** A StringBuilder holding the five parts in order: the start of a data class's toString. */
   public static StringBuilder builder(String str, String str2, String str3, String str4, String str5) {
      return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
   }

   public static String describeType(int i) {
      // Code 0 and every value outside 1 to 5, negatives included, map to "null".
      switch (i) {
         case 0:
         default:
            return "null";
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
      }

   }

   /**
    * Code 1 is true exactly when FipsSupport is not enabled. When FipsSupport is enabled, any
    * other code also needs Conscrypt to report a BoringSSL FIPS build.
    */
   public static boolean isFipsEnabled(int i) {
      if (i == 1) {
         return isConscryptUnavailable(i);
      } else {
         return isConscryptFipsBuild(i);
      }
   }

   public static final boolean isConscryptUnavailable(int i) {
      // The argument is unused; the result is the negation of FipsSupport.isEnabled.
      return !FipsSupport.isEnabled();
   }

   public static final boolean isConscryptFipsBuild(int i) {
      if (FipsSupport.isEnabled()) {
         Boolean retVal;

         try {
            // Looked up by reflection, so this class loads without Conscrypt present; a missing
            // class or method, or a failed invoke, lands in the catch and counts as not a FIPS
            // build.
            Class<?> conscryptClass = Class.forName("org.conscrypt.Conscrypt");
            Method isBoringSslFIPSBuild = conscryptClass.getMethod("isBoringSslFIPSBuild");
            retVal = (Boolean) isBoringSslFIPSBuild.invoke(null);
         } catch (Exception e) {
            FipsSupport.logger.info("Conscrypt is not available or does not support checking for FIPS build.");
            retVal = Boolean.FALSE; // not available
         }

         if (!retVal)
            return false;
      }

      // Reached when FipsSupport is disabled, or when it is enabled and Conscrypt reports a FIPS
      // build.
      return true;
   }

   public static int hashFloat(float f, int i, int i2) {
      return (Float.hashCode(f) + i) * i2;
   }

   public static int scaleClamped(int i, int i2, int i3, int i4, int i5) {
      // Integer division truncates toward zero before the offset is added, and i3 of 0 throws
      // ArithmeticException. Example: (7 * 3) / 2 + 1 = 11, then max(11, 5) = 11; with i5 = 20 the
      // result is 20.
      return  Math.max(((i * i2) / i3) + i4, i5);
   }

   public static int hashLong(int i, long j, int i2) {
      return (Long.hashCode(j) + i) * i2;
   }

   public static int hashString(int i, String str, int i2) {
      return (str.hashCode() + i) * i2;
   }

   public static gk1 putAndWrap(LinkedHashMap linkedHashMap, String str, CacheValue cacheValue, LinkedHashMap linkedHashMap2) {
      linkedHashMap.put(str, cacheValue);
      // The value goes into the first map, but the second map is the one wrapped; callers may pass
      // the same map for both.
      return new gk1(linkedHashMap2);
   }

   public static String joinIntsAndStrings(int i, int i2, String str, String str2) {
      // Each int follows its string in the output, so "x=", 1, ", y=", 2 gives "x=1, y=2".
      return str + i + str2 + i2;
   }

   public static String joinIntStringString(int i, String str, String str2) {
      return str + i + str2;
   }

   public static String joinLongString(long j, String str) {
      return str + j;
   }

   public static String concatViaBuilder(String str, String str2) {
      StringBuilder sb = new StringBuilder(str);
      sb.append(str2);
      return sb.toString();
   }

   public static String concat3Plain(String str, String str2, String str3) {
      return str + str2 + str3;
   }

   public static String concat5(String str, String str2, String str3, String str4, String str5) {
      StringBuilder sb = new StringBuilder(str);
      sb.append(str2);
      sb.append(str3);
      sb.append(str4);
      sb.append(str5);
      return sb.toString();
   }

   public static String appendIntStringToBuilder(StringBuilder sb, int i, String str) {
      // Changes the caller's builder and returns the text of the whole builder, not just the
      // appended parts.
      sb.append(i);
      sb.append(str);
      return sb.toString();
   }

   public static String appendCharToBuilder(StringBuilder sb, String str, char c) {
      sb.append(str);
      sb.append(c);
      return sb.toString();
   }

   public static String appendTwoToBuilder(StringBuilder sb, String str, String str2) {
      sb.append(str);
      sb.append(str2);
      return sb.toString();
   }

   public static void appendFourToBuilder(StringBuilder sb, String str, String str2, String str3, String str4) {
      sb.append(str);
      sb.append(str2);
      sb.append(str3);
      sb.append(str4);
   }

   public static void appendAll(StringBuilder sb, int i, String str, String str2, String str3) {
      sb.append(i);
      sb.append(str);
      sb.append(str2);
      sb.append(str3);
   }

   public static void failWithMessage(StringBuilder sb, int i, String str, String str2, String str3) {
      sb.append(i);
      sb.append(str);
      sb.append(str2);
      sb.append(str3);
      // throw null raises NullPointerException if fail ever returns, so this method never
      // completes normally.
      ComposerKt.fail(sb.toString());
      throw null;
   }

   public static StringBuilder newBuilderIntString(int i, String str, String str2) {
      StringBuilder sb = new StringBuilder(str);
      sb.append(i);
      sb.append(str2);
      return sb;
   }

   public static StringBuilder newBuilderMixed(String str, int i, String str2, int i2, String str3) {
      StringBuilder sb = new StringBuilder(str);
      sb.append(i);
      sb.append(str2);
      sb.append(i2);
      sb.append(str3);
      return sb;
   }

   public static StringBuilder newBuilderChecked(String str, String str2) {
      // The returned builder starts empty; str is only passed to checkNotNull along with str2.
      NullChecks.checkNotNull(str, str2);
      StringBuilder sb = new StringBuilder();
      return sb;
   }

   public static StringBuilder newBuilderFive(String str, String str2, String str3, String str4, String str5) {
      StringBuilder sb = new StringBuilder(str);
      sb.append(str2);
      sb.append(str3);
      sb.append(str4);
      sb.append(str5);
      return sb;
   }

   public static void requireNull(Object obj) {
      if (obj != null) {
         // Any non-null argument fails with ClassCastException; only null passes.
         throw new ClassCastException();
      }
   }

   public static void logConcat5(String str, String str2, String str3, String str4, String str5) {
      StringBuilder sb = new StringBuilder(str);
      sb.append(str2);
      sb.append(str3);
      sb.append(str4);
      sb.append(str5);
      mt0.b(sb.toString());
   }
   

   public static String joinStringInt(String str, int i) {
      return str + i;
   }
}
