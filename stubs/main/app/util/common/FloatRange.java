package app.util.common;

import kotlin.jvm.internal.Reflection;

/** R8 outlines of library calls under a made-up name (ranges, property references, preferences). */
public final class FloatRange {
    /** RangesKt.coerceIn(value, min, max), boxed */
    public static Float clamp(float min, float max, float value) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }

    /** RangesKt.coerceIn(value, min, max), boxed */
    public static Float coerceIn(float min, float max, float value) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }

    /** Reflection.property1(PropertyReference1Impl(owner, name, signature, flags)); the factory is kotlin's */
    @SuppressWarnings("unchecked")
    public static <T> T propertyReference(Class owner, String name, String signature, int flags, Object factory) {
        return (T) Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(owner, name, signature, flags));
    }

    /** the same as propertyReference */
    public static <T> T createProperty(Class owner, String name, String signature, int flags, Object factory) {
        return propertyReference(owner, name, signature, flags, factory);
    }

    /** the same as propertyReference */
    public static <T> T propertyOf(Class owner, String name, String signature, int flags, Object factory) {
        return propertyReference(owner, name, signature, flags, factory);
    }

    /** Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags)) */
    @SuppressWarnings("unchecked")
    public static <T> T mutablePropertyReference(Class owner, String name, String signature, int flags, Object factory) {
        return (T) Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags));
    }

    /** preferences.edit { putBoolean(key, value) } (apply), the receiver checked under its parameter name */
    public static void putBoolean(android.content.SharedPreferences preferences, String paramName, String key, boolean value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferences, paramName);
        preferences.edit().putBoolean(key, value).apply();
    }
}
