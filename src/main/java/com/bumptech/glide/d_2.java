package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

/**
 * App helpers that the shrinker merged into one static holder under a library-looking name. Each
 * member says what it stands for; members that are library functions hand on to the library.
 */
public abstract class d_2 {

    /** ViewBindings.findChildViewById: the first child of rootView holding a view with this id. */
    public static View M(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Sets the environment of the open drawing, or clears it with null (EnvironmentRegistry). */
    public static void Y(drawing.environment.BaseEnvironment environment) {
        EnvironmentRegistry.setRasmEnvironment(environment);
    }

    /** The environment of the open drawing, or null (EnvironmentRegistry). */
    public static drawing.environment.BaseEnvironment P() {
        return EnvironmentRegistry.getRasmEnvironment();
    }

    /** BackHandler(enabled, onBack): the system back runs onBack (the trash's selection: clears it). */
    public static void F(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** The drawing page's active tool tint: the theme's colorPrimary. */
    public static android.content.res.ColorStateList B(android.app.Activity activity) {
        Integer color = com.google.android.gms.internal.measurement.J1_2.e0(activity.getTheme(), androidx.appcompat.R.attr.colorPrimary);
        return android.content.res.ColorStateList.valueOf(color != null ? color : 0xFF808080);
    }

    /** The drawing page's inactive tool tint: the theme's colorControlNormal. */
    public static android.content.res.ColorStateList C(android.app.Activity activity) {
        Integer color = com.google.android.gms.internal.measurement.J1_2.e0(activity.getTheme(), androidx.appcompat.R.attr.colorControlNormal);
        return android.content.res.ColorStateList.valueOf(color != null ? color : 0xFF808080);
    }
}
