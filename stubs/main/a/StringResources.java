package a;

/** com.google.android.material.color.MaterialColors under a made-up name: resolveColorAttr = getColor(view, attr). */
public final class StringResources {
    public static int resolveColorAttr(android.view.View view, int attr) { return com.google.android.material.color.MaterialColors.getColor(view, attr); }
}
