/*
 * Groups static helpers: hex color parsing and formatting, interstitial ad preload and display,
 * line-intersection geometry, theme and environment lookups, and composables for a color picker
 * toolbar and a brush grid cell. The ad methods share the companion flag adLoaded.
 * preloadInterstitial sets it after requesting a preload, and showAdIfAllowed only tries to show
 * an ad while it is set, so a preload must come before a show for any ad to appear. Both ad
 * methods require the main thread. ColorPickerToolbar repacks its per-parameter change bits into
 * the bits it passes to ColorHexInput and ColorComparison, and each composable registers a restart
 * lambda that calls itself again with the same arguments.
 */
package app.ui

import androidx.compose.ui.materialize
import a0.p_2
import ads.AdConfig
import ads.AdsInitializer
import ads.fullscreen.Condition
import ads.InterstitialListener
import android.app.Activity
import android.content.res.Resources
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.os.Looper
import androidx.compose.foundation.layout.fillMaxHeight
import premium.PremiumStatus
import altezo.colorpicker.model.ColorPickerPage
import geometry.ImageTarget
import geometry.Location
import drawing.environment.BaseEnvironment
import drawing.environment.DrawingEnvironment
import extensions.Extension
import app.ui.editor.ComposeLambda2 as PinButtonContent
import kotlin.math.abs
import altezo.layerseditor.LayerEditingExtension
import app.ads2.ForegroundTracker
import app.drawing.SwitchTask
import app.ui.components.ThemedContent
import app.billing2.getPremiumState
import kotlinx.coroutines.runBlocking
import modifiers.ClickModifiers

abstract class UiUtils {

