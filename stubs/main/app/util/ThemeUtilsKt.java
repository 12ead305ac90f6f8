package app.util;

/** Material Components' resources.MaterialAttributes under a made-up name: resolveTypedValueOrThrow, resolveThemeAttr = resolve. */
public final class ThemeUtilsKt {
    public static android.util.TypedValue resolveTypedValueOrThrow(android.content.Context context, int attrId, String componentName) {
        return com.google.android.material.resources.MaterialAttributes.resolveTypedValueOrThrow(context, attrId, componentName);
    }

    public static android.util.TypedValue resolveThemeAttr(android.content.Context context, int attrId) {
        return com.google.android.material.resources.MaterialAttributes.resolve(context, attrId);
    }
}
