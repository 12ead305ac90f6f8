package com.bumptech.glide;

import android.view.View;

/**
 * App helpers that the shrinker merged into one static holder under a library-looking name. Each
 * member says what it stands for; members that are library functions hand on to the library.
 */
public abstract class d_2 {
    /** the cached Icons.Rounded.Folder (UiHelpers.FolderItem builds it on first use) */
    public static A0.f_2 b;

    /** A premium plan's benefit row (com.bumptech.glide.AppUtils.BenefitRow); app.ui.premium.TextIconLambda kind 0 restarts it. */
    public static void o(A0.f_2 icon, String text, app.sessions.coroutines.p_2 composer, int changed) {
        AppUtils.BenefitRow((androidx.compose.ui.graphics.vector.ImageVector) (Object) icon, text, composer, 0);
    }

    /** When a full-screen ad last showed (epoch ms): the full-screen ad callbacks set it, the interstitial's cooldown reads it. */
    public static long d;

    /** ViewBindings.findChildViewById: the first child of rootView holding a view with this id (AppUtils.findViewInChildren). */
    public static View M(View rootView, int id) {
        return AppUtils.findViewInChildren(rootView, id);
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

    /** Sets the environment of the drawing open on this render thread, or clears it with null (AppUtils.setRasmEnvironment). */
    public static void Y(drawing.environment.BaseEnvironment environment) {
        AppUtils.setRasmEnvironment(environment);
    }

    /** The environment of the drawing open on this render thread, or null (AppUtils.getRasmEnvironment). */
    public static drawing.environment.BaseEnvironment P() {
        return AppUtils.getRasmEnvironment();
    }

    /** BackHandler(enabled, onBack): the system back runs onBack (the trash's selection: clears it). */
    public static void F(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** The drawing page's active tool tint: the theme's colorPrimary (AppUtils.getPrimaryTintList). */
    public static android.content.res.ColorStateList B(android.content.Context activity) {
        return AppUtils.getPrimaryTintList(activity);
    }

    /** The drawing page's inactive tool tint: the theme's colorControlNormal (AppUtils.getNormalTintList). */
    public static android.content.res.ColorStateList C(android.app.Activity activity) {
        return AppUtils.getNormalTintList(activity);
    }

    /** The option cards' icon button (AppUtils.IconButton); defaults: bit 2 modifier, bit 3 selected, bit 4 enabled. It restarts through app/ui/components/ChipLambda. */
    public static void d(vector.VectorIcon icon, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean selected, boolean enabled, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(-1781206350);
        AppUtils.IconButton((androidx.compose.ui.graphics.vector.ImageVector) (Object) icon, onClick, modifier, selected, enabled, restart, 0, defaults);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.ui.components.ChipLambda((app.path.ImageVector) icon, (functions.Action0) onClick, (ui.Modifier) modifier, selected, enabled, changed, defaults));
        }
    }

