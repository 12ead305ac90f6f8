/*
 * Jetpack Compose rendering for a color picker, plus small geometry and bitmap helpers.
 * renderItemList keeps a remembered list of item keys that follows the current and target keys of
 * its state. It builds one content lambda per key into shapeSet, adds a transform modifier while
 * the keys differ, and emits the lambdas in list order. renderSwatch and colorPicker wrap
 * swatch-package content in a provided value and in a scrolling column of spaced items. Each
 * composable packs parameter-change bits into $dirty first and, on exit, stores a restart object
 * built from its own arguments.
 */
package app.ui2;

import androidx.compose.ui.ComposedModifierKt;
import E.x_2;
import E.z_2;

import N0.e0_2;

import X.Y0_2;

import a0.J0;
import a0.O_2;
import a0.V;
import a0.c0_2;
import a0.f0_2;
import a0.j0;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;

import app.curve.CurveFloats;

import app.ui.callbacks.ColorPickerUpdate;

import app.ui.swatch.ColorPickerItem;
import app.ui.swatch.ColorPickerState;
import app.ui.swatch.SwatchContent;
import app.ui.swatch.SwatchUpdate;

import com.google.android.gms.internal.play_billing.p0_2;

import java.util.ListIterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import v.E_2;
import v.y_2;

import x.J_2;

import y.k0_2;
import y.l0_2;
import y.o0_2;
import y.t0_2;
import y.w0_2;

public abstract class ColorPickerUi {

