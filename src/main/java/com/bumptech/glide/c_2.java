package com.bumptech.glide;

import kotlin.collections.CollectionsKt;

/**
 * App helpers that the shrinker merged into one static holder under a library-looking name. Each
 * member says what it stands for; members that are library functions hand on to the library.
 */
public abstract class c_2 {
    /** The export icon (Rounded.FileUpload) once MenuItemContent has built it. */
    public static A0.f_2 a_3;


    /** build(builder): the read-only list of a list builder (buildList's end; the blend-mode rows). */
    public static G9.ItemList j(G9.ItemList builder) {
        return (G9.ItemList) CollectionsKt.build(builder);
    }

    /** The measurement interpreter's argument check: an operation needs at least count arguments. */
    public static void c0(String name, int count, java.util.List args) {
        if (args.size() < count) {
            throw new IllegalArgumentException(name + " operation requires at least " + count + " parameters found " + args.size());
        }
    }

    /** The measurement interpreter's argument check: an operation takes at most count arguments. */
    public static void d0(int count, String name, java.util.List args) {
        if (args.size() > count) {
            throw new IllegalArgumentException(name + " operation requires at most " + count + " parameters found " + args.size());
        }
    }

    /** The names of the files in a directory (none when it is no directory or can't be read). */
    public static java.util.List C(java.io.File dir) {
        String[] names = dir.list();
        return names == null ? CollectionsKt.emptyList() : kotlin.collections.ArraysKt.asList(names);
    }

