/*
 * Static helpers shared by the app's UI and storage code. File helpers resolve a drawing reference
 * to <drawings or trash>/<folder>/<name>/<version> and pick a PNG or raw file there, with
 * findVersionDir choosing the root; writeTextAtomically saves text through a synced temp file and
 * a rename. Text and span helpers read a packed text size by its unit type, and several size
 * helpers convert a ContainerSize that must be a Size2. The composable functions share one
 * pattern: build per-argument flag bits from composer comparisons, skip the body when those bits
 * all read false and composer.B() holds, otherwise emit content, then store an object capturing
 * the same arguments in field d of composer.t(). pressureSection and speedSection both render
 * through pressureSliders, and isTagEnabled keeps its reflection lookups in static fields.
 */
package app.ui;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import A0.f_2;

import E.x_2;
import E.z_2;

import F9.w_2;

import K.e_2;

import K0.H_2;

import La.h;

import M0.i_2;
import M0.j_2;

import Na.d_2;

import geometry.ContainerSize;
import geometry.FloatSize;
import geometry.ImageTarget;
import geometry.Offset;
import geometry.Size2;

import U9.A_2;

import X.M_2;
import X.o0_2;

import app.sessions.coroutines.O_2;
import app.sessions.coroutines.f0_2;
import app.sessions.coroutines.j0;
import app.sessions.coroutines.p_2;

import skia.wrapper.Path2;

import ab.E_2;
import ab.G_2;
import ab.P_2;
import ab.Y_2;
import ab.s_2;

import android.os.Build;
import android.os.Trace;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.play_billing.B1_2;
import com.dalnono.sketchbook.R;
import com.dalnono.skia.core.SkPathBuilderKt;
import altezo.colorpicker.model.ColorPickerPage;

import i1.m_2;
import i1.n_2;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import ka.S;

import kotlin.jvm.internal.Intrinsics;

import n0.o_2;
import n0.r_2;

import drawing.environment.BaseEnvironment;

import p.T0_2;

import altezo.curve.CurveExtension;
import altezo.grid.GridExtension;

import u0.N_2;

public abstract class AppUtils {

    /**
     * Cached value of Trace.TRACE_TAG_APP, read by reflection on the first isTagEnabled call below
     * API 29 and reused afterwards; it is only meaningful once isTagEnabledMethod is non-null.
     */
    public static long traceTagApp;
    /**
     * Reflected Trace.isTagEnabled(long), cached alongside traceTagApp; while it is null,
     * isTagEnabled repeats the lookup on each call.
     */
    public static Method isTagEnabledMethod;
    public static f_2 cachedIcon;
    public static f_2 otherCachedIcon;

    /**
     * Returns whatever the environment's extensions map holds under the key that A_2.a.b builds
     * from GridExtension's class; the cast throws ClassCastException if another type sits under
     * that key.
     */
    public static final GridExtension getGridExtension(BaseEnvironment baseEnvironment) {
        Intrinsics.checkNotNullParameter(baseEnvironment, "<this>");
        return (GridExtension) baseEnvironment.extensions.get(A_2.a.b(GridExtension.class));
    }

    /**
     * Looks up string i in the receiver's table and passes it to Ja.f_2.d.
     */
    public static final Ja.f_2 getName(Ga.f_2 f_2Var, int i) {
        Intrinsics.checkNotNullParameter(f_2Var, "<this>");
        return Ja.f_2.d(f_2Var.getString(i));
    }