    /**
     * Keeps a remembered list, items, that starts as state.a.N0() and follows keyState (state.d).
     * While the two keys match, the list holds only that key; while they differ, the target key is
     * added or swapped in. onClick is not used as a click handler here: it is called with
     * selectedState to build the x.p_2 whose d field drives the transform modifier.
     */
    public static final void renderItemList(
            o0_2 state,
            n0.r_2 modifier,
            Function1 onClick,
            n0.d_2 current,
            Function1 keyOf,
            i0.a_2 body,
            a0.p_2 $composer, int $changed
    ) {
        $composer.W(-114689412);
        // Each parameter owns a slot in $dirty (masks 6, 0x30, 0x180, 0xC00, 0x6000, 0x30000). A
        // slot the caller left at zero gets its higher value (4, 32, ...) when the f or h check on
        // that argument returns true, and its lower value (2, 16, ...) otherwise.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= ($composer.f(state)) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ($composer.f(modifier)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(onClick) ? 256 : 128;
        }
        if (($changed & 0xC00) == 0) {
            $dirty |= $composer.f(current) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.h(keyOf) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.h(body) ? 131072 : 65536;
        }
        // 74898 is 0x12493 with bit 0 cleared, so this branch needs the lower value in all six
        // slots. For example, $changed 0 with every check false gives 2|16|128|1024|8192|65536 =
        // 74898, and if B() is also true the body is passed over.
        if (($dirty & 0x12493) == 74898 && $composer.B()) {
            $composer.P();
        } else {
            i1.k density = (i1.k) $composer.k(e0_2.l);
            // A state slot of exactly 4 means the state check returned true. That, or a stored
            // value equal to the a0.l.a sentinel, rebuilds selectedState, items and shapeSet.
            boolean invalid$iv$iv = ($dirty & 14) == 4;
            Object it$iv$iv = $composer.K();
            O_2 empty = a0.l.a;
            if (invalid$iv$iv || it$iv$iv == empty) {
                it$iv$iv = new x.j_2(state, current);
                $composer.e0(it$iv$iv);
            }
            x.j_2 selectedState = (x.j_2) it$iv$iv;
            invalid$iv$iv = ($dirty & 14) == 4;
            it$iv$iv = $composer.K();
            if (invalid$iv$iv || it$iv$iv == empty) {
                Object[] elements = {state.a.N0()};
                l0.p_2 list = new l0.p_2();
                it$iv$iv = list;
                list.addAll(E9.l.K0(elements));
                $composer.e0(it$iv$iv);
            }
            l0.p_2 items = (l0.p_2) it$iv$iv;
            invalid$iv$iv = ($dirty & 14) == 4;
            it$iv$iv = $composer.K();
            if (invalid$iv$iv || it$iv$iv == empty) {
                long[] emptyMetadata = E_2.a;
                it$iv$iv = new y_2();
                $composer.e0(it$iv$iv);
            }
            y_2 shapeSet = (y_2) it$iv$iv;
            B3.j_2 key = state.a;
            c0_2 keyState = state.d;
            // If the current key has dropped out of the list, the list resets to just that key;
            // for example, [A, B] becomes [C] after state.a moves to C.
            boolean block$iv$iv$iv = items.contains(key.N0());
            if (!block$iv$iv$iv) {
                items.clear();
                items.add(key.N0());
            }
            // Once the current key equals the target value the change has settled: the list
            // collapses to that one key and selectedState.b takes the latest current.
            if (Intrinsics.areEqual(key.N0(), keyState.getValue())) {
                if (items.size() != 1 || !Intrinsics.areEqual(items.get(0), key.N0())) {
                    items.clear();
                    items.add(key.N0());
                }
                if (shapeSet.e != 1 || shapeSet.b(key.N0())) {
                    shapeSet.a();
                }
                selectedState.b = current;
            }
            // While the keys differ and the target is not yet listed, it replaces the first entry
            // whose keyOf matches its own, or is appended if none does. With items [A] and target
            // B: equal keyOf values give [B], otherwise [A, B].
            if (!Intrinsics.areEqual(key.N0(), keyState.getValue()) && !items.contains(keyState.getValue())) {
                ListIterator iterator = items.listIterator();
                int i = 0;
                int result = -1;
                while (true) {
                    F9.a_2 listIterator = (F9.a_2) iterator;
                    if (!listIterator.hasNext()) {
                        break;
                    } else {
                        boolean b = Intrinsics.areEqual(keyOf.invoke(listIterator.next()), keyOf.invoke(keyState.getValue()));
                        if (b) {
                            result = i;
                            break;
                        }
                    }
                    i++;
                }
                if (result == -1) items.add(keyState.getValue());
                else items.set(result, keyState.getValue());
            }
            // The existing lambdas are kept only when b(...) on shapeSet holds for both the target
            // and the current key. Otherwise shapeSet is emptied and refilled with one
            // x.c_2-backed lambda per entry of items.
            if (shapeSet.b(keyState.getValue()) && shapeSet.b(key.N0())) {
                $composer.U(915535767);
                $composer.p(false);
            } else {
                $composer.U(912931457);
                shapeSet.a();
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    Object id = items.get(index);
                    shapeSet.i(id, i0.f_2.b(885640742, new x.c_2(state, id, onClick, selectedState, items, body), $composer));
                }
                $composer.p(false);
            }
            // A new value from state.f() or a new selectedState forces a fresh
            // onClick(selectedState) result.
            l0_2 pair = state.f();
            invalid$iv$iv = $composer.f(selectedState) | $composer.f(pair);
            it$iv$iv = $composer.K();
            if (invalid$iv$iv || it$iv$iv == empty) {
                it$iv$iv = (x.p_2) onClick.invoke(selectedState);
                $composer.e0(it$iv$iv);
            }
            x.p_2 selection = (x.p_2) it$iv$iv;
            o0_2 transition = selectedState.a;
            invalid$iv$iv = $composer.f(selectedState);
            it$iv$iv = $composer.K();
            if (invalid$iv$iv || it$iv$iv == empty) {
                // The flag starts false and is recreated only when the selectedState check returns
                // true, so it otherwise carries its last value across passes.
                it$iv$iv = a0.d_2.L(Boolean.FALSE, O_2.f);
                $composer.e0(it$iv$iv);
            }
            V isTransforming = (V) it$iv$iv;
            V colorTransformationState = a0.d_2.O(selection.d, $composer);
            // Equal keys in selectedState.a clear the flag. Differing keys set it only while the
            // observed selection.d value is non-null; a null value leaves the previous flag in
            // place.
            if (Intrinsics.areEqual(transition.a.N0(), transition.d.getValue())) {
                isTransforming.setValue(Boolean.FALSE);
            } else if (colorTransformationState.getValue() != null) {
                isTransforming.setValue(Boolean.TRUE);
            }
            boolean transforming = (Boolean) isTransforming.getValue();
            n0.r_2 composed$default$iv = n0.o_2.b;
            // Only a transforming pass adds the x.i_2 modifier, reused until the propertyProviders
            // check returns true. Other passes keep the empty companion.
            if (transforming) {
                $composer.U(249037309);
                k0_2 propertyProviders = t0_2.a(selectedState.a, w0_2.h, null, $composer, 0, 2);
                boolean invalid$iv$iv2 = $composer.f(propertyProviders);
                it$iv$iv = $composer.K();
                if (invalid$iv$iv2 || it$iv$iv == empty) {
                    J_2 pair2 = (J_2) colorTransformationState.getValue();
                    it$iv$iv = pa.b_2.e(composed$default$iv).g(new x.i_2(selectedState, propertyProviders, colorTransformationState));
                    $composer.e0(it$iv$iv);
                }
                composed$default$iv = (n0.r_2) it$iv$iv;
                $composer.p(false);
            } else {
                $composer.U(249353726);
                $composer.p(false);
            }
            n0.r_2 columnModifier = modifier.g(composed$default$iv);
            it$iv$iv = $composer.K();
            if (it$iv$iv == empty) {
                it$iv$iv = new x.e_2(selectedState);
                $composer.e0(it$iv$iv);
            }
            x.e_2 measurePolicy = (x.e_2) it$iv$iv;
            int groupKey$iv = $composer.P;
            f0_2 scope$iv = $composer.m();
            n0.r_2 compositionModifier = (n0.r_2) ComposedModifierKt.materializeModifier($composer, columnModifier);
            M0.n_2 factory$iv = M0.i_2.b;
            $composer.Y();
            if ($composer.O) {
                $composer.l(factory$iv);
            } else {
                $composer.h0();
            }
            a0.d_2.S(M0.i_2.f, $composer, measurePolicy);
            a0.d_2.S(M0.i_2.e, $composer, scope$iv);
            M0.h setColumnMeasure = M0.i_2.i;
            if ($composer.O || !Intrinsics.areEqual($composer.K(), groupKey$iv)) {
                n2.h.m(groupKey$iv, $composer, groupKey$iv, setColumnMeasure);
            }
            a0.d_2.S(M0.i_2.c, $composer, compositionModifier);
            $composer.U(-1491001814);
            int size = items.size();
            // Each listed id is opened under keyOf(id) via Q. An id with no lambda in shapeSet
            // produces nothing inside its group, and the two p(false) calls balance the Q and U
            // opened for it.
            for (int index = 0; index < size; index++) {
                Object id = items.get(index);
                $composer.Q(keyOf.invoke(id), 1908315325, 0, null);
                Function2 composableAtId = (Function2) shapeSet.e(id);
                if (composableAtId == null) {
                    $composer.U(-971711888);
                } else {
                    $composer.U(1908317105);
                    composableAtId.invoke($composer, 0);
                }
                $composer.p(false);
                $composer.p(false);
            }
            $composer.p(false);
            $composer.p(true);
        }
        // The restart object captures every argument and the caller's original $changed, not
        // $dirty.
        j0 scope = $composer.t();
        if (scope != null) {
            scope.d = new Y0_2(state, modifier, onClick, current, keyOf, body, $changed);
        }
    }

    /**
     * Reads a() from the value behind e0_2.f and provides an i1.c_2 built from it and 1.0F.
     * SwatchContent is then rendered under that value, with text, fontScale, onClick, label and
     * modifier.
     */
    public static final void renderSwatch(
            char text,
            float fontScale,
            String label,
            Function1 onClick,
            n0.r_2 modifier,
            a0.p_2 $composer, int $changed
    ) {
        $composer.W(663510783);
        // Only fontScale, label and onClick are checked; text and modifier keep whatever the
        // caller put in $changed. 9362 is 0x2493 with bit 0 cleared, so skipping needs the lower
        // value in all five slots.
        int $dirty = $changed
                | ($composer.c(fontScale) ? 32 : 16)
                | ($composer.f(label) ? 256 : 128)
                | ($composer.h(onClick) ? 2048 : 1024);
        if (($dirty & 0x2493) == 9362 && $composer.B()) {
            $composer.P();
        } else {
            J0 localDensity = e0_2.f;
            float scaleFactor = ((i1.b_2) $composer.k(localDensity)).a();
            a0.d_2.a(
                    localDensity.a(new i1.c_2(scaleFactor, 1.0F)),
                    i0.f_2.b(
                            -302734401,
                            new SwatchContent(modifier, text, fontScale, onClick, label),
                            $composer
                    ),
                    $composer, 56
            );
        }
        j0 scope = $composer.t();
        if (scope != null) {
            scope.d = new SwatchUpdate(text, fontScale, label, onClick, modifier, $changed);
        }
    }

    /**
     * Builds a vertically scrolling column: spacing 16, item 0, spacing 12, item 1, then spacing
     * 12 and item 2 only when expanded, and a closing 16. The items are ColorPickerItem instances
     * that share state and onColorChanged and differ by their index argument.
     */
    public static final void colorPicker(
            ColorPickerState state,
            n0.r_2 modifier,
            Function1 onColorChanged,
            boolean expanded,
            a0.p_2 $composer, int $changed
    ) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onColorChanged, "onColorChanged");
        $composer.W(-1849754564);
        n0.r_2 restartModifier;
        // 0x30 fills the modifier slot unconditionally, so only state, onColorChanged and expanded
        // decide the 1170 test (0x493 with bit 0 cleared).
        int $dirty = ($composer.f(state) ? 4 : 2)
                | $changed
                | 0x30
                | ($composer.h(onColorChanged) ? 256 : 128)
                | ($composer.g(expanded) ? 2048 : 1024);
        if (($dirty & 0x493) == 1170 && $composer.B()) {
            $composer.P();
            restartModifier = modifier;
        } else {
            z.k0_2 scrollState = qa.a_2.e($composer);
            n0.o_2 companion = n0.o_2.b;
            // The column starts from the companion with scrolling added, and the modifier argument
            // is not read here. After a full pass, the restart object receives companion.
            n0.r_2 scrollModifier = qa.a_2.i(companion, scrollState);
            z_2 columnMeasurePolicy = x_2.a(E.k.c, n0.b_2.m, $composer, 0);
            int groupKey$iv = $composer.P;
            f0_2 scope$iv = $composer.m();
            n0.r_2 compositionModifier = (n0.r_2) ComposedModifierKt.materializeModifier($composer, scrollModifier);
            M0.n_2 factory$iv = M0.i_2.b;
            $composer.Y();
            if ($composer.O) {
                $composer.l(factory$iv);
            } else {
                $composer.h0();
            }
            a0.d_2.S(M0.i_2.f, $composer, columnMeasurePolicy);
            a0.d_2.S(M0.i_2.e, $composer, scope$iv);
            M0.h setColumnMeasure = M0.i_2.i;
            if ($composer.O || !Intrinsics.areEqual($composer.K(), groupKey$iv)) {
                n2.h.m(groupKey$iv, $composer, groupKey$iv, setColumnMeasure);
            }
            a0.d_2.S(M0.i_2.c, $composer, compositionModifier);
            float spacing$iv = 16;
            E.d_2.b($composer, androidx.compose.foundation.layout.c_2.c(companion, spacing$iv));
            p0_2.b(i0.f_2.b(-758455787, new ColorPickerItem(state, onColorChanged, 0), $composer), $composer);

            float smallSpacing = 12;
            E.d_2.b($composer, androidx.compose.foundation.layout.c_2.c(companion, smallSpacing));
            p0_2.b(i0.f_2.b(896475148, new ColorPickerItem(state, onColorChanged, 1), $composer), $composer);

            $composer.U(-473708503);
            if (expanded) {
                E.d_2.b($composer, androidx.compose.foundation.layout.c_2.c(companion, smallSpacing));
                p0_2.b(i0.f_2.b(137263920, new ColorPickerItem(state, onColorChanged, 2), $composer), $composer);
            }
            $composer.p(false);
            E.d_2.b($composer, androidx.compose.foundation.layout.c_2.c(companion, spacing$iv));
            $composer.p(true);
            restartModifier = companion;
        }
        j0 scope = $composer.t();
        if (scope != null) {
            scope.d = new ColorPickerUpdate(state, restartModifier, onColorChanged, expanded, $changed);
        }
    }

    // Checks the start, midpoint and end of the curve against the rect bounds.
    public static final boolean isCurveInsideRect(RectF rect, CurveFloats curve) {
        Intrinsics.checkNotNullParameter(rect, "<this>");
        float fv = 0.5F;
        float midX = curve.xAt(fv);
        float midY = curve.yAt(fv);
        // Bounds are half-open: left and top are inclusive, right and bottom exclusive. With rect
        // (0, 0, 10, 10), a curve ending at x 10 fails because 10 is not below right. The control
        // point is never read.
        float l = rect.left;
        return l <= curve.startX && curve.startX < rect.right && l <= midX && midX < rect.right
                && l <= curve.endX && curve.endX < rect.right
                && rect.top <= curve.startY && curve.startY < rect.bottom
                && rect.top <= midY && midY < rect.bottom && rect.top <= curve.endY && curve.endY < rect.bottom;
    }

    /**
     * HARDWARE exists only from API 26, and the SDK check runs first, so the constant is not
     * touched on older devices.
     */
    public static final boolean isHardwareBitmap(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    /**
     * Not clamped: fractions outside 0..1 extrapolate. For example, lerp(10, 20, 0.25) = 0.75 * 10
     * + 0.25 * 20 = 12.5.
     */
    public static float lerp(float start, float stop, float fraction) { return (1-fraction) * start + fraction * stop; }

    /**
     * Copies all six coordinate fields into the receiver one by one, so the two curves remain
     * separate objects.
     */
    public static final void copyCurve(CurveFloats $this$copyCurve, CurveFloats curve) {
        Intrinsics.checkNotNullParameter($this$copyCurve, "<this>");
        Intrinsics.checkNotNullParameter(curve, "curve");
        $this$copyCurve.startX = curve.startX;
        $this$copyCurve.startY = curve.startY;
        $this$copyCurve.controlX = curve.controlX;
        $this$copyCurve.controlY = curve.controlY;
        $this$copyCurve.endX = curve.endX;
        $this$copyCurve.endY = curve.endY;
    }

}
