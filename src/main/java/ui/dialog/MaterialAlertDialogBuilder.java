/*
 * Builds alert dialogs with a Material-styled background. The constructor themes the context and
 * reads the four background insets from the dialog style, falling back to dimen resources, then
 * mirrors them for right-to-left layouts. It prepares a shape drawable filled with the style's
 * color or the theme's surface color, with corners taken from dialogCornerRadius on API 28 and
 * later. create() then wraps that drawable in an InsetDrawable, copies the window's elevation onto
 * it and installs a touch listener given the same insets.
 */
package ui.dialog;

import app.billing.DialogBuilder;

import shape.Listener;
import shape.ShapeModelBuilder;

import compat.ViewCompat;
import compat.ViewCompatState;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import com.dalnono.sketchbook.R;

import dialogs.DialogParams;
import dialogs.StyledDialog;

import java.util.WeakHashMap;

import theming.ThemeChecks;

import colors.ColorResolver;

import resolver.AttrResolver;

import overlay.ThemeOverlay;

import contextwrap.ThemedContext;

import styleable.Styleables;

public final class MaterialAlertDialogBuilder extends DialogBuilder {
    public final Rect insets;

    public final Listener background;

    public MaterialAlertDialogBuilder(Context context) {
        // Both helpers are called with the caller's context, so the overlay theme is resolved once
        // for the wrapped context and again for the parent constructor.
        super(createContext(context), getOverlayTheme(context));
        int left;
        Context context2 = ((DialogParams) this.params).context;
        Resources.Theme theme = context2.getTheme();
        int[] dialogAttrs = Styleables.alertDialogAttrs;
        ThemeChecks.checkTheme(context2, (AttributeSet) null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        int[] textAppearanceAttrs = new int[0];
        ThemeChecks.checkAttributes(context2, (AttributeSet) null, dialogAttrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents, textAppearanceAttrs);
        TypedArray attributes = context2.obtainStyledAttributes((AttributeSet) null, dialogAttrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        Resources resources = context2.getResources();
        // Indices 2, 3, 1 and 0 select start, top, end and bottom in the styleable array. Each
        // falls back to its dimen resource when the style leaves it unset.
        int insetStart = attributes.getDimensionPixelSize(2, resources.getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        Resources resources2 = context2.getResources();
        int insetTop = attributes.getDimensionPixelSize(3, resources2.getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        Resources resources3 = context2.getResources();
        int insetEnd = attributes.getDimensionPixelSize(1, resources3.getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        Resources resources4 = context2.getResources();
        int insetBottom = attributes.getDimensionPixelSize(0, resources4.getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        // Recycling returns the TypedArray to the pool, and it must not be read afterwards. That
        // is why the color is fetched through a second obtainStyledAttributes call.
        attributes.recycle();
        // In right-to-left layouts the start inset lies on the right side.
        if (context2.getResources().getConfiguration().getLayoutDirection() == 1) {
            left = insetEnd;
            insetEnd = insetStart;
        } else {
            left = insetStart;
        }
        this.insets = new Rect(left, insetTop, insetEnd, insetBottom);
        int surfaceColor = ColorResolver.resolveColor(context2, R.attr.colorSurface, MaterialAlertDialogBuilder.class.getCanonicalName());
        TypedArray attributes2 = context2.obtainStyledAttributes((AttributeSet) null, dialogAttrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // A color at index 4 of the style overrides the resolved colorSurface.
        int color = attributes2.getColor(4, surfaceColor);
        attributes2.recycle();
        Listener drawable = new Listener(context2, (AttributeSet) null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        drawable.initialize(context2);
        drawable.setFillColor(ColorStateList.valueOf(color));
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            float dimension = typedValue.getDimension(((DialogParams) this.params).context.getResources().getDisplayMetrics());
            // Only a dimension value (TypedValue type 5) that is zero or positive replaces the
            // corner size. Otherwise the drawable keeps the shape from its style.
            if (typedValue.type == 5 && dimension >= 0.0f) {
                ShapeModelBuilder shapeBuilder = drawable.drawableState.shapeModel.toBuilder();
                shapeBuilder.setCornerSize(dimension);
                drawable.setShapeAppearanceModel(shapeBuilder.build());
            }
        }
        this.background = drawable;
    }

    // Theme overlay set by materialAlertDialogTheme, or 0 if there is none.
    private static int getOverlayTheme(Context context) {
        TypedValue value = AttrResolver.resolve(context, R.attr.materialAlertDialogTheme);
        return value == null ? 0 : value.data;
    }

    private static Context createContext(Context context) {
        int theme = getOverlayTheme(context);
        Context wrapped = ThemeOverlay.wrap(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // A zero overlay means no materialAlertDialogTheme was set, so the wrapped context is used
        // as it is.
        return theme != 0 ? new ThemedContext(wrapped, theme) : wrapped;
    }

    @Override
    public final StyledDialog create() {
        StyledDialog dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        Listener drawable = this.background;
        // Elevation is read from the decor view so the background's shadow matches the window.
        if (drawable != null) {
            WeakHashMap viewMap = ViewCompatState.viewMap;
            drawable.setElevation(ViewCompat.getElevation(decorView));
        }
        Rect rect = this.insets;
        // The insets push the visible background inward from the window edges, leaving a
        // transparent margin around it.
        window.setBackgroundDrawable(new InsetDrawable(drawable, rect.left, rect.top, rect.right, rect.bottom));
        decorView.setOnTouchListener(new InsetTouchListener(dialog, rect));
        return dialog;
    }
}
