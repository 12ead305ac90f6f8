/*
 * Gathers free functions for the motion and color-picker UI: two composable blocks that lay out
 * color channel sliders, the bounds check DragTargetNode uses to keep or drop its child, helpers
 * for cubic curves and corner rectangles, and readers that turn theme attributes into integers or
 * TimeInterpolator instances. Each composable builds a dirty bitmask from its arguments, then
 * either skips or emits its content. At the end it stores a block built from the same arguments on
 * the object returned by composer.t().
 */
package app.ui.motion;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.internal.Intrinsics;
import D4.g_2;

import E.x_2;
import E.z_2;

import M0.h;
import M0.i_2;
import M0.j_2;
import M0.n_2;
import M0.t_2;

import N0.d0_2;

import T9.k;

import app.sessions.coroutines.J0;
import app.sessions.coroutines.f0_2;
import app.sessions.coroutines.j0;
import app.sessions.coroutines.p_2;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;

import app.color.ChannelSliderItem;
import app.color.ColorChannelRow;
import app.color.ColorSliders;
import app.color.ColorState;

import polymodel.Corner;
import polymodel.CornerRect;

import app.curve2.CubicBezier;

import i0.f_2;

import geometry.Location;

import n0.o_2;
import n0.q_2;
import n0.r_2;

import picker.ColorPickerPanelBlock;

import overscroll.k0_2;

