package app.checks;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics under the shrunk name app.support.TaggedHolder uses: each member hands on to it. */
public abstract class Checks {
    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }
    public static void checkNotNullParameter(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }
    public static void checkNotNullExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static int compare(int thisVal, int anotherVal) { return Intrinsics.compare(thisVal, anotherVal); }
}
