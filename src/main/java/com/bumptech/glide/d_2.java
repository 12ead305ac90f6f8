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

    /**
     * Lays recyclerView out as a grid whose column count follows its width, one column per spanWidth pixels
     * (app.brushes.LayoutColumnsListener).
     */
    public static void x0(androidx.recyclerview.widget.RecyclerView recyclerView, int spanWidth) {
        U9.x_2 columns = new U9.x_2();
        columns.a = 1;
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(recyclerView.getContext(), 1));
        recyclerView.addOnLayoutChangeListener(new app.brushes.LayoutColumnsListener(columns, recyclerView, spanWidth));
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

    /** The option cards' icon toggle (CardWidgets.kt IconToggle); defaults: bit 2 modifier, bit 3 selected, bit 4 disabled. */
    public static void d(vector.VectorIcon icon, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean selected, boolean disabled, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.drawing.controls.CardWidgetsKt.IconToggle((androidx.compose.ui.graphics.vector.ImageVector) (Object) icon, onClick,
                (defaults & 4) != 0 ? null : modifier, (defaults & 8) == 0 && selected, (defaults & 16) == 0 && disabled, composer, 0);
    }

    /** The option cards' snap toggle (CardWidgets.kt SnapToggle). */
    public static void f(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean selected, boolean disabled, androidx.compose.runtime.Composer composer, int changed) {
        app.drawing.controls.CardWidgetsKt.SnapToggle(onClick, modifier, selected, disabled, composer, 0);
    }

    /** The option cards' settings icon. */
    public static A0.f_2 Q() {
        return (A0.f_2) (Object) app.drawing.controls.CardWidgetsKt.settingsIcon();
    }
}