    /**
     * Maps a single-bit flag to its bit position: 1 gives 0, 16 gives 4, 256 gives 8. Zero,
     * combined flags such as 3, and bits above 256 all throw IllegalArgumentException, so callers
     * must pass exactly one of the nine flags.
     */
    public static int indexOfType(int i) {
        switch (i) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            default:
                throw new IllegalArgumentException(app.util.StringUtils.joinStringInt("type needs to be >= FIRST and <= LAST, type=", i));
        }
    }

    public static boolean isTagEnabled() {
        // From API 29 the answer comes from E2.a_2.a(), so the reflection path below runs only on
        // older releases.
        if (Build.VERSION.SDK_INT >= 29) {
            return E2.a_2.a();
        }
        try {
            // The tag constant and the method are looked up once; if either lookup throws, the
            // method stays null and the lookup is repeated on the next call.
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] clsArr = {Long.TYPE};
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", clsArr);
            }
            return (Boolean) isTagEnabledMethod.invoke(null, Long.valueOf(traceTagApp));
        } catch (Exception exception) {
            // Errors thrown inside isTagEnabled itself are unwrapped: a RuntimeException cause is
            // rethrown as is and any other cause is wrapped, so only lookup and access failures
            // fall through to logging.
            if (exception instanceof InvocationTargetException) {
                Throwable cause = exception.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                }
                throw new RuntimeException(cause);
            }
            // Lookup failures are logged at verbose level and reported as tracing disabled rather
            // than thrown.
            Log.v("Trace", "Unable to call isTagEnabled via reflection", exception);
            return false;
        }
    }

    // Writes to a temporary file first and then renames it over the target.
    public static final void writeTextAtomically(File file, String str) {
        // Any failure, including a checked IOException, leaves through sneakyThrow unchanged
        // rather than wrapped.
        try {
            Intrinsics.checkNotNullParameter(file, "<this>");
            Intrinsics.checkNotNullParameter(str, "text");
            // A directory target is rejected up front because the final rename could not replace
            // it.
            if (file.isDirectory()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The non-null check throws for a bare file name that has no parent; mkdirs creates
            // any missing ancestors so the temp file can be opened.
            File parentFile = file.getParentFile();
            Intrinsics.checkNotNull(parentFile);
            parentFile.mkdirs();
            // The temp file sits beside the target and is named after it, e.g. notes.json becomes
            // notes.json.tmp, so the rename stays inside one directory; a temp file left from an
            // earlier failure is simply overwritten.
            File file2 = new File(file.getParentFile(), app.util.StringUtils.concat2(file.getName(), ".tmp"));
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                byte[] bytes = str.getBytes(mb.a_2.a);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                fileOutputStream.write(bytes);
                // flush and then getFD().sync() push the bytes to the storage device before the
                // rename, so the renamed file is never seen holding only part of its content.
                fileOutputStream.flush();
                fileOutputStream.getFD().sync();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    X9.b_2.o(fileOutputStream, th);
                }
            }
            fileOutputStream.close();
            // renameTo reports failure by returning false, which becomes
            // IllegalArgumentException("Failed requirement."); the temp file is left in place in
            // that case.
            if (!file2.renameTo(file)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Converts the packed value j according to its unit type from m_2.b(j). For the type matching
     * 8589934592L the result is m_2.c(j) * f, e.g. 1.5 with f = 12 gives 18; a type matching
     * neither constant gives NaN.
     */
    public static final float textUnitToPx(long j, float f, i1.b_2 b_2Var) {
        float c;
        long b = m_2.b(j);
        if (!n_2.a(b, 4294967296L)) {
            return n_2.a(b, 8589934592L) ? m_2.c(j) * f : Float.NaN;
        }
        // For the type matching 4294967296L, b_2Var.o0(j) is used unless b_2Var.T() exceeds 1.05;
        // a NaN from T() also takes this branch because the test is negated.
        if (!(b_2Var.T() > 1.05d)) {
            return b_2Var.o0(j);
        }
        // Above 1.05 the value is scaled relative to f: with m_2.c(j) = 18, m_2.c(b_2Var.E(f)) =
        // 12 and f = 16 the result is 18 / 12 * 16 = 24.
        c = m_2.c(j) / m_2.c(b_2Var.E(f));
        return c * f;
    }

    /**
     * Clears the receiver's native path by id and then appends the argument's path; the reset must
     * come first, or the argument would be added to the receiver's existing contours.
     */
    public static final void replaceWith(Path2 path2, Path2 path22) {
        Intrinsics.checkNotNullParameter(path2, "<this>");
        Intrinsics.checkNotNullParameter(path22, "path");
        long j = path2.id;
        SkPathBuilderKt.reset(j);
        SkPathBuilderKt.addPath(j, path22.id);
    }

    /**
     * A color value of 16 adds no span. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later
     * inserted at either end of [i, i2) does not take the color.
     */
    public static final void setColorSpan(Spannable spannable, long j, int i, int i2) {
        if (j != 16) {
            spannable.setSpan(new ForegroundColorSpan(N_2.C(j)), i, i2, 33);
        }
    }

    /**
     * Uses the same unit-type test as textUnitToPx: the 4294967296L type becomes an
     * AbsoluteSizeSpan in pixels (dip false) from b_2Var.o0(j) passed through X9.b_2.h0, the
     * 8589934592L type a RelativeSizeSpan of m_2.c(j), and any other type adds nothing.
     */
    public static final void setFontSizeSpan(Spannable spannable, long j, i1.b_2 b_2Var, int i, int i2) {
        long b = m_2.b(j);
        if (n_2.a(b, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(X9.b_2.h0(b_2Var.o0(j)), false), i, i2, 33);
        } else if (n_2.a(b, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(m_2.c(j)), i, i2, 33);
        }
    }

    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    /**
     * Multiplies both sides by f, e.g. 100 x 50 with f = 1.5 gives 150.0 x 75.0. Like the two
     * converters below, it casts to Size2 and throws ClassCastException for any other
     * ContainerSize.
     */
    public static final FloatSize scaleSize(float f, ContainerSize containerSize) {
        Intrinsics.checkNotNullParameter(containerSize, "size");
        Size2 size2 = (Size2) containerSize;
        return new FloatSize(size2.width * f, f * size2.height);
    }

    /**
     * Copies the integer width and height unchanged.
     */
    public static final ImageTarget toImageTarget(ContainerSize containerSize) {
        Intrinsics.checkNotNullParameter(containerSize, "<this>");
        Size2 size2 = (Size2) containerSize;
        return new ImageTarget(size2.width, size2.height);
    }

    public static final FloatSize toRect2(ContainerSize containerSize) {
        Intrinsics.checkNotNullParameter(containerSize, "<this>");
        Size2 size2 = (Size2) containerSize;
        return new FloatSize(size2.width, size2.height);
    }

    /**
     * For "root" every category is flattened in list order: a category named "root" contributes
     * each of its colors as a NamedColor tagged "root", while each other category is grouped by
     * toColorPage and the result of c_2.B is appended. Several categories named "root" would each
     * expand this way.
     */
    public static final List getCategoryItems(String str, List list) {
        if (Intrinsics.areEqual(str, "root")) {
            ArrayList arrayList = new ArrayList();
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                palettes.ColorCategory category = (palettes.ColorCategory) it2.next();
                List items;
                if (category.name.equals("root")) {
                    ArrayList colors = category.colors;
                    ArrayList mappedColors = new ArrayList(CollectionsKt.collectionSizeOrDefault(colors, 10));
                    items = mappedColors;
                    Iterator it3 = colors.iterator();
                    while (it3.hasNext()) {
                        palettes.CategoryColor color = (palettes.CategoryColor) it3.next();
                        String name = category.name;
                        mappedColors.add(new swatches.NamedColor(name, color));
                    }
                } else {
                    items = com.bumptech.glide.c_2.B(toColorPage(category));
                }
                CollectionsKt.addAll(arrayList, items);
            }
            return arrayList;
        }
        // For any other name only the first category whose name matches is used, and each of its
        // colors is tagged with the requested name; later categories with the same name are
        // ignored.
        Iterator it3 = list.iterator();
        Object found;
        while (true) {
            if (!it3.hasNext()) {
                found = null;
                break;
            }
            Object next = it3.next();
            if (((palettes.ColorCategory) next).name.equals(str)) {
                found = next;
                break;
            }
        }
        palettes.ColorCategory category2 = (palettes.ColorCategory) found;
        if (category2 != null) {
            ArrayList arrayList2 = category2.colors;
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
            Iterator it4 = arrayList2.iterator();
            while (it4.hasNext()) {
                palettes.CategoryColor color = (palettes.CategoryColor) it4.next();
                arrayList3.add(new swatches.NamedColor(str, color));
            }
            return arrayList3;
        }
        // No matching category yields w_2.a rather than a new list.
        return w_2.a;
    }

    /**
     * The options object is created, handed to the caller's block to adjust, and only afterwards
     * has field a forced to true, so the block cannot leave a set to false.
     */
    public static h buildRenderer(T9.k function1) {
        Intrinsics.checkNotNullParameter(function1, "changeOptions");
        La.l lVar = new La.l();
        function1.invoke(lVar);
        lVar.a = true;
        return new h(lVar);
    }

    /**
     * For an s_2 the projections in c are paired by position with the parameters in b; zip stops
     * at the shorter array, so extra entries on either side are dropped. Each pair goes through
     * projectVariance, and the new s_2 keeps the same parameter array with true as its third
     * argument. Any other P_2 is wrapped in d_2 with 0.
     */
    public static P_2 wrapWithCapturedProjections(P_2 p_2) {
        if (p_2 instanceof s_2) {
            s_2 s_2Var = (s_2) p_2;
            S[] sArr = s_2Var.b;
            List zipped = ArraysKt.zip(s_2Var.c, sArr);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(zipped, 10));
            Iterator it2 = zipped.iterator();
            while (it2.hasNext()) {
                E9.k pair = (E9.k) it2.next();
                arrayList.add(projectVariance((ab.N_2) pair.a, (S) pair.b));
            }
            return new s_2(sArr, (ab.N_2[]) arrayList.toArray(new ab.N_2[0]), true);
        }
        return new d_2(p_2, 0);
    }

    /**
     * Maps 0..4 to 1..5 (e.g. 2 gives 3); every other index, including negatives, gives 0.
     */
    public static int indexToOrdinal(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return 3;
        }
        if (i == 3) {
            return 4;
        }
        if (i != 4) {
            return 0;
        }
        return 5;
    }

    /**
     * Returns true when the swap succeeds; after a failed attempt it tries again only while the
     * field still reads obj, and returns false once the field holds a different value.
     */
    public static boolean compareAndSet(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, B1_2 b1_2, Object obj, Object obj2) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(b1_2, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(b1_2) == obj || atomicReferenceFieldUpdater.get(b1_2) == obj);
        return false;
    }

    /**
     * Flag bits 4 or 2 for j and 32 or 16 for action0 are ORed into the caller's flags (the second
     * only when bits 48 are clear), and 384 is always set for the third slot. When the flags
     * masked by 147 equal 146 and composer.B() holds, the body is skipped with composer.P().
     */
    public static final void colorButton(long j, T9.a_2 action0, r_2 r_2Var, p_2 composer, int i) {
        Intrinsics.checkNotNullParameter(action0, "onClick");
        composer.W(-745102155);
        int i2 = i | (composer.e(j) ? 4 : 2);
        int i3 = ((i & 48) == 0 ? i2 | (composer.h(action0) ? 32 : 16) : i2) | 384;
        r_2 modifier;
        if ((i3 & 147) == 146 && composer.B()) {
            composer.P();
            modifier = r_2Var;
        } else {
            // Builds a 48 by 48 clickable box, clipped with e_2.a, holding two stacked icons from
            // d_2.O(): a 36 by 36 one tinted with field q of the value composer.k(X.N_2.a)
            // returns, and a 32 by 32 one tinted with j on top, so a band of the first shows
            // around the chosen color.
            float f = 48;
            o_2 companion = o_2.b;
            r_2 clickable = (r_2) app.ui.components.ClickUtils.clickable(pc.a_2.a(androidx.compose.foundation.layout.c_2.j(companion, f, f), e_2.a), action0);
            H_2 measurePolicy = E.q_2.e(n0.b_2.e, false);
            int i4 = composer.P;
            f0_2 m = composer.m();
            r_2 c = (n0.r_2) ComposedModifierKt.materializeModifier(composer, clickable);
            j_2.Co.getClass();
            M0.n_2 createNode = i_2.b;
            composer.Y();
            // The layout node is created with composer.l when composer.O holds and otherwise
            // reused with composer.h0; then the measure policy, the values from composer.m() and
            // the materialized modifier are written, and the i4-dependent step runs only on
            // creation or when the stored value differs from i4.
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
            f_2 outerIcon = com.bumptech.glide.d_2.O();
            float f2 = 36;
            o0_2.a(outerIcon, null, androidx.compose.foundation.layout.c_2.j(companion, f2, f2), ((M_2) composer.k(X.N_2.a)).q, composer, 432, 0);
            f_2 innerIcon = com.bumptech.glide.d_2.O();
            float f3 = 32;
            // i3 << 9 & 7168 moves j's flag bits from slot 0 up to slot 3, the position of the
            // color argument, e.g. bit 4 becomes 2048.
            o0_2.a(innerIcon, null, androidx.compose.foundation.layout.c_2.j(companion, f3, f3), j, composer, (i3 << 9 & 7168) | 432, 0);
            composer.p(true);
            modifier = companion;
        }
        // When composer.t() returns an object, its field d receives a lambda capturing the same j,
        // action0, modifier and flags; after a full body run the captured modifier is companion.
        j0 t = composer.t();
        if (t != null) {
            t.d = new app.ui.components.ThreeWayComposableLambda(j, action0, modifier, i);
        }
    }

    /**
     * Ten parameters each own three flag bits after bit 0 (masks 6, 48, 384, up to 805306368). A
     * slot the caller left at 0 is filled with 4, 32, 256 and so on when the composer comparison
     * (e, f, g or h) returns true, or half that value when it returns false.
     */
    public static final void colorPickerContent(final long j, final colorsource.ColorSource alwanState, final app.color.ColorState colorState, final ColorPickerPage colorPickerPage, List list, boolean z, T9.k function1, T9.k function12, T9.k function13, T9.k function14, p_2 composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(alwanState, "alwanState");
        Intrinsics.checkNotNullParameter(colorState, "valuesPageState");
        Intrinsics.checkNotNullParameter(colorPickerPage, "page");
        Intrinsics.checkNotNullParameter(list, "recentColors");
        Intrinsics.checkNotNullParameter(function1, "onRecentColorSelected");
        Intrinsics.checkNotNullParameter(function12, "onDiscColorSelected");
        Intrinsics.checkNotNullParameter(function13, "onValueColorSelected");
        Intrinsics.checkNotNullParameter(function14, "onMaterialColorSelected");
        composer.W(-1887679289);
        if ((i & 6) == 0) {
            i2 = (composer.e(j) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // For alwanState the comparison depends on bit 64 of the caller's flags: composer.f
            // when it is clear, composer.h when it is set.
            i2 |= ((i & 64) == 0 ? composer.f(alwanState) : composer.h(alwanState)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.f(colorState) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.f(colorPickerPage) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.h(list) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.g(z) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= composer.h(function1) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= composer.h(function12) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i2 |= composer.h(function13) ? 67108864 : 33554432;
        }
        // 306783379 selects bit 0 plus the low two bits of every slot, and 306783378 is the value
        // when every slot's comparison returned false and bit 0 is clear; only then, with
        // composer.B() true, is the body skipped.
        if ((((805306368 & i) == 0 ? i2 | (composer.h(function14) ? 536870912 : 268435456) : i2) & 306783379) == 306783378
                && composer.B()) {
            composer.P();
        } else {
            // The dialog body is a lambda keyed -2100048739 that captures all ten arguments and is
            // passed to E.d_2.a with flags 3072 and defaults mask 7.
            E.d_2.a(null, null, i0.f_2.b(-2100048739, new colorpicker.ColorPickerDialogKtBoxWithConstraintsContent(z, colorPickerPage, list, function1, alwanState, function12, colorState, function13, j, function14), composer), composer,
                    3072, 7);
        }
        j0 t = composer.t();
        if (t != null) {
            t.d = new colorpicker.ColorPickerDialogKtRecomposeB(j, alwanState, colorState, colorPickerPage, list, z, function1, function12, function13, function14, i);
        }
    }

    /**
     * Reads the four current values from the settings' delegated states in the order size, flow,
     * stamp saturation and stamp brightness, and hands them to pressureSliders with one callback
     * each.
     */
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
            // i3 == 4 means the comparison on the settings returned true, so each callback is
            // rebuilt and stored with composer.e0; it is also built when the stored value is
            // a0.l.a. Otherwise the instance stored on an earlier pass is reused.
            boolean z = i3 == 4;
            Object K = composer.K();
            O_2 lVar = a0.l.a;
            if (z || K == lVar) {
                // The second constructor argument differs per slider: 4 for size, 5 for flow, 6
                // for saturation and 7 for brightness, matching the order the values are passed
                // on.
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
            // i2 & 1008 keeps slots 1 and 2 (modifier and action0) and drops slot 0, because in
            // pressureSliders slot 0 holds the title string instead of the settings.
            pressureSliders(stringResource, r_2Var, action0, floatValue, floatValue2, floatValue3, floatValue4, function1, function12, function13, function14, composer, i2 & 1008);
        }
        j0 t = composer.t();
        if (t != null) {
            t.d = new app.sketchbook.ui.ComposeDelegate(pressureSettings, r_2Var, action0, i, 5);
        }
    }

    /**
     * Eleven arguments do not fit in one int of ten three-bit slots, so the last callback's bits
     * are computed separately into i3 as 4 or 2, and the skip test needs i2 to match 306783378 and
     * i3 to read 2.
     */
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
        int i3 = composer.h(function14) ? 4 : 2;
        if ((i2 & 306783379) == 306783378 && (i3 & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            float f5 = 16;
            // The container gets the caller's modifier combined with a modifier from D4.g_2 built
            // from a composer value, then passed through a_2.h with 24.
            r_2 g = androidx.compose.foundation.layout.a_2.h(D4.g_2.e(r_2Var, D4.g_2.d(composer)), 24);
            z_2 measurePolicy = x_2.a(E.k.c, n0.b_2.m, composer, 0);
            int i4 = composer.P;
            f0_2 m = composer.m();
            r_2 c = (n0.r_2) ComposedModifierKt.materializeModifier(composer, g);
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
            // Passes the title and action0 on; (i2 >> 3) & 112 moves action0's bits from slot 2 to
            // slot 1, e.g. 256 becomes 32, while i2 & 14 keeps the title's bits in slot 0.
            X9.b_2.c(str, action0, null, composer, (i2 & 14) | ((i2 >> 3) & 112));
            o_2 companion = o_2.b;
            // Each of the four slider sections follows a spacer built with 16, and each
            // SliderSection gets its value, its callback and an index 1 to 4 in argument order.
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

    /**
     * Unlike the sections above, every flag slot is ORed without checking whether the caller
     * already set it. The skip mask 1171 covers bit 0 and slots 0 to 3, so the modifier's slot
     * counts although only the caller sets it.
     */
    public static final void percentSlider(final String str, final float f, r_2 r_2Var, final T9.k function1, p_2 composer, final int i) {
        composer.W(1718686990);
        int i2 = i | (composer.f(str) ? 4 : 2) | (composer.c(f) ? 32 : 16) | (composer.h(function1) ? 2048 : 1024);
        if ((i2 & 1171) == 1170 && composer.B()) {
            composer.P();
        } else {
            // Maps f from -1..1 onto 0..1 for the slider: -1 gives 0, 0 gives 0.5, 1 gives 1.
            final float f3 = (1 + f) / 2;
            // The label shows 100 * f passed through X9.b_2.h0, e.g. 0.25 gives 25.
            final String placeholder = a.a_2.X(R.string.percentage_placeholder, new Object[]{X9.b_2.h0(100 * f)}, composer);
            composer.U(-1749747984);
            // The callback is rebuilt only when function1's slot reads 2048 or the stored value is
            // a0.l.a; otherwise the remembered instance is reused.
            int i3 = (i2 & 7168) != 2048 ? 0 : 1;
            Object K = composer.K();
            if (i3 != 0 || K == a0.l.a) {
                K = new app.ui.editor.ValueMapper((functions.Function1) function1, 6);
                composer.e0(K);
            }
            T9.k function12 = (T9.k) K;
            composer.p(false);
            // i2 << 9 & 7168 moves the title's bits from slot 0 to slot 3, where J1_2.J takes its
            // title argument.
            J1_2.J(f3, r_2Var, function12, str, placeholder, 0.005f, null, composer, 196656 | (i2 << 9 & 7168), 64);
        }
        j0 t = composer.t();
        if (t != null) {
            t.d = new app.sketch.editor.ListOrTextContent(str, f, r_2Var, function1, i);
        }
    }

    /**
     * Same flow as pressureSection over SpeedSettings, except the callbacks are built with codes
     * 6, 7, 4 and 5 for size, flow, saturation and brightness, and the final object is built with
     * 4 instead of 5.
     */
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
            // Speed values are laid out through pressureSliders too, so both sections share one
            // layout.
            pressureSliders(stringResource, r_2Var, action0, floatValue, floatValue2, floatValue3, floatValue4, function1, function12, function13, function14, composer, i2 & 1008);
        }
        j0 t = composer.t();
        if (t != null) {
            t.d = new app.sketchbook.ui.ComposeDelegate(speedSettings, r_2Var, action0, i, 4);
        }
    }

    /**
     * Trace.beginSection rejects names longer than 127 characters, so a longer name is cut to its
     * first 127 characters; shorter names pass unchanged.
     */
    public static void beginTraceSection(String str) {
        Trace.beginSection(str.length() > 127 ? str.substring(0, 127) : str);
    }

    /**
     * Returns null instead of a proxy when no handler is given. The proxy is defined in AppUtils's
     * class loader, so cls must be an interface visible from it, as java.lang.reflect.Proxy
     * requires.
     */
    public static Object createProxy(Class cls, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return cls.cast(Proxy.newProxyInstance(AppUtils.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }

    /**
     * i2 is a lower bound: the result is i raised to at least i2 and capped at 1073741823 (2^30 -
     * 1), e.g. (10, 16) gives 16 and (2000000000, 16) gives 1073741823. A lower bound above the
     * cap throws IllegalArgumentException.
     */
    public static int clampToMaxCapacity(int i, int i2) {
        boolean z = true;
        if (1073741823 < i2) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException(Qb.l.M("min (%s) must be less than or equal to max (%s)", Integer.valueOf(i2), Integer.valueOf(1073741823)));
        }
        return Math.min(Math.max(i, i2), 1073741823);
    }

    /**
     * Half-open test: x must lie in [0, width) and y in [0, height), so for a width of 100, x = 99
     * is inside and x = 100 is not. Casts to Size2 like the converters above.
     */
    public static final boolean containsPoint(ContainerSize containerSize, Offset offset) {
        Intrinsics.checkNotNullParameter(containerSize, "<this>");
        Intrinsics.checkNotNullParameter(offset, "point");
        Size2 size2 = (Size2) containerSize;
        int i = size2.width;
        int i2 = offset.x;
        if (i2 < 0 || i2 >= i) {
            return false;
        }
        int i3 = size2.height;
        int i4 = offset.y;
        return i4 >= 0 && i4 < i3;
    }

    /**
     * Inclusive on every edge: a point exactly on d_2Var.a, b, c or d counts as inside. A NaN
     * coordinate fails every comparison and gives false.
     */
    public static final boolean rectContains(t0.d_2 d_2Var, float f, float f2) {
        float f3 = d_2Var.a;
        if (f <= d_2Var.c && f3 <= f) {
            float f4 = d_2Var.b;
            if (f2 <= d_2Var.d && f4 <= f2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Equality passes, so an end index equal to the size is accepted; only a larger one throws.
     */
    public static final void checkToIndex(int i, int i2) {
        if (i > i2) {
            throw new IndexOutOfBoundsException("toIndex (" + i + ") is greater than size (" + i2 + ").");
        }
    }

    /**
     * A null parameter or an invariant projection is returned unchanged.
     */
    public static final ab.N_2 projectVariance(ab.N_2 n_2Var, S s) {
        if (s != null && n_2Var.a() != Y_2.INVARIANT) {
            // When s.N() equals n_2Var.a(), the result wraps either a lazily built ab.x_2 made
            // with the NO_LOCKS value Za.l.e (when n_2Var.c() holds) or n_2Var.b() directly; any
            // other pairing wraps an Na.a_2 built from the projection, an Na.c_2 and G_2.c.
            if (s.N() == n_2Var.a()) {
                if (n_2Var.c()) {
                    Za.b_2 noLocks = Za.l.e;
                    Intrinsics.checkNotNullExpressionValue(noLocks, "NO_LOCKS");
                    La.f_2 f_2Var = new La.f_2(1, n_2Var);
                    ab.x_2 x_2Var = new ab.x_2(noLocks, f_2Var);
                    return new E_2(x_2Var);
                }
                ab.v_2 v_2Var = n_2Var.b();
                return new E_2(v_2Var);
            }
            Na.c_2 c_2Var = new Na.c_2(n_2Var);
            G_2.b.getClass();
            G_2 g_2Var = G_2.c;
            Na.a_2 a_2Var = new Na.a_2(n_2Var, c_2Var, false, g_2Var);
            return new E_2(a_2Var);
        }
        return n_2Var;
    }

    /**
     * Resolves <drawingsDir>/<folder>/<name>, e.g. folder "sketches" and name "cat" give
     * drawingsDir/sketches/cat; java.io.File drops the trailing slash. Existence is not checked
     * here.
     */
    public static final File getDrawingDir(drawing.DrawingPath drawingRef, File drawingsDirFile) {
        Intrinsics.checkNotNullParameter(drawingRef, "<this>");
        Intrinsics.checkNotNullParameter(drawingsDirFile, "drawingsDirFile");
        return new File(drawingsDirFile, drawingRef.folder + "/" + drawingRef.name + "/");
    }

    // Prefers the PNG file and falls back to the raw file.
    public static final File findDrawingFile(drawing.DrawingPath drawingRef) {
        // findVersionDir throws when the drawing is in neither the drawings nor the trash
        // directory; null comes back only when the version directory has neither drawing.png nor
        // drawing.rraw.
        File dir = findVersionDir(drawingRef);
        File pngFile = new File(dir, "drawing.png");
        if (!pngFile.exists()) {
            pngFile = null;
        }
        if (pngFile == null) {
            File rawFile = new File(dir, "drawing.rraw");
            if (rawFile.exists()) {
                return rawFile;
            }
            return null;
        }
        return pngFile;
    }

    /**
     * Each color becomes a NamedColor tagged with the category's name, and the group keeps that
     * name, the title and the colors in list order.
     */
    public static final swatches.ColorGroup toColorPage(palettes.ColorCategory category) {
        ArrayList colors = category.colors;
        String name = category.name;
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(colors, 10));
        Iterator it2 = colors.iterator();
        while (it2.hasNext()) {
            palettes.CategoryColor color = (palettes.CategoryColor) it2.next();
            list.add(new swatches.NamedColor(name, color));
        }
        return new swatches.ColorGroup(name, category.title, list);
    }

    /**
     * The width of the rectangle from M2.d_2.b.a(activity).a() is divided by display density and
     * truncated, e.g. 1080 at density 2.625 gives 411. The size d2_2.N picks for that width sets
     * the view's layout width and height, gravity 17 (Gravity.CENTER) centers it in a FrameLayout,
     * and the pair returns the view with that size.
     */
    public static final E9.k createAdaptiveView(androidx.activity.ComponentActivity activity) {
        M2.c_2.a.getClass();
        int widthDp = (int) (M2.d_2.b.a(activity).a().width() / activity.getResources().getDisplayMetrics().density);
        Q4.a_2 defaultSize = Q4.a_2.g;
        Q4.a_2 size = d2_2.N(activity, widthDp, 0);
        View view = new Q4.b_2(activity);
        view.setLayoutParams(new FrameLayout.LayoutParams(size.b(activity), size.a(activity), 17));
        return new E9.k(view, size);
    }

    /**
     * The newest version number found in the drawing directory names the subdirectory, e.g. 3
     * gives .../cat/3. If none is found, checkNotNull throws NullPointerException.
     */
    public static final File getLatestVersionDir(drawing.DrawingPath drawingRef, File drawingsDirFile) {
        Intrinsics.checkNotNullParameter(drawingRef, "<this>");
        Intrinsics.checkNotNullParameter(drawingsDirFile, "drawingsDirFile");
        File dir = getDrawingDir(drawingRef, drawingsDirFile);
        Integer latestVersion = altezo.rasmio.VersionUtils.findLatestVersion(dir);
        Intrinsics.checkNotNull(latestVersion);
        int intValue = latestVersion;
        return new File(dir, String.valueOf(intValue));
    }

    // Prefers the PNG thumbnail and falls back to the raw file.
    public static final File findThumbnailFile(drawing.DrawingPath drawingRef) {
        // Same lookup as findDrawingFile with the thumbnail names, and the same throw when the
        // drawing directory is found in neither location.
        File dir = findVersionDir(drawingRef);
        File pngFile = new File(dir, "thumbnail.png");
        if (!pngFile.exists()) {
            pngFile = null;
        }
        if (pngFile == null) {
            File rawFile = new File(dir, "thumbnail.rraw");
            if (rawFile.exists()) {
                return rawFile;
            }
            return null;
        }
        return pngFile;
    }

    /**
     * The drawings directory is checked before the trash, so a drawing present in both resolves to
     * the drawings copy. The version directory is returned without an existence check and is null
     * when the reference has no version; if neither location holds the drawing a plain Exception
     * is thrown.
     */
    public static final File findVersionDir(drawing.DrawingPath drawingRef) {
        try {
            for (File file : (List<File>) CollectionsKt.listOf(new File[]{altezo.rasmio.RasmDirs.drawingsDir(), altezo.rasmio.RasmDirs.trashDir()})) {
                if (getDrawingDir(drawingRef, file).exists()) {
                    return getVersionDir(drawingRef, file);
                }
            }
            throw new Exception();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * A null version gives null rather than the drawing directory, so callers handle a missing
     * version themselves.
     */
    public static final File getVersionDir(drawing.DrawingPath drawingRef, File drawingsDirFile) {
        Intrinsics.checkNotNullParameter(drawingRef, "<this>");
        Intrinsics.checkNotNullParameter(drawingsDirFile, "drawingsDirFile");
        Integer version = drawingRef.version;
        if (version != null) {
            File dir = getDrawingDir(drawingRef, drawingsDirFile);
            return new File(dir, String.valueOf(version));
        }
        return null;
    }

    /**
     * Draws a filled disc and two rings, all at the same radius and center.
     */
    public static final void drawSelectionIndicator(w0.d_2 drawScope, long center, float radius, long color, boolean enlarged, t0.d_2 bounds) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawSelectionIndicator");
        if (bounds != null) {
            float width = bounds.f();
            float diameter = 2 * radius;
            // Clamping happens only when the bounds are wider and taller than the diameter,
            // because coerceIn throws when its lower limit exceeds its upper one. E.g. radius 10
            // and an x-range of 0..100 move a center x of 5 to 10, keeping the circle inside.
            if (width > diameter && bounds.c() > diameter) {
                // Keep the indicator fully inside the bounds.
                center = qb.p_2.a(RangesKt.coerceIn(t0.c_2.e(center), bounds.a + radius, bounds.c - radius),
                        RangesKt.coerceIn(t0.c_2.f(center), bounds.b + radius, bounds.d - radius));
            }
        }
        // enlarged scales the radius by 1.4, e.g. 10 becomes 14; the clamping above uses the
        // unscaled radius.
        float drawRadius = (enlarged ? 1.4f : 1.0f) * radius;
        w0.d_2.v0(drawScope, color, drawRadius, center, null, 120);
        // The rings are drawn after the fill so they sit on top: first one of width V(2) in
        // u0.v_2.b, then one of width V(1) in u0.v_2.c over it.
        w0.d_2.v0(drawScope, u0.v_2.b, drawRadius, center,
                new w0.h(drawScope.V(2), 0.0f, 0, 0, 30), 104);
        w0.d_2.v0(drawScope, u0.v_2.c, drawRadius, center,
                new w0.h(drawScope.V(1), 0.0f, 0, 0, 30), 104);
    }

    /**
     * Puts the separator only between elements, with no prefix or suffix: ["a", 'b', 3] with ", "
     * gives "a, b, 3". Elements are read by index, so a list with fast random access suits it
     * best.
     */
    public static String joinToString(String separator, List list) {
        try {
            StringBuilder builder = new StringBuilder();
            ((Appendable) builder).append((CharSequence) "");
            int size = list.size();
            int count = 0;
            for (int index = 0; index < size; index++) {
                Object element = list.get(index);
                boolean isCharSequence = true;
                if (++count > 1) {
                    ((Appendable) builder).append((CharSequence) separator);
                }
                // A null element stays on the CharSequence path, and StringBuilder appends a null
                // CharSequence as the text "null".
                if (element != null) {
                    isCharSequence = element instanceof CharSequence;
                }
                if (isCharSequence) {
                    ((Appendable) builder).append((CharSequence) element);
                } else if (element instanceof Character) {
                    ((Appendable) builder).append(((Character) element).charValue());
                } else {
                    ((Appendable) builder).append((CharSequence) String.valueOf(element));
                }
            }
            ((Appendable) builder).append((CharSequence) "");
            return builder.toString();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns field b of the result of t0_2.n, or null when that lookup returns null.
     */
    public static final pa.c_2 findKotlinClass(T0_2 t0_2, Ja.b_2 classId, Ia.f_2 jvmMetadataVersion) {
        Intrinsics.checkNotNullParameter(t0_2, "<this>");
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
        A1.f_2 result = t0_2.n(classId, jvmMetadataVersion);
        if (result != null) {
            return (pa.c_2) result.b;
        }
        return null;
    }

    public static final Ja.b_2 getClassId(Ga.f_2 f_2Var, int i) {
        Intrinsics.checkNotNullParameter(f_2Var, "<this>");
        return com.google.android.gms.internal.measurement.B1_2.B(f_2Var.a(i), f_2Var.u(i));
    }

    /**
     * Same lookup as getGridExtension, keyed by CurveExtension's class.
     */
    public static final CurveExtension getCurveExtension(BaseEnvironment baseEnvironment) {
        Intrinsics.checkNotNullParameter(baseEnvironment, "<this>");
        return (CurveExtension) baseEnvironment.extensions.get(A_2.a.b(CurveExtension.class));
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // declared return type only lets callers write throw sneakyThrow(t) so the compiler
        // accepts the method's end.
        throw (T) thrown;
    }

    /**
     * The items that a folder's grid shows, from a listing of folders: the folder's drawings, and
     * for the gallery itself ("root") the other folders too.
     */
    public static final List itemsInFolder(String folderName, List folders) {
        // A folder named "root" contributes its drawings, not itself, even in the root listing.
        // Any other name with no match gives an empty list; a new list is returned and folders is
        // left unchanged.
        ArrayList result = new ArrayList();
        for (Object folder : folders) {
            items.FolderItem item = (items.FolderItem) folder;
            if (item.name.equals(folderName)) {
                result.addAll(item.drawings);
            } else if (folderName.equals("root")) {
                result.add(item);
            }
        }
        return result;
    }

    /** kotlin.io's File.writeText (UTF-8), which the shrinker merged in here (ProviderFactory 15 seeds the favourites file with it). */
    public static final void writeText(File file, String text) {
        // Overwrites the file in place, without the temp-file and sync steps of
        // writeTextAtomically.
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }

    /** The drawing's picture for a share: findDrawingFile, under the name BaseDrawingsViewModel calls. */
    public static final File findDrawingPreview(drawing.DrawingPath drawingRef) {
        return findDrawingFile(drawingRef);
    }

    /** pressureSection, speedSection and percentSlider under the names ComposeDelegate and ListOrTextContent call. */
    public static final void PressureSection(app.brush3.PressureSettings settings, r_2 modifier, T9.a_2 onClose, p_2 composer, int changed) {
        pressureSection(settings, modifier, onClose, composer, changed);
    }

    public static final void SpeedSection(app.brush3.SpeedSettings settings, r_2 modifier, T9.a_2 onClose, p_2 composer, int changed) {
        speedSection(settings, modifier, onClose, composer, changed);
    }

    public static final void PercentageSlider(String title, float value, r_2 modifier, T9.k onChange, p_2 composer, int changed) {
        percentSlider(title, value, modifier, onChange, composer, changed);
    }
}