    /** listOf(element): a list holding the one element, which may be null. */
    public static java.util.List B(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** The transparency checkerboard (TransparencyGridView): the first commit's app/util/AppUtils.kt drawCheckerboard. */
    public static void n(android.graphics.Canvas canvas, int width, int height, int backgroundColor, int squareColor,
            android.graphics.Paint auxiliaryPaint) {
        app.util.AppUtils.drawCheckerboard(canvas, width, height, backgroundColor, squareColor, auxiliaryPaint);
    }

    /**
     * A new picture in the shared Pictures collection (media store), named name with the format's
     * extension: its Uri and a stream to write it. The caller closes the stream.
     */
    public static kotlin.Pair s(String name, altezo.image.io.EncodedImageFormat format) {
        android.content.Context context = altezo.rasmio.RasmIOConfig.context;
        String mimeType;
        String extension;
        switch (format) {
            case Jpeg:
                mimeType = "image/jpeg";
                extension = ".jpg";
                break;
            case WebP:
                mimeType = "image/webp";
                extension = ".webp";
                break;
            default:
                mimeType = "image/png";
                extension = ".png";
                break;
        }
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, name + extension);
        values.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, mimeType);
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            values.put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH,
                    android.os.Environment.DIRECTORY_PICTURES + "/" + context.getApplicationInfo().loadLabel(context.getPackageManager()));
        }
        android.content.ContentResolver resolver = context.getContentResolver();
        android.net.Uri uri = resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IllegalStateException("Failed to create " + name + extension);
        }
        try {
            java.io.OutputStream stream = resolver.openOutputStream(uri);
            if (stream == null) {
                throw new IllegalStateException("Failed to open " + uri);
            }
            return new kotlin.Pair(uri, stream);
        } catch (java.io.FileNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether a touch at a is near the handle at b: within half a 48 dp touch target on both axes
     * (the guides' handles and dial spots).
     */
    public static boolean w(geometry.Location a, geometry.Location b) {
        float half = fill.TouchTargets.minTouchTarget / 2f;
        return Math.abs(a.x - b.x) <= half && Math.abs(a.y - b.y) <= half;
    }

    /** Where the line through p1 with slope m1 meets the line through p2 with slope m2: app.ui.UiUtils.lineIntersection. */
    public static geometry.ImageTarget t(float m1, geometry.Location p1, float m2, geometry.Location p2) {
        return app.ui.UiUtils.lineIntersection(m1, p1, m2, p2);
    }

    /** True when a and b are closer than distance (px): two handles that would overlap. */
    public static boolean v(geometry.Location a, geometry.Location b, float distance) {
        return (float) Math.hypot(a.x - b.x, a.y - b.y) < distance;
    }

    /** The shared Skia surface drawing into texture, from the surfaces cache; give it back with I. */
    public static skia.wrapper.TextureSurface e(app.cache.ReferenceCache cache, gpu.BackendTexture texture) {
        return (skia.wrapper.TextureSurface) cache.acquire(texture);
    }

    /** A new Skia surface over a texture (skia.wrapper.TextureSurface.wrapTexture). */
    public static skia.wrapper.TextureSurface f(gpu.BackendTexture texture) {
        return skia.wrapper.TextureSurface.wrapTexture(texture);
    }

    /** Releases a surface made by f after flushing it (skia.wrapper.TextureSurface.releaseAndFlush). */
    public static void I(skia.wrapper.TextureSurface surface) {
        skia.wrapper.TextureSurface.releaseAndFlush(surface);
    }

    /**
     * Set while a full-screen ad is on screen (SuspendTask 10 sets it before showing the ad); the
     * ad's dismissed / failed-to-show callbacks (CleanupTask 3/4) clear it again.
     */
    public static boolean d;

    /** Set once an interstitial preload has been asked for (S): app.ui.UiUtils.adLoaded; SuspendTask 10 tries an ad only then. */
    public static boolean c;

    /** Asks for an interstitial preload (SuspendTask 3, 10 and 14): app.ui.UiUtils.preloadInterstitial. */
    public static void S() {
        try {
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> app.ui.UiUtils.preloadInterstitial(continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        c = app.ui.UiUtils.adLoaded;
    }

    /**
     * The colour picker dialog of the option cards and the text panel: color, onDismiss (closing it), onColorChange (each
     * pick, a u0.v_2), showAlpha, onEyeDropperClick (defaults: bit 4, none). Its body is
     * colorpicker.ColorPickerPartsKt.ColorPickerDialogHost; it restarts through app/ui/components/ColoredBlockLambda.
     */
    public static void b(long color, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onColorChange, boolean showAlpha,
            kotlin.jvm.functions.Function0 onEyeDropperClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.sessions.coroutines.p_2 restart = ((app.sessions.coroutines.p_2) composer).W(-1360829126);
        colorpicker.ColorPickerPartsKt.ColorPickerDialogHost(color, onDismiss, onColorChange, showAlpha, (defaults & 16) != 0 ? null : onEyeDropperClick,
                restart, 0);
        app.sessions.coroutines.j0 scope = restart.t();
        if (scope != null) {
            scope.d = new app.ui.components.ColoredBlockLambda(color, (functions.Action0) onDismiss, (functions.Function1) onColorChange, showAlpha,
                    (functions.Action0) onEyeDropperClick, changed, defaults);
        }
    }

    /** The colour picker's disc page (colorpicker.ColorPickerPartsKt.HueDisc). */
    public static void c(colorsource.ColorSource colorSource, kotlin.jvm.functions.Function1 onChange, boolean showAlpha,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        colorpicker.ColorPickerPartsKt.HueDisc(colorSource, onChange, showAlpha, modifier, composer, 0);
    }

    /** The card that holds each slider column of the colour picker's value page (colorpicker.ColorPickerPartsKt.SliderCard). */
    public static void a(kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer) {
        colorpicker.ColorPickerPartsKt.SliderCard(content, composer, 0);
    }

    /**
     * The subscription plans as a dialog, as raed.ui.util.UiUtils.PremiumPlansDialog shows them: app.ui.premium.ContentBlockLambda kind 3
     * (D1.i in a rounded surface). app.ui.premium.ListBlockLambda restarts the same shape (changed, onDismiss, onPurchase, composer, plans) as D1.j/D1.k.
     */
    public static void Q(int changed, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onPurchase, androidx.compose.runtime.Composer composer,
            java.util.List subscriptions) {
        app.sessions.coroutines.p_2 restart = ((app.sessions.coroutines.p_2) composer).W(-1514685356);
        com.google.android.gms.internal.measurement.D1.premiumPlansDialog((T9.a_2) onDismiss,
                new app.ui.premium.ContentBlockLambda(3, (T9.a_2) onDismiss, (T9.k) onPurchase, new java.util.ArrayList(subscriptions)), restart, 0);
        app.sessions.coroutines.j0 scope = restart.t();
        if (scope != null) {
            scope.d = new app.ui.premium.ListBlockLambda(new java.util.ArrayList(subscriptions), (T9.a_2) onDismiss, (T9.k) onPurchase, changed, 3);
        }
    }

    /** The subscription plans as a bottom sheet, as UiUtils.PremiumPlansSheet shows them: app.ui.premium.ContentBlockLambda kind 2 (D1.i). */
    public static void R(int changed, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onPurchase, androidx.compose.runtime.Composer composer,
            java.util.List subscriptions) {
        app.sessions.coroutines.p_2 restart = ((app.sessions.coroutines.p_2) composer).W(1283042287);
        com.google.android.gms.internal.measurement.D1.premiumPlansSheet((T9.a_2) onDismiss,
                new app.ui.premium.ContentBlockLambda(2, (T9.a_2) onDismiss, (T9.k) onPurchase, new java.util.ArrayList(subscriptions)), restart, 0);
        app.sessions.coroutines.j0 scope = restart.t();
        if (scope != null) {
            scope.d = new app.ui.premium.ListBlockLambda(new java.util.ArrayList(subscriptions), (T9.a_2) onDismiss, (T9.k) onPurchase, changed, 2);
        }
    }

    /** The gesture loop that app/ads/SuspendBlock kind 10 (a library kind; nothing starts it) runs its block in: not identified. */
    public static Object i(G0.B_2 scope, H.h block, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("com.bumptech.glide.c_2.i not identified");
    }

    /** Rounded.Save, built once by app.drawings.ui.ComposeContentLambda. */
    public static A0.f_2 b_3;

    /** rememberLauncherForActivityResult(contract, onResult) (ComposeUtils.renderDialog's launchers). */
    public static launcher.ResultLauncher u0(androidx.activity.result.contract.ActivityResultContract contract, app.function.UnaryFunction onResult,
            androidx.compose.runtime.Composer composer) {
        return (launcher.ResultLauncher) (Object) androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract,
                (kotlin.jvm.functions.Function1) (Object) onResult, composer, 0);
    }

    /** The open perspective guide, if any (app.brush.settings.EnvironmentAction 27): play_billing.p0_2.K. */
    public static altezo.perspective.PerspectiveExtension n0(drawing.environment.BaseEnvironment environment) {
        return com.google.android.gms.internal.play_billing.p0_2.K(environment);
    }
}
