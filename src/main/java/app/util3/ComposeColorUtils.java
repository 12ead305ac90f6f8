/*
 * Compose UI for picking a color. ColorPicker remembers which palette is shown and draws a row
 * with one representative swatch per palette. Below a spacer, it calls ColorSwatchRow with that
 * palette's colors, the selected color and the callback. Both composables build dirty flags from
 * changed so an unchanged call can be skipped, and both pass their original arguments to the scope
 * from composer.t(). The remaining helpers add a one-color border, test for a hardware bitmap
 * config, wrap an annotation owner and shrink a packed size.
 */
package app.util3;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import E.U;
import E.W_2;
import E.X_2;
import E.x_2;
import E.z_2;

import app.sessions.coroutines.I0_2;
import app.sessions.coroutines.O_2;
import app.sessions.coroutines.V;
import app.sessions.coroutines.f0_2;
import app.sessions.coroutines.j0;

import android.graphics.Bitmap;
import android.os.Build;

import border.BorderModifierNodeElement;
import layout.FillElement;

import app.palette.ColorPickerRestart;
import app.palette.Palette;
import app.types.ColorSelectAction;
import app.ui.components.ThreeWayComposableLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import skia.wrapper.SurfaceFactory;

import swatches.ListUtils;

import u0.N_2;
import u0.T;
import u0.v_2;

