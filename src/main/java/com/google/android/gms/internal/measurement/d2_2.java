package com.google.android.gms.internal.measurement;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;

/**
 * R8-merged static helpers of the app (the package name says nothing about them). Several parts
 * add their members here.
 */
public final class d2_2 {
    /** the cached Icons.Rounded.Image (UiHelpers.DrawingThumbnail builds it on first use) */
    public static A0.f_2 a;
    private d2_2() {
    }

    /**
     * The thumb of the colour views: a disc of the colour with a white ring at (x, y), kept inside
     * bounds when given; drawn a third larger while active (held).
     */
    public static void d0(Canvas canvas, float x, float y, float radius, int color, boolean active, RectF bounds, Paint paint) {
        float cx = x;
        float cy = y;
        if (bounds != null) {
            cx = Math.max(bounds.left, Math.min(bounds.right, x));
            cy = Math.max(bounds.top, Math.min(bounds.bottom, y));
        }
        float r = active ? radius * 4f / 3f : radius;
        float ring = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().getDisplayMetrics());
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(color);
        canvas.drawCircle(cx, cy, r - ring, paint);
    }

    /**
     * logEvent(name, params): an analytics event of the app with its parameters, kotlin.Pair each
     * (E9.k is kotlin.Pair in the built classes: stubs/remap.txt).
     */
    public static void q0(String name, E9.k[] params) {
        q0(name, (Object[]) params);
    }

    public static void q0(String name, Object... params) {
        kotlin.Pair[] pairs = new kotlin.Pair[params.length];
        System.arraycopy(params, 0, pairs, 0, params.length);
        logging.EventLogging.logEvent(name, androidx.core.os.BundleKt.bundleOf(pairs));
    }


    /**
     * The renderer of a layer: its pixels drawn with its opacity and blend mode, nothing while it
     * is hidden; under transformation when one is given (render.DrawingRenderers.layerRenderer).
     */
    public static app.drawing2.Renderer Z(drawing.Layer layer, transform.Transformation transformation) {
        return render.DrawingRenderers.layerRenderer(layer, transformation);
    }

    /** The open background tool, if any. */
    public static altezo.background.BackgroundExtension l0(drawing.environment.BaseEnvironment environment) {
        return altezo.background.BackgroundExtensionKt.getBackgroundExtension(environment);
    }

    /** The renderer of layer index of layers (Z). */
    public static app.drawing2.Renderer a0(java.util.List layers, int index, transform.Transformation transformation) {
        return Z((drawing.Layer) layers.get(index), transformation);
    }

    /**
     * The paint a layer is drawn with: its opacity as a DstIn colour filter (the alpha byte scales
     * the layer's pixels) and its blend mode. The caller owns it and releases it. Kind 14 is the
     * only one called (LayerEditingExtension's preview paint).
     */
    public static skia.wrapper.Paint2 f(int kind, drawing.Layer layer) {
        skia.wrapper.Paint2 paint = new skia.wrapper.Paint2();
        com.dalnono.skia.core.SkPaintKt.setColorFilter(((int) (layer.opacity * 255)) << 24, paint.id, com.dalnono.skia.core.SkBlendMode.DstIn.name());
        paint.setBlendMode(com.dalnono.skia.core.SkBlendMode.valueOf(layer.blendMode));
        return paint;
    }

    /** The option cards' labelled switch (app/drawing/controls/CardWidgets.kt labeledSwitch). */
    public static void I(String label, boolean checked, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.Composer composer, int changed) {
        app.drawing.controls.CardWidgetsKt.labeledSwitch(label, checked, modifier, onChange, composer, changed);
    }

    /** Icons.Rounded.Close (material icons, merged here by R8): the dialogs' close icon. */
    public static A0.f_2 F() {
        return (A0.f_2) (Object) androidx.compose.material.icons.rounded.CloseKt.getClose(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    /** An item of a picker grid (its image and label, or a plain square without an image), tapped to pick it: app.ui.UiUtils.BrushGridItem. */
    public static void J(androidx.compose.ui.Modifier modifier, Object item, u0.h image, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.UiUtils.BrushGridItem((n0.r_2) modifier, item, image, (T9.a_2) onClick, (a0.p_2) composer, changed);
    }

    /** The ads SDK's anchored adaptive banner size for a width in dp (AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize). */
    public static Q4.a_2 N(android.content.Context context, int widthDp, int unused) {
        return (Q4.a_2) (Object) com.google.android.libraries.ads.mobile.sdk.banner.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp);
    }

    /** coerceIn(value, min, max) (kotlin.ranges). */
    public static float r(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /**
     * A composable of two actions whose body is not in the first commit, called only by its own restart lambda
     * (app.ui.composables.ActionPairLambda kind 0), which only that body would create: declared so the lambda compiles.
     */
    public static void E(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** The first commit's UiHelpers.SectionCard (the same call, under the merged holder's name): a card around the content. */
    public static void a(androidx.compose.ui.Modifier modifier, float padding, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer,
            int changed) {
        app.util2.UiHelpers.SectionCard((n0.r_2) (Object) modifier, padding, (i0.a_2) (Object) content, (a0.p_2) (Object) composer, changed);
    }

    /** kotlin.ranges' coerceIn(Int). */
    public static int s(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** A region drawn with a paint of its own under transformation (what a move or a selection floats). */
    public static app.drawing2.Renderer Z(texture.TextureRegion region, transform.Transformation transformation) {
        final skia.wrapper.Paint2 paint = new skia.wrapper.Paint2();
        // The transformation holds the region's offset: its texture is drawn from the origin.
        return new app.drawing2.RenderOp(transformation, new app.drawing2.ViewRenderer(new texture.TextureRegion(region.size, region.image, geometry.Offsets.DEFAULT), paint, () -> {
            paint.release();
            return kotlin.Unit.INSTANCE;
        }), new app.editor.InitTask(26), 3);
    }

    /** The phone page's panel dialog around a view: z4.LayerPanelBinder.bind, the same call under the merged holder's name. */
    public static j.f_2 c(android.view.View root, int paddingPx, kotlin.jvm.functions.Function0 onDismiss, int kind) {
        return z4.LayerPanelBinder.bind(root, paddingPx, onDismiss, kind);
    }

    /** kotlin.ranges' coerceIn(Long). */
    public static long t(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
