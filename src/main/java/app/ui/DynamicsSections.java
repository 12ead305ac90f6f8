package app.ui;

import E.x_2;
import E.z_2;

import M0.i_2;
import M0.j_2;

import app.sessions.coroutines.O_2;
import app.sessions.coroutines.f0_2;
import app.sessions.coroutines.j0;
import app.sessions.coroutines.p_2;

import com.google.android.gms.internal.measurement.J1_2;
import com.dalnono.sketchbook.R;

import kotlin.jvm.internal.Intrinsics;

import n0.o_2;
import n0.r_2;

/**
 * The brush editor's pressure and speed dynamics sections (moved out of the R8-merged holder app.ui.AppUtils): each a
 * titled column of four slider cards over app.brush3's settings, and the percentage slider those cards hold.
 */
public abstract class DynamicsSections {
    public static final void pressureSection(final app.brush3.PressureSettings pressureSettings, r_2 r_2Var, final T9.a_2 action0, p_2 composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(pressureSettings, "pressureState");
        composer.W(-1579378326);
        if ((i & 6) == 0) {
            i2 = (composer.f(pressureSettings) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.f(r_2Var) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(action0) ? 256 : 128;
        }
        if ((i2 & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            String stringResource = a.a_2.W(R.string.pressure, composer);
            float floatValue = ((Number) pressureSettings.sizeState.readDelegatedValue(app.brush3.PressureSettings.propertyDelegates[0])).floatValue();
            float floatValue2 = ((Number) pressureSettings.flowState.readDelegatedValue(app.brush3.PressureSettings.propertyDelegates[1])).floatValue();
            float floatValue3 = ((Number) pressureSettings.stampSaturationState.readDelegatedValue(app.brush3.PressureSettings.propertyDelegates[2])).floatValue();
            float floatValue4 = ((Number) pressureSettings.stampBrightnessState.readDelegatedValue(app.brush3.PressureSettings.propertyDelegates[3])).floatValue();
            composer.U(-1746314794);
            int i3 = i2 & 14;
            boolean z = i3 == 4;
            Object K = composer.K();
            O_2 lVar = a0.l.a;
            // Each callback is remembered in the composition. It is rebuilt only when
            // pressureSettings changed (state bits equal 4) or nothing is cached yet, so sliders
            // keep the same lambda instances across recompositions.
            if (z || K == lVar) {
                K = new app.brush3.PressureSliderCallback(pressureSettings, 4);
                composer.e0(K);
            }
            T9.k function1 = (T9.k) K;
            composer.p(false);
            composer.U(-1746312746);
            boolean z2 = i3 == 4;
            Object K2 = composer.K();
            if (z2 || K2 == lVar) {
                K2 = new app.brush3.PressureSliderCallback(pressureSettings, 5);
                composer.e0(K2);
            }
            T9.k function12 = (T9.k) K2;
            composer.p(false);
            composer.U(-1746307903);
            boolean z3 = i3 == 4;
            Object K3 = composer.K();
            if (z3 || K3 == lVar) {
                K3 = new app.brush3.PressureSliderCallback(pressureSettings, 6);
                composer.e0(K3);
            }
            T9.k function13 = (T9.k) K3;
            composer.p(false);
            composer.U(-1746310495);
            boolean z4 = i3 == 4;
            Object K4 = composer.K();
            if (z4 || K4 == lVar) {
                K4 = new app.brush3.PressureSliderCallback(pressureSettings, 7);
                composer.e0(K4);
            }
            T9.k function14 = (T9.k) K4;
            composer.p(false);
            // Masking with 1008 keeps only the state bits of the second and third parameters. The
            // modifier and the action sit at the same positions in both signatures, so their bits
            // carry over. The first slot is left for pressureSliders to compute for the title
            // string.
            pressureSliders(stringResource, r_2Var, action0, floatValue, floatValue2, floatValue3, floatValue4, function1, function12, function13, function14, composer, i2 & 1008);
        }
        j0 t = composer.t();
        if (t != null) {
            t.d = new app.sketchbook.ui.ComposeDelegate(pressureSettings, r_2Var, action0, i, 5);
        }
    }

    public static final void pressureSliders(final String str, final r_2 r_2Var, final T9.a_2 action0, final float f, final float f2, final float f3, final float f4, final T9.k function1, final T9.k function12, final T9.k function13, final T9.k function14, p_2 composer, final int i) {
        int i2;
        composer.W(13374803);
        if ((i & 6) == 0) {
            i2 = (composer.f(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.f(r_2Var) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(action0) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.c(f) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.c(f2) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.c(f3) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= composer.c(f4) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= composer.h(function1) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i2 |= composer.h(function12) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            i2 |= composer.h(function13) ? 536870912 : 268435456;
        }
        // The eleventh parameter has no room in the first state int, because ten parameters of
        // three bits each fill 30 bits. Its changed bit is tracked in this separate value and must
        // also show "unchanged" before the body can be skipped.
        int i3 = composer.h(function14) ? 4 : 2;
        if ((i2 & 306783379) == 306783378 && (i3 & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // A 24-unit padding surrounds the column, and a 16-unit spacer separates the title and
            // each of the four sliders.
            float f5 = 16;
            r_2 g = androidx.compose.foundation.layout.a_2.h(D4.g_2.e(r_2Var, D4.g_2.d(composer)), 24);
            z_2 measurePolicy = x_2.a(E.k.c, n0.b_2.m, composer, 0);
            int i4 = composer.P;
            f0_2 m = composer.m();
            r_2 c = n0.a_2.c(composer, g);
            j_2.Co.getClass();
            M0.n_2 createNode = i_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(createNode);
            } else {
                composer.h0();
            }
            a0.d_2.S(i_2.f, composer, measurePolicy);
            a0.d_2.S(i_2.e, composer, m);
            M0.h hVar = i_2.i;
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(i4))) {
                n2.h.m(i4, composer, i4, hVar);
            }
            a0.d_2.S(i_2.c, composer, c);
            X9.b_2.c(str, action0, null, composer, (i2 & 14) | ((i2 >> 3) & 112));
            o_2 companion = o_2.b;
            E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, f5));
            ba.H_2.b(null, 0.0f, i0.f_2.b(-1467205330, new app.ui.editor.SliderSection(f, (functions.Function1) function1, 1), composer), composer, 384);
            E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, f5));
            ba.H_2.b(null, 0.0f, i0.f_2.b(1263817125, new app.ui.editor.SliderSection(f2, (functions.Function1) function12, 2), composer), composer, 384);
            E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, f5));
            ba.H_2.b(null, 0.0f, i0.f_2.b(198849894, new app.ui.editor.SliderSection(f3, (functions.Function1) function13, 3), composer), composer, 384);
            E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, f5));
            ba.H_2.b(null, 0.0f, i0.f_2.b(-866117337, new app.ui.editor.SliderSection(f4, (functions.Function1) function14, 4), composer), composer, 384);
            composer.p(true);
        }
        j0 t = composer.t();
        if (t != null) {
            t.d = new app.sketch.editor.SliderContent(str, r_2Var, (functions.Action0) action0, f, f2, f3, f4, (functions.Function1) function1, (functions.Function1) function12, (functions.Function1) function13, (functions.Function1) function14, i);
        }
    }

    public static final void percentSlider(final String str, final float f, r_2 r_2Var, final T9.k function1, p_2 composer, final int i) {
        composer.W(1718686990);
        int i2 = i | (composer.f(str) ? 4 : 2) | (composer.c(f) ? 32 : 16) | (composer.h(function1) ? 2048 : 1024);
        if ((i2 & 1171) == 1170 && composer.B()) {
            composer.P();
        } else {
            // Maps f from the range -1..1 onto 0..1 for the slider. For example, f = -1 gives 0, f
            // = 0 gives 0.5 and f = 1 gives 1. The range of f is not checked here.
            final float f3 = (1 + f) / 2;
            // The placeholder shows f as a whole percentage. For example, f = 0.25 is formatted
            // from 25.
            final String placeholder = a.a_2.X(R.string.percentage_placeholder, new Object[]{X9.b_2.h0(100 * f)}, composer);
            composer.U(-1749747984);
            int i3 = (i2 & 7168) != 2048 ? 0 : 1;
            Object K = composer.K();
            if (i3 != 0 || K == a0.l.a) {
                K = new app.ui.editor.ValueMapper((functions.Function1) function1, 6);
                composer.e0(K);
            }
            T9.k function12 = (T9.k) K;
            composer.p(false);
            J1_2.J(f3, r_2Var, function12, str, placeholder, 0.005f, null, composer, 196656 | (i2 << 9 & 7168), 64);
        }
        j0 t = composer.t();
        if (t != null) {
            t.d = new app.sketch.editor.ListOrTextContent(str, f, r_2Var, function1, i);
        }
    }

    public static final void speedSection(final app.brush3.SpeedSettings speedSettings, r_2 r_2Var, final T9.a_2 action0, p_2 composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(speedSettings, "speedState");
        composer.W(1891225070);
        if ((i & 6) == 0) {
            i2 = (composer.f(speedSettings) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.f(r_2Var) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(action0) ? 256 : 128;
        }
        if ((i2 & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            String stringResource = a.a_2.W(R.string.speed, composer);
            float floatValue = ((Number) speedSettings.sizeState.readDelegatedValue(app.brush3.SpeedSettings.propertyDelegates[0])).floatValue();
            float floatValue2 = ((Number) speedSettings.flowState.readDelegatedValue(app.brush3.SpeedSettings.propertyDelegates[1])).floatValue();
            float floatValue3 = ((Number) speedSettings.stampSaturationState.readDelegatedValue(app.brush3.SpeedSettings.propertyDelegates[2])).floatValue();
            float floatValue4 = ((Number) speedSettings.stampBrightnessState.readDelegatedValue(app.brush3.SpeedSettings.propertyDelegates[3])).floatValue();
            composer.U(532965519);
            int i3 = i2 & 14;
            boolean z = i3 == 4;
            Object K = composer.K();
            O_2 lVar = a0.l.a;
            // Callback selectors run 6, 7, 4, 5 in slider order. Each slider's setter is tied to
            // its position here, not to ascending numbers.
            if (z || K == lVar) {
                K = new app.brush3.SpeedSliderCallback(speedSettings, 6);
                composer.e0(K);
            }
            T9.k function1 = (T9.k) K;
            composer.p(false);
            composer.U(532967471);
            boolean z2 = i3 == 4;
            Object K2 = composer.K();
            if (z2 || K2 == lVar) {
                K2 = new app.brush3.SpeedSliderCallback(speedSettings, 7);
                composer.e0(K2);
            }
            T9.k function12 = (T9.k) K2;
            composer.p(false);
            composer.U(532972122);
            boolean z3 = i3 == 4;
            Object K3 = composer.K();
            if (z3 || K3 == lVar) {
                K3 = new app.brush3.SpeedSliderCallback(speedSettings, 4);
                composer.e0(K3);
            }
            T9.k function13 = (T9.k) K3;
            composer.p(false);
            composer.U(532969626);
            boolean z4 = i3 == 4;
            Object K4 = composer.K();
            if (z4 || K4 == lVar) {
                K4 = new app.brush3.SpeedSliderCallback(speedSettings, 5);
                composer.e0(K4);
            }
            T9.k function14 = (T9.k) K4;
            composer.p(false);
            pressureSliders(stringResource, r_2Var, action0, floatValue, floatValue2, floatValue3, floatValue4, function1, function12, function13, function14, composer, i2 & 1008);
        }
        j0 t = composer.t();
        if (t != null) {
            t.d = new app.sketchbook.ui.ComposeDelegate(speedSettings, r_2Var, action0, i, 4);
        }
    }
}