public abstract class ComposeColorUtils {
    /**
     * Each parameter has a three-bit slot in dirty: colors is 4 when changed or 2 when same,
     * selectedColor is 32 or 16, and onColorSelected is 256 or 128. The selectedColor slot is
     * filled here only when the caller left bits 48 clear.
     */
    public static final void ColorSwatchRow(List colors, long selectedColor, kotlin.jvm.functions.Function1 onColorSelected, a0.p_2 composer, int changed) {
        composer.W(1697983537);
        int dirty = changed | (composer.h(colors) ? 4 : 2);
        if ((changed & 48) == 0) {
            dirty |= composer.e(selectedColor) ? 32 : 16;
        }
        dirty |= composer.h(onColorSelected) ? 256 : 128;
        // Skip when nothing relevant changed and the composer allows skipping
        if ((dirty & 147) != 146 || !composer.B()) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.a;
            W_2 rowMeasurePolicy = U.a(E.k.a, n0.b_2.k, composer, 48);
            int compoundKeyHash = composer.P;
            f0_2 localMap = composer.m();
            n0.r_2 materializedModifier = (n0.r_2) ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            M0.j_2.Co.getClass();
            M0.n_2 nodeFactory = M0.i_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            a0.d_2.S(M0.i_2.f, composer, rowMeasurePolicy);
            a0.d_2.S(M0.i_2.e, composer, localMap);
            M0.h setCompositeKeyHash = M0.i_2.i;
            if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKeyHash)) {
                n2.h.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            a0.d_2.S(M0.i_2.c, composer, materializedModifier);
            composer.U(-745169275);
            Iterator it = colors.iterator();
            while (it.hasNext()) {
                long color = ((v_2) it.next()).a;
                // The swatch for which E9.v_2.a(color, selectedColor) holds is drawn at size 36
                // and scale 1.2; every other swatch is drawn at 32 and 1.0.
                float size = E9.v_2.a(color, selectedColor) ? 36 : 32;
                float scale = E9.v_2.a(color, selectedColor) ? 1.2f : 1.0f;
                n0.r_2 swatchModifier = androidx.compose.foundation.a_2.a(X_2.a(androidx.compose.foundation.layout.c_2.c(n0.o_2.b, size), scale), color, N_2.a);
                composer.U(-745154234);
                // The remembered click handler is rebuilt when this color differs or the callback
                // slot (dirty & 896) reads 256, meaning onColorSelected changed. Otherwise the
                // stored SurfaceFactory is reused.
                boolean invalid = composer.e(color) | ((dirty & 896) == 256);
                Object onClick = composer.K();
                if (invalid || onClick == a0.l.a) {
                    onClick = new SurfaceFactory(color, onColorSelected);
                    composer.e0(onClick);
                }
                T9.a_2 clickAction = (T9.a_2) onClick;
                composer.p(false);
                E.d_2.b(composer, androidx.compose.foundation.a_2.d(swatchModifier, false, null, clickAction, 7));
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.P();
        }
        j0 scope = composer.t();
        if (scope != null) {
            // The scope receives the original changed value, not dirty.
            scope.d = new ThreeWayComposableLambda(colors, selectedColor, onColorSelected, changed, 2);
        }
    }

    public static final void ColorPicker(int changed, long selectedColor, kotlin.jvm.functions.Function1 onColorSelected, a0.p_2 composer, n0.r_2 modifier) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onColorSelected, "onColorSelected");
        composer.W(1701877070);
        // Only selectedColor (4 or 2) and onColorSelected (256 or 128) are compared here. Bit 16,
        // which the 146 skip test needs, can come only from changed.
        int dirty = changed | (composer.e(selectedColor) ? 4 : 2) | (composer.h(onColorSelected) ? 256 : 128);
        if ((dirty & 147) != 146 || !composer.B()) {
            composer.U(1612677877);
            Object remembered = composer.K();
            O_2 empty = a0.l.a;
            // Start with the palette containing the selected color, or the first palette
            if (remembered == empty) {
                List palette = Palette.findPalette(selectedColor);
                if (palette == null) {
                    palette = (List) Palette.palettes.get(0);
                }
                remembered = a0.d_2.L(palette, O_2.f);
                composer.e0(remembered);
            }
            I0_2 paletteState = (V) remembered;
            composer.p(false);
            z_2 columnMeasurePolicy = x_2.a(E.k.c, n0.b_2.m, composer, 0);
            int compoundKeyHash = composer.P;
            f0_2 localMap = composer.m();
            n0.r_2 materializedModifier = (n0.r_2) ComposedModifierKt.materializeModifier(composer, modifier);
            M0.j_2.Co.getClass();
            M0.n_2 nodeFactory = M0.i_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            a0.d_2.S(M0.i_2.f, composer, columnMeasurePolicy);
            a0.d_2.S(M0.i_2.e, composer, localMap);
            M0.h setCompositeKeyHash = M0.i_2.i;
            if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKeyHash)) {
                n2.h.m(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            a0.d_2.S(M0.i_2.c, composer, materializedModifier);
            Iterable<List> palettes = Palette.palettes;
            // Element 5 of each palette is its representative swatch, so every palette needs at
            // least six colors or get(5) throws IndexOutOfBoundsException.
            ArrayList swatchColors = new ArrayList(CollectionsKt.collectionSizeOrDefault(palettes, 10));
            for (List palette : palettes) {
                swatchColors.add(new v_2(((v_2) palette.get(5)).a));
            }
            composer.U(-1746031853);
            int callbackFlags = dirty & 896;
            boolean invalid = callbackFlags == 256;
            Object onPaletteClick = composer.K();
            if (invalid || onPaletteClick == empty) {
                onPaletteClick = new ColorSelectAction(4, onColorSelected, paletteState);
                composer.e0(onPaletteClick);
            }
            T9.k onPaletteSelected = (T9.k) onPaletteClick;
            composer.p(false);
            ListUtils.PaletteRow(swatchColors, onPaletteSelected, null, 0, composer, 0, 12);
            E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(n0.o_2.b, 16));
            // Shifting dirty left by 3 moves the selectedColor slot (values 2 to 8) into the
            // callee's second slot (16 to 64), and mask 112 drops the rest. Example: an unchanged
            // selectedColor gives 2, shifted to 16, so ColorSwatchRow skips its own comparison.
            // The callback bits already sit in the callee's third slot.
            ColorSwatchRow((List) paletteState.getValue(), selectedColor, onColorSelected, composer, ((dirty << 3) & 112) | callbackFlags);
            composer.p(true);
        } else {
            composer.P();
        }
        j0 scope = composer.t();
        if (scope != null) {
            scope.d = new ColorPickerRestart(changed, selectedColor, onColorSelected, modifier);
        }
    }

    public static final n0.r_2 withBorder(n0.r_2 modifier, float width, long color, T shape) {
        u0.V brush = new u0.V(color);
        return modifier.g(new BorderModifierNodeElement(width, brush, shape));
    }

    public static final boolean isHardwareConfig(Bitmap.Config config) {
        // The SDK check comes first because Bitmap.Config.HARDWARE exists only from API 26, and &&
        // keeps it from being read on older devices.
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    public static final wa.c_2 withAnnotationsOwner(Ca.d_2 context, Aa.b_2 annotatedDeclaration) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(annotatedDeclaration, "annotationsOwner");
        return new wa.c_2(context, annotatedDeclaration, false);
    }

    public static final long insetSize(long size, float inset) {
        // Each of the two components read by t0.a_2.b and t0.a_2.c is reduced by inset and clamped
        // at zero before qa.b_2.a packs them. Example: 10 and 4 with inset 6 give 4 and 0.
        return qa.b_2.a(Math.max(0.0f, t0.a_2.b(size) - inset), Math.max(0.0f, t0.a_2.c(size) - inset));
    }
}