    companion object {
        @JvmField
        var adLoader: A0.f_2? = null

        @JvmField
        var backupAdLoader: A0.f_2? = null

        @JvmField
        var adCache: A0.f_2? = null

        /**
         * Written only by preloadInterstitial: true right after a preload request, false again
         * when the user is premium. showAdIfAllowed only reads it, as one of its three gates.
         */
        @JvmField
        var adLoaded: Boolean = false

        /**
         * Strips one leading '#', then accepts exactly 8 hex digits, or 6 digits with "FF"
         * prepended as the top byte. Example: "#1A2B3C" becomes "FF1A2B3C", parsed as 0xFF1A2B3C =
         * 4279905084, which u0.N_2.d converts before wrapping in u0.v_2.
         */
        @JvmStatic
        fun parseHexColor(hex: String): u0.v_2? {
            var s = hex
            // Only one '#' is removed, so "##1A2B3C" leaves 7 characters and falls to the null
            // branch; a non-hex character makes toLongOrNull return null as well.
            if (s.startsWith('#')) {
                s = s.substring(1)
            }
            val value = when (s.length) {
                8 -> s.toLongOrNull(16)
                6 -> "FF$s".toLongOrNull(16)
                else -> null
            }

            if (value != null) {
                val color = u0.N_2.d(value)
                return u0.v_2(color)
            }
            return null
        }

        /**
         * Calls onDone at once whenever no ad is shown: premium state true, adLoaded false,
         * frequencyCap unsatisfied, or no ad polled. A null premium state counts as not premium,
         * since only true blocks. When an ad is shown, onDone is handed to the SwitchTask instead
         * of being called here.
         */
        @JvmStatic
        fun showAdIfAllowed(
            activity: Activity,
            frequencyCap: Condition,
            onDone: () -> Unit
        ) {
            // require throws IllegalArgumentException on any other thread, before any state is
            // read.
            require(Looper.getMainLooper().isCurrentThread)
            if (getPremiumState.d() != true && adLoaded && frequencyCap.isSatisfied) {
                // This check runs before the SDK service is fetched, so a stopped SDK throws
                // instead of falling through to onDone.
                if (ads_mobile_sdk.gt0.b) {
                    throw IllegalStateException("The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again.")
                }
                val service = (ads_mobile_sdk.gt0.a.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.") as ads_mobile_sdk.fb0).P0
                    .get() as ads_mobile_sdk.qg2
                var ad: P4.a_2? = null
                // runBlocking holds the main thread until we2 completes with the service and the
                // ad unit id; a null result leaves ad null.
                val polled = runBlocking(
                    ads_mobile_sdk.nd3(),
                    ads_mobile_sdk.we2(service, "ca-app-pub-0000000000000000/0000000000", null)
                ) as b.I5_2?
                if (polled != null) {
                    ad = ads_mobile_sdk.ug(polled)
                }
                // With nothing polled, onDone runs right away and adLoaded keeps its value.
                if (ad == null) {
                    onDone()
                    return
                }
                // The BooleanRef box is shared by reference with the SwitchTask, so both see the
                // same flag.
                val dismissed = kotlin.jvm.internal.Ref.BooleanRef()
                val onDismiss = SwitchTask(activity, dismissed, onDone, 13)
                ad.setAdEventCallback(InterstitialListener(frequencyCap, activity, onDismiss))
                // Runs before ad.show, once per shown ad; nothing in this method releases it.
                ForegroundTracker.acquireForeground()
                ad.show(activity)
                return
            }
            onDone()
        }

        /**
         * Must run on the main thread. For premium users it only undoes an earlier preload;
         * otherwise it requests at most one preload until adLoaded is cleared.
         */
        @JvmStatic
        suspend fun preloadInterstitial() {
            require(Looper.getMainLooper().isCurrentThread)
            // The !! throws NullPointerException while the live data holds no value, and the cast
            // throws if the value is not a Boolean.
            val premium = PremiumStatus.getLiveData().d()
            if (premium!! as Boolean) {
                // M0 receives the same ad unit id that R0 gets below, then adLoaded is cleared so
                // showAdIfAllowed stops trying; with nothing preloaded this branch just returns.
                if (adLoaded) {
                    X4.d_2.a.M0("ca-app-pub-0000000000000000/0000000000")
                    adLoaded = false
                    return
                }
                return
            }
            // Skips when a preload is already recorded or the interstitial setting is off.
            if (adLoaded || !AdConfig.instance.settings().interstitial.isEnabled()) {
                return
            }
            // Initialization runs before the request is built and passed to R0.
            AdsInitializer.initialize()
            // All collections start empty, a fresh Bundle is passed and both nullable slots are
            // null, so the ad unit id is the only value supplied.
            val request = R4.j_2(
                "ca-app-pub-0000000000000000/0000000000",
                LinkedHashSet<Any?>(),
                null,
                LinkedHashMap<Any?, Any?>(),
                Bundle(),
                HashSet<Any?>(),
                HashSet<Any?>(),
                LinkedHashMap<Any?, Any?>(),
                null
            )
            val preloadConfig = R4.C_2(request)
            val mobileAds = X4.d_2.a
            mobileAds.R0("ca-app-pub-0000000000000000/0000000000", preloadConfig)
            // Set right after R0 returns, with no check of any result, so the flag records that a
            // preload was requested.
            adLoaded = true
        }

        /**
         * Prefixes '#' to u0.N_2.C(color), printed as 8 uppercase hex digits with alpha, or masked
         * to the low 24 bits and printed as 6 without. If C yields 0xFF1A2B3C, the results are
         * "#FF1A2B3C" and "#1A2B3C"; zero padding turns 0xF into "#00000F".
         */
        @JvmStatic
        fun formatHexColor(color: Long, withAlpha: Boolean): String {
            return if (withAlpha)
                "#" + String.format("%08X", u0.N_2.C(color))
            else
                "#" + String.format("%06X", u0.N_2.C(color) and 0xFFFFFF)
        }

        /**
         * Despite the name, nothing is set: name and params go to the environment logger's
         * logEvent, with the vararg array spread back out.
         */
        @JvmStatic
        fun setEnvironmentParams(c: Extension, name: String, vararg params: Pair<String, Any?>) {
            c.environment.logger.logEvent(name, *params)
        }

        /**
         * The cast throws ClassCastException for any environment that is not a DrawingEnvironment;
         * otherwise the renderer schedules a frame.
         */
        @JvmStatic
        fun refreshEnvironment(c: Extension) {
            (c.environment as DrawingEnvironment).renderer.scheduleFrame()
        }

        /**
         * The !! throws NullPointerException when getRasmEnvironment returns null, so callers
         * never receive null.
         */
        @JvmStatic
        fun getActiveEnvironment(): BaseEnvironment = com.bumptech.glide.AppUtils.getRasmEnvironment()!!

        /**
         * Returns the resolved color of attr, or null when the theme does not define it.
         */
        @JvmStatic
        fun getThemeColor(theme: Resources.Theme, attr: Int): Int? {
            val array = theme.obtainStyledAttributes(intArrayOf(attr))
            return try {
                if (array.hasValue(0)) {
                    array.getColor(0, 0)
                } else {
                    // The missing attribute is thrown and caught just below, turning it into null;
                    // any other IllegalArgumentException raised in the try also ends as null.
                    throw IllegalArgumentException("Attribute not defined in set.")
                }
            } catch (exception: IllegalArgumentException) {
                null
            } finally {
                // Runs on both paths, after the value has been read, so the TypedArray is never
                // touched once recycled.
                array.recycle()
            }
        }

        /**
         * The cast throws when getExtension yields null or an object of another type.
         */
        @JvmStatic
        fun getLayerEditingExtension(c: BaseEnvironment): LayerEditingExtension =
            c.extensions.getExtension(LayerEditingExtension::class) as LayerEditingExtension

        /**
         * Meets the line through a1 with slope line1A and the line through a2 with slope line2A. A
         * slope whose magnitude is at least 10000 is treated as a vertical line at its point's x.
         */
        @JvmStatic
        fun lineIntersection(
            line1A: Float,
            a1: Location,
            line2A: Float,
            a2: Location
        ): ImageTarget {
            val x: Float
            val y: Float
            // Example: line1A = 20000, a1 = (3, 5), line2A = 2, a2 = (1, 1) gives x = 3 and y = 2
            // * (3 - 1) + 1 = 5. If both slopes are steep, this branch wins and line2A is used as
            // a finite slope.
            if (abs(line1A) >= 10000.0) {
                x = a1.x
                y = line2A * (a1.x - a2.x) + a2.y
                return ImageTarget(x, y)
            }
            if (abs(line2A) >= 10000.0) {
                x = a2.x
                y = line1A * (a2.x - a1.x) + a1.y
                return ImageTarget(x, y)
            }
            // Solves line1A * (x - a1.x) + a1.y = line2A * (x - a2.x) + a2.y. Slopes 1 and -1
            // through (0, 0) and (2, 0) give x = (0 + 2 + 0 - 0) / 2 = 1 and y = 1. Equal slopes
            // make the denominator zero, so the result is an infinite or NaN Float, not an
            // exception.
            x =
                (line1A * a1.x - line2A * a2.x + a2.y - a1.y) / (line1A - line2A)
            y = line1A * (x - a1.x) + a1.y
            return ImageTarget(x, y)
        }

        /**
         * Emits an 8 spacer, the hex input, a 16 spacer, the comparison swatch, an 8 spacer and a
         * pin button built from currentPage and pinnedPage. changed holds one 3-bit field per
         * parameter: previousColor at bits 1-3, color at 4-6, and so on. Bit 0 is the bit the
         * restart lambda sets.
         */
        @JvmStatic
        fun ColorPickerToolbar(
            previousColor: u0.v_2,
            color: Long,
            currentPage: ColorPickerPage,
            pinnedPage: ColorPickerPage,
            withAlpha: Boolean,
            onPagePinned: T9.a_2,
            onColorChange: T9.k,
            onEyeDropperClick: T9.a_2?,
            modifier: n0.r_2?,
            composer: p_2,
            changed: Int
        ) {
            composer.W(1989032452)
            // Each field the caller left at zero becomes 4 when the composer check on that
            // argument returns true and 2 otherwise; fields the caller already filled are kept.
            // With changed = 0 and a true check on previousColor, dirty starts at 4.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(previousColor)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.e(color)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(currentPage)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(pinnedPage)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(withAlpha)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                // Field 5 (bits 16-18) is filled from a check on the constant false, not from a
                // parameter.
                dirty = dirty or (if (composer.g(false)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onPagePinned)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onColorChange)) 8388608 else 4194304)
            }
            // The or 0x30000000 always sets bits 28 and 29 in the modifier's field, so that field
            // passes the skip test whatever the caller sent.
            val allDirty = (if ((0x6000000 and changed) == 0) {
                dirty or (if (composer.h(onEyeDropperClick)) 67108864 else 33554432)
            } else {
                dirty
            }) or 0x30000000
            val usedModifier: n0.r_2?
            if ((0x12492493 and allDirty) == 306783378 && composer.B()) {
                composer.P()
                usedModifier = modifier
            } else {
                val alignment = n0.b_2.k
                val rowPolicy = E.U.a(E.k.a, alignment, composer, 48)
                val keyHash = composer.P
                val locals = composer.m()
                val base = n0.o_2.b
                val materialized = composer.materialize(base) as n0.r_2
                val factory = M0.i_2.b
                composer.Y()
                // O only chooses between l(factory) and h0(). The S setter calls after it run on
                // both paths, while the keyHash setter through n2.h.m runs only when O is set or
                // K() no longer equals keyHash.
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                a0.d_2.S(M0.i_2.f, composer, rowPolicy)
                a0.d_2.S(M0.i_2.e, composer, locals)
                val setKeyHash = M0.i_2.i
                if (composer.O || composer.K() != keyHash) {
                    n2.h.m(keyHash, composer, keyHash, setKeyHash)
                }
                a0.d_2.S(M0.i_2.c, composer, materialized)
                // This U group is closed at once by p(false), with nothing emitted inside it.
                composer.U(677671859)
                composer.p(false)
                val gap = 8f
                E.d_2.b(composer, androidx.compose.foundation.layout.c_2.m(base, gap))
                // (allDirty shr 3) and 0xe moves color's field (bits 4-6) to bits 1-3. Shift 9
                // with 0x70 moves withAlpha (bits 13-15) to 4-6, and shift 15 with 0x380 moves
                // onColorChange (bits 22-24) to 7-9, matching ColorHexInput's parameter order.
                ColorHexInput(
                    color,
                    withAlpha,
                    onColorChange,
                    composer,
                    ((allDirty shr 3) and 0xe) or ((allDirty shr 9) and 0x70) or ((allDirty shr 15) and 0x380)
                )
                E.d_2.b(composer, androidx.compose.foundation.layout.c_2.m(base, 16f))
                // allDirty and 0x7e passes previousColor's and color's fields in place, since they
                // are the first two parameters of both functions.
                ColorComparison(previousColor, color, E.X_2.a(base, 1.0f), composer, allDirty and 0x7e)
                E.d_2.b(composer, androidx.compose.foundation.layout.c_2.m(base, gap))
                // (allDirty shr 18) and 0xe moves onPagePinned's field (bits 19-21) to bits 1-3
                // for the button's first argument.
                X.IconButtonCalls.iconButton(
                    onPagePinned,
                    null,
                    false,
                    i0.f_2.b(-1849049084, PinButtonContent(5, currentPage, pinnedPage), composer),
                    composer,
                    ((allDirty shr 18) and 0xe) or 0x6000,
                    14
                )
                // Closes the node opened by Y() before the row's setters.
                composer.p(true)
                // The composed branch stores base, not the modifier argument, and the restart
                // lambda passes that value on.
                usedModifier = base
            }
            // When t() returns a scope, its d field gets a lambda that calls this function again
            // with changed or 1. Bit 0 then fails the skip test, so a restart always runs the
            // body.
            val scope = composer.t()
            if (scope != null) {
                scope.d = { restartComposer: p_2, _: Int ->
                    ColorPickerToolbar(
                        previousColor, color, currentPage, pinnedPage, withAlpha, onPagePinned,
                        onColorChange, onEyeDropperClick, usedModifier, restartComposer, changed or 1
                    )
                }
            }
        }

        /**
         * Fields: color at bits 1-3, withAlpha at 4-6, onColorChange at 7-9. The skip test (dirty
         * and 0x93) == 146 checks bit 0 clear and each field's low bit set.
         */
        @JvmStatic
        fun ColorHexInput(color: Long, withAlpha: Boolean, onColorChange: T9.k, composer: p_2, changed: Int) {
            composer.W(889060269)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.e(color)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(withAlpha)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onColorChange)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.B()) {
                composer.P()
            } else {
                composer.U(-623921663)
                // True only when color's field reads 4, whether from the composer check or from
                // the caller.
                val colorChanged = (dirty and 0xe) == 4
                var remembered = composer.K()
                // The text holder is rebuilt from formatHexColor and stored with e0 when color
                // changed or K() returns a0.l.a. Otherwise the previous holder is reused, so edits
                // in it survive. A change of withAlpha alone does not rebuild it.
                if (colorChanged || remembered == a0.l.a) {
                    remembered = a0.d_2.L(formatHexColor(color, withAlpha), app.sessions.coroutines.O_2.f)
                    composer.e0(remembered)
                }
                val hexText = remembered as a0.V
                composer.p(false)
                // N0.d0_2.f is provided again as i1.c_2(density, 1.0f), built from the current
                // value's a() and 1.0f, around ThemedContent; the casts to MutableState and
                // Function1 throw if the types differ.
                val densityLocal = N0.d0_2.f
                val density = (composer.k(densityLocal) as i1.b_2).a()
                a0.d_2.a(
                    densityLocal.a(i1.c_2(density, 1.0f)),
                    i0.f_2.b(-1823957267, ThemedContent(withAlpha, hexText as app.sessions.coroutines.MutableState, onColorChange as functions.Function1, color), composer),
                    composer,
                    56
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = { restartComposer: p_2, _: Int ->
                    ColorHexInput(color, withAlpha, onColorChange, restartComposer, changed or 1)
                }
            }
        }

        /**
         * Draws a 36-sized frame, clipped and bordered 1 wide in the scheme's outline color with
         * 12 rounded corners. It paints a checkerboard, then a row of two swatches: previousColor
         * on the left, color on the right.
         */
        @JvmStatic
        fun ColorComparison(previousColor: u0.v_2, color: Long, modifier: n0.r_2, composer: p_2, changed: Int) {
            composer.W(-664975399)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(previousColor)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.e(color)) 32 else 16)
            }
            // modifier's field sits at bits 7-9; the skip test below uses the same 0x93 mask and
            // 146 value as ColorHexInput.
            val allDirty = if ((changed and 0x180) == 0) {
                dirty or (if (composer.f(modifier)) 256 else 128)
            } else {
                dirty
            }
            if ((allDirty and 0x93) == 146 && composer.B()) {
                composer.P()
            } else {
                val sized = androidx.compose.foundation.layout.c_2.c(modifier, 36f)
                val corner = 12f
                // The rounded shape is built twice with the same 12, so the clip and the border
                // follow the same outline.
                val framed = q3.b_2.c(
                    pc.a_2.a(sized, shape.CornerShapes.rounded(corner)),
                    1f,
                    (composer.k(X.N_2.a) as androidx.compose.material3.ColorScheme).outline.value.toLong(),
                    shape.CornerShapes.rounded(corner)
                )
                val boxPolicy = E.q_2.e(n0.b_2.a, false)
                val keyHash = composer.P
                val locals = composer.m()
                val materialized = composer.materialize(framed) as n0.r_2
                val factory = M0.i_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                val setPolicy = M0.i_2.f
                a0.d_2.S(setPolicy, composer, boxPolicy)
                val setLocals = M0.i_2.e
                a0.d_2.S(setLocals, composer, locals)
                val setKeyHash = M0.i_2.i
                if (composer.O || composer.K() != keyHash) {
                    n2.h.m(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = M0.i_2.c
                a0.d_2.S(setModifier, composer, materialized)
                // fillMax serves both the checkerboard and the inner row, so both cover the same
                // area.
                val fillMax = androidx.compose.foundation.layout.c_2.c
                // The first commit's D1.t: the checkerboard behind the swatch.
                app.util.AppUtils.renderTransparencyBackground(fillMax as ui.Modifier, composer as runtime.Composer, 6)
                // The row node nests inside the box node and reuses the box's factory and setters.
                val rowPolicy = E.U.a(E.k.a, n0.b_2.j, composer, 0)
                val rowKeyHash = composer.P
                val rowLocals = composer.m()
                val rowModifier = composer.materialize(fillMax) as n0.r_2
                composer.Y()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                a0.d_2.S(setPolicy, composer, rowPolicy)
                a0.d_2.S(setLocals, composer, rowLocals)
                if (composer.O || composer.K() != rowKeyHash) {
                    n2.h.m(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                a0.d_2.S(setModifier, composer, rowModifier)
                composer.U(-1043917504)
                val base = n0.o_2.b
                val weighted = E.X_2.a(base, 1.0f)
                val fillHeight = (base as androidx.compose.ui.Modifier).fillMaxHeight()
                val previousModifier = weighted.g(fillHeight)
                val previousValue = previousColor.a
                val shape = u0.N_2.a
                E.d_2.b(composer, androidx.compose.foundation.a_2.a(previousModifier, previousValue, shape))
                composer.p(false)
                // Both halves get the same E.X_2.a(base, 1.0f) and fillMaxHeight chain, differing
                // only in color; previousColor is read through .a while color is already a raw
                // Long.
                E.d_2.b(composer, androidx.compose.foundation.a_2.a(E.X_2.a(base, 1.0f).g(fillHeight), color, shape))
                // The two p(true) calls close the row and then the box, matching the two Y() calls
                // innermost first.
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = { restartComposer: p_2, _: Int ->
                    ColorComparison(previousColor, color, modifier, restartComposer, changed or 1)
                }
            }
        }

        /**
         * Unlike the other composables, dirty always ORs 6 into the modifier field and queries h
         * for label, image and onClick whatever changed holds; the skip test uses mask 0x493
         * against 1170.
         */
        @JvmStatic
        fun BrushGridItem(
            modifier: n0.r_2?,
            label: Any?,
            image: u0.h?,
            onClick: T9.a_2,
            composer: p_2,
            changed: Int
        ) {
            composer.W(-2107526106)
            val dirty = changed or 6 or (if (composer.h(label)) 32 else 16) or
                (if (composer.h(image)) 256 else 128) or (if (composer.h(onClick)) 2048 else 1024)
            val usedModifier: n0.r_2?
            if ((dirty and 0x493) == 1170 && composer.B()) {
                composer.P()
                usedModifier = modifier
            } else {
                val center = n0.b_2.e
                val base = n0.o_2.b
                val square = androidx.compose.foundation.layout.a_2.c(base, 1.0f)
                val boxPolicy = E.q_2.e(center, false)
                val keyHash = composer.P
                val locals = composer.m()
                val materialized = composer.materialize(square) as n0.r_2
                val factory = M0.i_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                val setPolicy = M0.i_2.f
                a0.d_2.S(setPolicy, composer, boxPolicy)
                val setLocals = M0.i_2.e
                a0.d_2.S(setLocals, composer, locals)
                val setKeyHash = M0.i_2.i
                if (composer.O || composer.K() != keyHash) {
                    n2.h.m(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = M0.i_2.c
                a0.d_2.S(setModifier, composer, materialized)
                // With an image, a column shows the tinted image and the label; without one, the
                // cell holds only a box filled with the scheme's o color.
                if (image != null) {
                    composer.U(-1749824474)
                    val fillMax = androidx.compose.foundation.layout.c_2.c
                    val columnPolicy = E.x_2.a(E.k.c, n0.b_2.m, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = composer.materialize(fillMax) as n0.r_2
                    composer.Y()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }
                    a0.d_2.S(setPolicy, composer, columnPolicy)
                    a0.d_2.S(setLocals, composer, columnLocals)
                    if (composer.O || composer.K() != columnKeyHash) {
                        n2.h.m(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    a0.d_2.S(setModifier, composer, columnModifier)
                    val colorSchemeLocal = X.N_2.a
                    val tint = (composer.k(colorSchemeLocal) as X.M_2).o
                    // On API 29 and above the platform filter comes from u0.n_2.a.a(tint, 5);
                    // below it, a PorterDuffColorFilter is built from C(tint) and G(5). Both are
                    // wrapped with the same tint and 5.
                    val colorFilter = u0.m_2(
                        tint,
                        5,
                        if (Build.VERSION.SDK_INT >= 29) u0.n_2.a.a(tint, 5)
                        else PorterDuffColorFilter(u0.N_2.C(tint), u0.N_2.G(5))
                    )
                    val weighted = E.A_2.b(base)
                    val padding = 8f
                    val padded = androidx.compose.foundation.layout.a_2.h(weighted, padding)
                    val borderColor = u0.v_2.b((composer.k(colorSchemeLocal) as X.M_2).o, 0.5f, 0.0f, 0.0f, 0.0f, 14)
                    val shapesLocal = X.i1_2.a
                    // Modifier chain, inside out: padding 8 on the weighted base, a 1-wide border
                    // in the shapes' c shape, a clip to that shape, clickable with onClick, then
                    // padding 8 again. (dirty shr 6) and 0xe moves image's field (bits 7-9) to
                    // bits 1-3.
                    q3.ImageBitmapCalls.image(
                        image,
                        androidx.compose.foundation.layout.a_2.h(
                            ClickModifiers.clickable(
                                pc.a_2.a(
                                    q3.b_2.c(padded, 1f, borderColor, (composer.k(shapesLocal) as X.h1).c),
                                    (composer.k(shapesLocal) as X.h1).c
                                ),
                                onClick
                            ),
                            padding
                        ),
                        colorFilter,
                        composer,
                        ((dirty shr 6) and 0xe) or 0x6030,
                        168
                    )
                    // Any?.toString() renders a null label as the text "null".
                    X.o2_2.b(label.toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                    // p(true) closes the column node, and p(false) closes this branch's U group.
                    composer.p(true)
                    composer.p(false)
                } else {
                    // Same padding, border, clip and click chain as the image branch, but applied
                    // to a filled box and with no label.
                    composer.U(-1748875192)
                    val fillMax = androidx.compose.foundation.layout.c_2.c
                    val padding = 8f
                    val padded = androidx.compose.foundation.layout.a_2.h(fillMax, padding)
                    val colorSchemeLocal = X.N_2.a
                    val borderColor = u0.v_2.b((composer.k(colorSchemeLocal) as X.M_2).o, 0.5f, 0.0f, 0.0f, 0.0f, 14)
                    val shapesLocal = X.i1_2.a
                    E.BoxCalls.box(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.a_2.h(
                                ClickModifiers.clickable(
                                    pc.a_2.a(
                                        q3.b_2.c(padded, 1f, borderColor, (composer.k(shapesLocal) as X.h1).c),
                                        (composer.k(shapesLocal) as X.h1).c
                                    ),
                                    onClick
                                ),
                                padding
                            ),
                            (composer.k(colorSchemeLocal) as X.M_2).o,
                            u0.N_2.a
                        ),
                        composer,
                        0
                    )
                    composer.p(false)
                }
                // Closes the centered square box opened before the branch.
                composer.p(true)
                usedModifier = base
            }
            // The restart lambda passes usedModifier, which is base after a composed pass and the
            // incoming modifier after a skipped one.
            val scope = composer.t()
            if (scope != null) {
                scope.d = { restartComposer: p_2, _: Int ->
                    BrushGridItem(usedModifier, label, image, onClick, restartComposer, changed or 1)
                }
            }
        }

        /**
         * Where the line through a with slope slopeA meets the line through b with slope slopeB (an infinite slope is an
         * upright line), as AppUtils.getPointOnCircle asks for the foot of a perpendicular.
         */
        @JvmStatic
        fun intersect(slopeA: Float, a: geometry.Location, slopeB: Float, b: geometry.Location): geometry.ImageTarget {
            // Only a truly infinite slope counts as vertical here. A finite steep slope such as
            // 20000, which lineIntersection treats as vertical, goes through the general formula
            // below.
            if (slopeA.isInfinite()) return geometry.ImageTarget(a.x, slopeB * (a.x - b.x) + b.y)
            if (slopeB.isInfinite()) return geometry.ImageTarget(b.x, slopeA * (b.x - a.x) + a.y)
            // Equal finite slopes make the denominator zero, giving an infinite or NaN x instead
            // of an exception.
            val x = (slopeA * a.x - slopeB * b.x + b.y - a.y) / (slopeA - slopeB)
            return geometry.ImageTarget(x, slopeA * (x - a.x) + a.y)
        }
    }
}