    /** The option cards' snap button (AppUtils.MagnetButton); its callers leave modifier and enabled at their defaults (bits 1 and 3). It restarts through app/ui/components/IconButtonLambda. */
    public static void f(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean selected, boolean enabled, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(1523117029);
        AppUtils.MagnetButton(onClick, modifier, selected, enabled, restart, 0, 10);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.ui.components.IconButtonLambda((functions.Action0) onClick, (ui.Modifier) modifier, selected, enabled, changed));
        }
    }

    /** The colour button's round icon (app.ui.AppUtils.colorButton draws it twice: the ring, then the colour): AppUtils.circleIcon. */
    public static A0.f_2 O() {
        return (A0.f_2) (Object) AppUtils.getCircleIcon();
    }

    /** The option cards' settings icon: AppUtils.getSettingsIcon. */
    public static A0.f_2 Q() {
        return (A0.f_2) (Object) AppUtils.getSettingsIcon();
    }
    // ---- the Compose colour picker (colorpicker.ColorPickerPartsKt holds the composables' bodies) ----

    /**
     * The picker's header: the hex field, the previous and the current colour, the pin of the shown page (com/bumptech/glide/AppUtils.kt's
     * PinnedColorPanel; built: app.ui.UiUtils.ColorPickerToolbar); it restarts through colorpicker/ColorPickerDialogKtRecompose.
     */
    public static void a(u0.v_2 previousColor, long currentColor, altezo.colorpicker.model.ColorPickerPage currentPage,
            altezo.colorpicker.model.ColorPickerPage pinnedPage, boolean showAlpha, kotlin.jvm.functions.Function0 onPagePinned,
            kotlin.jvm.functions.Function1 onColorChange, kotlin.jvm.functions.Function0 onEyeDropperClick, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        app.sessions.coroutines.p_2 restart = ((app.sessions.coroutines.p_2) composer).W(-1413405585);
        app.ui.UiUtils.ColorPickerToolbar(previousColor, currentColor, currentPage, pinnedPage, showAlpha, (T9.a_2) onPagePinned, (T9.k) onColorChange,
                (T9.a_2) onEyeDropperClick, (n0.r_2) modifier, (a0.p_2) restart, 0);
        app.sessions.coroutines.j0 scope = restart.t();
        if (scope != null) {
            scope.d = new colorpicker.ColorPickerDialogKtRecompose(previousColor, currentColor, currentPage, pinnedPage, showAlpha, onPagePinned,
                    onColorChange, onEyeDropperClick, (n0.r_2) modifier, changed);
        }
    }

    /** The picker's hex field (AppUtils.kt's ColorHexRow; built: app.ui.UiUtils.ColorHexInput); it restarts through colorpicker/ColorPickerDialogKtRecomposeC. */
    public static void b(long color, boolean showAlpha, kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.Composer composer, int changed) {
        app.sessions.coroutines.p_2 restart = ((app.sessions.coroutines.p_2) composer).W(-1129870325);
        app.ui.UiUtils.ColorHexInput(color, showAlpha, (T9.k) onChange, (a0.p_2) restart, 0);
        app.sessions.coroutines.j0 scope = restart.t();
        if (scope != null) {
            scope.d = new colorpicker.ColorPickerDialogKtRecomposeC(color, showAlpha, onChange, changed);
        }
    }

    /** The colour of a hex text (AppUtils.kt's parseHexColor): app.ui.UiUtils.parseHexColor. */
    public static u0.v_2 u(String text) {
        return app.ui.UiUtils.parseHexColor(text);
    }

    /** The hex text of a colour (AppUtils.kt's formatHexColor): "#AARRGGBB" with alpha, else "#RRGGBB". */
    public static String b0(long color, boolean showAlpha) {
        int argb = u0.N_2.C(color);
        return showAlpha ? "#" + String.format("%08X", argb) : "#" + String.format("%06X", argb & 0xFFFFFF);
    }

    /** The previous and the current colour side by side (AppUtils.kt's ColorSwatch): app.ui.UiUtils.ColorComparison. */
    public static void ColorSwatch(graphics.Color previousColor, long currentColor, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        app.ui.UiUtils.ColorComparison((u0.v_2) (Object) previousColor, currentColor, (n0.r_2) modifier, (a0.p_2) composer, 0);
    }

    /** The one-time purchase's content (com.bumptech.glide.AppUtils.PremiumDialogContent); app.ui.premium.ModifiedListLambda kind 0 restarts it. */
    public static void l(n0.r_2 modifier, java.util.ArrayList purchases, T9.a_2 onDismiss, T9.k onPurchase, app.sessions.coroutines.p_2 composer, int changed) {
        app.sessions.coroutines.p_2 restart = composer.W(-1709619652);
        AppUtils.PremiumDialogContent((androidx.compose.ui.Modifier) (Object) modifier, purchases, onDismiss, onPurchase, restart, 0);
        app.sessions.coroutines.j0 scope = restart.t();
        if (scope != null) {
            scope.d = new app.ui.premium.ModifiedListLambda(modifier, purchases, onDismiss, onPurchase, changed, 0);
        }
    }

    /** The one-time purchase as a dialog, as appkit.UiResources.OneTimePurchaseDialog shows it: app.ui.premium.ContentBlockLambda kind 1 (l in a rounded surface); ListBlockLambda kind 1 restarts it. */
    public static void m(int changed, T9.a_2 onDismiss, T9.k onPurchase, app.sessions.coroutines.p_2 composer, java.util.ArrayList purchases) {
        app.sessions.coroutines.p_2 restart = composer.W(-1514229842);
        com.google.android.gms.internal.measurement.D1.premiumPlansDialog(onDismiss, new app.ui.premium.ContentBlockLambda(1, onDismiss, onPurchase, purchases), restart, 0);
        app.sessions.coroutines.j0 scope = restart.t();
        if (scope != null) {
            scope.d = new app.ui.premium.ListBlockLambda(purchases, onDismiss, onPurchase, changed, 1);
        }
    }

    /** The one-time purchase as a bottom sheet, as appkit.UiResources.OneTimePurchaseSheet shows it: app.ui.premium.ContentBlockLambda kind 0 (l); ListBlockLambda kind 0 restarts it. */
    public static void n(int changed, T9.a_2 onDismiss, T9.k onPurchase, app.sessions.coroutines.p_2 composer, java.util.ArrayList purchases) {
        app.sessions.coroutines.p_2 restart = composer.W(1283495817);
        com.google.android.gms.internal.measurement.D1.premiumPlansSheet(onDismiss, new app.ui.premium.ContentBlockLambda(0, onDismiss, onPurchase, purchases), restart, 0);
        app.sessions.coroutines.j0 scope = restart.t();
        if (scope != null) {
            scope.d = new app.ui.premium.ListBlockLambda(purchases, onDismiss, onPurchase, changed, 0);
        }
    }

    /** The one-time purchase's price (com.bumptech.glide.AppUtils.PriceText); app.ui.premium.ContextFoldLambda kind 0 restarts it. */
    public static void k(billing.OneTimePurchase purchase, boolean freeAccess, app.sessions.coroutines.p_2 composer, int changed) {
        AppUtils.PriceText(purchase, freeAccess, composer, 0);
    }

    /** The render thread's Skia context (p0_2.H, EnvironmentAccessors.gpuContext). */
    public static gpu.GrDirectContext o0() {
        return com.google.android.gms.internal.play_billing.p0_2.H();
    }

    /** The open fill tool, if any (app.brush.settings.EnvironmentAction 20-24): play_billing.p0_2.I. */
    public static altezo.fill.FillExtension p0(drawing.environment.BaseEnvironment environment) {
        return com.google.android.gms.internal.play_billing.p0_2.I(environment);
    }

    /** Gap: the text field that app.editor.actions.DispatchFunction2 kind 6 restarts; nothing creates that kind and no file says what it shows, so it draws nothing. */
    public static void L(String text, app.function.UnaryFunction onChange, layout.UiModifier modifier, uistate.ComposerRef composer, int changed) {
    }

    /** Gap: the input composable that app.editor.actions.DispatchFunction2 kind 12 restarts; nothing creates that kind and no file says what it shows, so it draws nothing. */
    public static void K(inputstate.InputState inputState, layout.UiModifier modifier, app.function.NullaryFunction onClick, uistate.ComposerRef composer, int changed) {
    }
}