public abstract class MotionKt {
    public static final void channelSliderItem(final char c, final float f, final String label, final functions.Function1 onValueChange, final ui.Modifier modifier, p_2 composer, final int changed) {
        composer.W(663510783);
        // Each checked argument adds one of two bits: 32 or 16 for f, 256 or 128 for label, 2048
        // or 1024 for onValueChange, the higher one when composer.c, f or h returns true; c and
        // modifier add none.
        int dirty = (composer.c(f) ? 32 : 16) | changed | (composer.f(label) ? 256 : 128) | (composer.h(onValueChange) ? 2048 : 1024);
        // 9362 is 0x2492, so among the masked bits 0x1 must be clear, and bits 0x2 and 0x2000 can
        // only come from changed.
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.P();
        } else {
            J0 providableCompositionLocal = d0_2.f;
            // Reads the value provided for d0_2.f and passes an i1.c_2 made from it and 1.0F to
            // the content.
            float currentValue = ((i1.b_2) composer.k(providableCompositionLocal)).a();
            a0.d_2.a(providableCompositionLocal.a(new i1.c_2(currentValue, 1.0F)), f_2.b(-302734401, new ColorChannelRow(modifier, c, f, onValueChange, label), composer), composer, 56);
        }
        j0 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ChannelSliderItem(c, f, label, onValueChange, modifier, changed);
        }
    }

    public static final void colorPickerPanel(final ColorState state, r_2 modifier, final functions.Function1 onColorChanged, final boolean showThirdSlider, p_2 composer, final int changed) {
        final r_2 modifier2;
        composer.W(-1849754564);
        // The modifier bits are fixed at 0x30 rather than checked; state adds 4 or 2,
        // onColorChanged 0x100 or 0x80, showThirdSlider 2048 or 1024.
        int dirty = changed |
                (composer.f(state) ? 4 : 2) |
                0x30 |
                (composer.h(onColorChanged) ? 0x100 : 0x80) |
                (composer.g(showThirdSlider) ? 2048 : 1024);
        // 1170 is 0x492: skipping needs the lower bit for state, onColorChanged and
        // showThirdSlider, bit 0x1 clear, and composer.B() returning true.
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.P();
            // On the skip path the restart block gets the caller's modifier; the emitting path
            // gives it companion instead.
            modifier2 = modifier;
        } else {
            k0_2 columnScope = g_2.d(composer);
            o_2 companion = o_2.b;
            r_2 scrolledModifier = g_2.e(companion, columnScope);

            z_2 measurePolicy = x_2.a(E.k.c, n0.b_2.m, composer, 0);
            int currentCompositeKeyHash = composer.P;
            f0_2 currentCompositionLocalScope = composer.m();
            r_2 materialize = (n0.r_2) ComposedModifierKt.materializeModifier(composer, scrolledModifier);
            j_2.Co.getClass();

            n_2 constructorFunction = i_2.b;
            composer.Y();
            // composer.O selects between creating the node with constructorFunction and calling
            // composer.h0(); the property setters after this run in both cases.
            if (composer.O) {
                composer.l(constructorFunction);
            } else {
                composer.h0();
            }
            a0.d_2.S(i_2.f, composer, measurePolicy);
            a0.d_2.S(i_2.e, composer, currentCompositionLocalScope);
            h setCompositeKeyHash = i_2.i;
            // The hash is written only when composer.O is set or composer.K() holds a different
            // value.
            if (composer.O || !Intrinsics.areEqual(composer.K(), currentCompositeKeyHash)) {
                n2.h.m(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            a0.d_2.S(i_2.c, composer, materialize);
            float largeGap = 16;
            E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, largeGap));
            com.bumptech.glide.c_2.a(
                    f_2.b(-758455787, new ColorSliders(state, onColorChanged, 0), composer),
                    composer);
            float smallGap = 12;
            E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, smallGap));
            com.bumptech.glide.c_2.a(
                    f_2.b(896475148, new ColorSliders(state, onColorChanged, 1), composer),
                    composer);
            // The third slider sits between composer.U(-473708503) and composer.p(false). With
            // showThirdSlider true, the order is gap 16, slider 0, gap 12, slider 1, gap 12,
            // slider 2, gap 16.
            composer.U(-473708503);
            if (showThirdSlider) {
                E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, smallGap));
                com.bumptech.glide.c_2.a(
                        f_2.b(137263920, new ColorSliders(state, onColorChanged, 2), composer),
                        composer);
            }
            composer.p(false);
            E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, largeGap));
            composer.p(true);
            modifier2 = companion;
        }
        j0 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ColorPickerPanelBlock(state, modifier2, onColorChanged, showThirdSlider, changed);
        }
    }

    /**
     * Checks whether position lies inside the node's rectangle, with every edge inclusive; false
     * unless both a.m and coordinator.J.m hold. size packs the width in its high 32 bits and the
     * height in its low 32 bits, and the rectangle starts at coordinator.R(0L). Example: origin
     * (10, 20) and size 100 by 50 accept x from 10 to 110 and y from 20 to 70, so (110, 70) hits
     * and (111, 40) misses.
     */
    public static final boolean hitTest(DragTargetNode dragTargetNode, long position) {
        if (((q_2) dragTargetNode).a.m) {
            t_2 coordinator = (t_2) M0.f_2.t(dragTargetNode).v.c;
            if (coordinator.J.m) {
                long size = coordinator.c;
                long origin = coordinator.R(0L);
                float left = t0.c_2.e(origin);
                float top = t0.c_2.f(origin);
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = t0.c_2.e(position);
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = t0.c_2.f(position);
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Tests only the start, the point at 0.5 and the end of the curve, with left and top inclusive
     * and right and bottom exclusive; all three must pass. For a rectangle from 0,0 to 100,100, a
     * curve ending at x = 100 fails.
     */
    public static final boolean containsCurve(RectF rectF, CubicBezier cubicBezier) {
        float midX = cubicBezier.xAt(0.5f);
        float midY = cubicBezier.yAt(0.5f);
        float left = rectF.left;
        float startX = cubicBezier.startX;
        if (startX >= left) {
            float right = rectF.right;
            if (startX < right) {
                if (midX >= left && midX < right) {
                    float endX = cubicBezier.endX;
                    if (endX >= left && endX < right) {
                        float top = rectF.top;
                        float startY = cubicBezier.startY;
                        if (startY >= top) {
                            float bottom = rectF.bottom;
                            if (startY < bottom) {
                                if (midY >= top && midY < bottom) {
                                    float endY = cubicBezier.endY;
                                    if (endY >= top && endY < bottom) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the first Corner, in declaration order, whose cornerPoint passed through Qb.l.o
     * satisfies c_2.w with location, or null.
     */
    public static final Corner findCorner(CornerRect cornerRect, Location location) {
        for (Corner corner : Corner.values()) {
            if (com.bumptech.glide.c_2.w(location, Qb.l.o(cornerRect.cornerPoint(corner)))) {
                return corner;
            }
        }
        return null;
    }

    public static float parseControlPoint(int index, String[] controlPoints) {
        // Float.parseFloat ignores surrounding whitespace, so " 0.2" from "0.4, 0.2" parses, while
        // non-numeric text throws NumberFormatException. 0 and 1 pass; 1.01 throws.
        float value = Float.parseFloat(controlPoints[index]);
        if (value < 0.0f || value > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + value);
        }
        return value;
    }

    public static boolean isEasingOfType(String easing, String type) {
        // "path(M 0,0" fails because it lacks the closing ")".
        return easing.startsWith(type.concat("(")) && easing.endsWith(")");
    }

    public static int resolveIntAttr(Context context, int attrId, int fallback) {
        TypedValue themeAttributeValue = qa.b_2.f(context, attrId);
        // Type 16 is TypedValue.TYPE_INT_DEC; a missing attribute or any other type yields
        // fallback.
        return (themeAttributeValue == null || themeAttributeValue.type != 16) ? fallback : themeAttributeValue.data;
    }

    public static TimeInterpolator resolveInterpolator(Context context, int attrResId, TimeInterpolator defaultInterpolator) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attrResId, typedValue, true)) {
            return defaultInterpolator;
        }
        // Type 3 is TypedValue.TYPE_STRING; strings in neither format are loaded as an
        // interpolator resource through resourceId.
        if (typedValue.type != 3) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        String easing = String.valueOf(typedValue.string);
        if (!isEasingOfType(easing, "cubic-bezier") && !isEasingOfType(easing, "path")) {
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }
        if (isEasingOfType(easing, "cubic-bezier")) {
            // 13 is the length of "cubic-bezier("; "cubic-bezier(0.4,0,0.2,1)" leaves
            // "0.4,0,0.2,1", which gives PathInterpolator(0.4, 0, 0.2, 1).
            String[] controlPoints = easing.substring(13, easing.length() - 1).split(",");
            if (controlPoints.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.length);
            }
            return new PathInterpolator(parseControlPoint(0, controlPoints), parseControlPoint(1, controlPoints), parseControlPoint(2, controlPoints), parseControlPoint(3, controlPoints));
        }
        if (!isEasingOfType(easing, "path")) {
            throw new IllegalArgumentException("Invalid motion easing type: ".concat(easing));
        }
        // 5 is the length of "path(", so "path(M0,0 L1,1)" yields "M0,0 L1,1".
        String pathData = easing.substring(5, easing.length() - 1);
        Path path = new Path();
        A1.e_2[] pathNodes = Qb.d_2.G(pathData);
        try {
            A1.e_2.b(pathNodes, path);
        } catch (RuntimeException e) {
            // Rethrows with the path data in the message and the parse error as cause.
            throw new RuntimeException("Error in parsing ".concat(pathData), e);
        }
        return new PathInterpolator(path);
    }

    public static final void copyFrom(CubicBezier cubicBezier, CubicBezier curve) {
        // Overwrites the six point fields of cubicBezier with those of curve; curve is not
        // modified.
        cubicBezier.startX = curve.startX;
        cubicBezier.startY = curve.startY;
        cubicBezier.controlX = curve.controlX;
        cubicBezier.controlY = curve.controlY;
        cubicBezier.endX = curve.endX;
        cubicBezier.endY = curve.endY;
    }

    // Maps a zero-based ordinal to its 1-based constant, falling back to 1.
    public static int valueFromOrdinal(int ordinal) {
        // Ordinals 0, 1 and 2 return 1, 2 and 3; an ordinal such as 5 ends the loop unmatched.
        int[] values = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int value = values[index];
            int valueOrdinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueOrdinal == ordinal) {
                return value;
            }
        }
        return 1;
    }
}
