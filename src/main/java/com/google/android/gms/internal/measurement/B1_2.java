package com.google.android.gms.internal.measurement;

/**
 * App helpers that the shrinker merged into one static holder under a library-looking name. Each
 * member says what it stands for; several parts add theirs.
 */
public abstract class B1_2 {

    /** dp to px: the value times the display density. */
    public static float t(float dp) {
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    /** FirebaseCrashlytics.getInstance(). */
    public static com.google.firebase.crashlytics.FirebaseCrashlytics D() {
        return com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
    }

    // The drawing loader's readers of drawing.json (kotlinx JsonObject fields).

    private static kotlinx.serialization.json.JsonPrimitive primitive(Object jsonObject, String key) {
        Object element = ((kotlinx.serialization.json.JsonObject) jsonObject).get(key);
        if (element == null || element instanceof kotlinx.serialization.json.JsonNull) {
            return null;
        }
        return kotlinx.serialization.json.JsonElementKt.getJsonPrimitive((kotlinx.serialization.json.JsonElement) element);
    }

    /** The int under key; a missing or non-int value throws. */
    public static int m(Object jsonObject, String key) {
        kotlinx.serialization.json.JsonPrimitive value = primitive(jsonObject, key);
        if (value == null) {
            throw new IllegalArgumentException("Missing \"" + key + "\"");
        }
        return kotlinx.serialization.json.JsonElementKt.getInt(value);
    }

    /** The boolean under key, null when absent. */
    public static Boolean l(Object jsonObject, String key) {
        kotlinx.serialization.json.JsonPrimitive value = primitive(jsonObject, key);
        return value == null ? null : kotlinx.serialization.json.JsonElementKt.getBooleanOrNull(value);
    }

    /** The float under key, null when absent. */
    public static Float E(Object jsonObject, String key) {
        kotlinx.serialization.json.JsonPrimitive value = primitive(jsonObject, key);
        return value == null ? null : kotlinx.serialization.json.JsonElementKt.getFloatOrNull(value);
    }

    /** The string under key, null when absent. */
    public static String J(Object jsonObject, String key) {
        kotlinx.serialization.json.JsonPrimitive value = primitive(jsonObject, key);
        return value == null ? null : value.getContent();
    }

    /**
     * The transformation of an image or text layer: "transformation", the 9 values of its matrix
     * (row by row); identity when absent.
     */
    public static transform.Transformation n(Object jsonObject) {
        transform.Transformation transformation = new transform.Transformation();
        Object element = ((kotlinx.serialization.json.JsonObject) jsonObject).get("transformation");
        if (element instanceof kotlinx.serialization.json.JsonArray) {
            kotlinx.serialization.json.JsonArray array = (kotlinx.serialization.json.JsonArray) element;
            float[] values = new float[9];
            for (int i = 0; i < 9; i++) {
                values[i] = kotlinx.serialization.json.JsonElementKt.getFloat(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(array.get(i)));
            }
            transformation.setValues(values);
        }
        return transformation;
    }
}
