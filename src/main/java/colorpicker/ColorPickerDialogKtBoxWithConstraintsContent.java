/*
 * Supplies the content of a constraint-aware box for the color picker dialog. It takes the square
 * picker side as the incoming maximum width capped at 280, and adds 52 to the height when a header
 * is shown. It checks that this height fits the maximum height, then emits one sized box node
 * whose single child depends on the ordinal of page. The ten captured fields are set once in the
 * constructor and only read while composing. The callbacks are handed unchanged to whichever page
 * content is chosen.
 */
package colorpicker;

import androidx.compose.ui.ComposedModifierKt;
import E.q_2;
import E.w_2;

import K0.H_2;

import M0.n_2;

import app.sessions.coroutines.f0_2;
import app.sessions.coroutines.p_2;

import colorsource.ColorSource;
import app.color.ColorState;

import com.google.android.gms.internal.measurement.D1;
import altezo.colorpicker.model.ColorPickerPage;

import composeutil.ComposeUtils;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ui.motion.MotionKt;

import n0.r_2;

import app.util3.ComposeColorUtils;

public final class ColorPickerDialogKtBoxWithConstraintsContent implements Function3 {
    /**
     * When true, 52 is added to the box height, and the flag is forwarded to the contents for
     * ordinals 1 and 2.
     */
    public final boolean hasHeader;
    public final ColorPickerPage page;
    public final List pages;
    public final Function1 onPick;
    public final ColorSource colorSource;
    public final Function1 onChange;
    public final ColorState colorState;
    public final Function1 onPanelChange;
    /**
     * Packed color value that is read only by the ordinal 3 branch, together with onSwatchChange.
     */
    public final long color;
    public final Function1 onSwatchChange;

    public ColorPickerDialogKtBoxWithConstraintsContent(boolean hasHeader, ColorPickerPage page, List pages, Function1 onPick, ColorSource colorSource, Function1 onChange, ColorState colorState, Function1 onPanelChange, long color, Function1 onSwatchChange) {
        this.hasHeader = hasHeader;
        this.page = page;
        this.pages = pages;
        this.onPick = onPick;
        this.colorSource = colorSource;
        this.onChange = onChange;
        this.colorState = colorState;
        this.onPanelChange = onPanelChange;
        this.color = color;
        this.onSwatchChange = onSwatchChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        w_2 boxWithConstraintsScope = (w_2) p1;
        p_2 composer = (p_2) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        long constraints = boxWithConstraintsScope.b;
        i1.b_2 density = boxWithConstraintsScope.a;
        // Only when the caller's bits for value 2 and 4 are both clear does dirty get 4 or 2,
        // chosen by composer.f on the scope. Otherwise the caller's bits are kept as they are.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(boxWithConstraintsScope) ? 4 : 2);
        }
        // skip when nothing changed and the composer allows skipping
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            // Example: a bounded width of 320 gives min(320, 280) = 280, so with a header the box
            // is 280 by 332. A width of 200 gives 200 by 252.
            float maxPickerSize = 280;
            // When i1.a_2.d is false for the constraints, the width is taken as infinity, so min
            // falls back to the 280 cap. The height bound below is treated the same way through
            // i1.a_2.c, so an unbounded height never fails the check.
            float maxWidth = i1.a_2.d(constraints) ? density.K(i1.a_2.h(constraints)) : Float.POSITIVE_INFINITY;
            float pickerSize = Math.min(maxWidth, maxPickerSize);
            float height = hasHeader ? 52 + pickerSize : pickerSize;
            // Throws IllegalArgumentException when the required height is larger than the bound,
            // for example 332 needed against a bound of 300. Only the width is capped, so the
            // height is never reduced to fit.
            if (Float.compare(height, i1.a_2.c(constraints) ? density.K(i1.a_2.g(constraints)) : Float.POSITIVE_INFINITY) > 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            n0.o_2 modifierCompanion = n0.o_2.b;
            r_2 sizeModifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, pickerSize, height);
            int compoundKeyHash = composer.P;
            H_2 measurePolicy = q_2.e(n0.b_2.e, false);
            f0_2 localMap = composer.m();
            r_2 modifier = (n0.r_2) ComposedModifierKt.materializeModifier(composer, sizeModifier);
            M0.j_2.Co.getClass();
            n_2 nodeFactory = M0.i_2.b;
            // When composer.O is true, a node is created through nodeFactory; otherwise
            // composer.h0 is called. The measure policy, the local map, the key and the modifier
            // are then written in that order.
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            a0.d_2.S(M0.i_2.f, composer, measurePolicy);
            a0.d_2.S(M0.i_2.e, composer, localMap);
            M0.h keySetter = M0.i_2.i;
            // The key is written only when composer.O is true or when composer.K differs from
            // compoundKeyHash.
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(compoundKeyHash))) {
                ComposeUtils.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, keySetter);
            }
            a0.d_2.S(M0.i_2.c, composer, modifier);
            // Branches directly on page.ordinal(), not through the WhenMappings table. Each branch
            // wraps its one content between composer.U, with its own constant, and
            // composer.p(false).
            switch (page.ordinal()) {
                case 0:
                    composer.U(-1293251650);
                    D1.d(pages, onPick, composer, 0);
                    composer.p(false);
                    break;
                case 1:
                    composer.U(-1293013477);
                    // The content for ordinal 1 gets a modifier built from pickerSize, along with
                    // colorSource, onChange and hasHeader.
                    com.bumptech.glide.c_2.c(colorSource, onChange, hasHeader, androidx.compose.foundation.layout.c_2.m(modifierCompanion, pickerSize), composer, 0);
                    composer.p(false);
                    break;
                case 2:
                    composer.U(-1292680847);
                    MotionKt.colorPickerPanel(colorState, null, (functions.Function1) onPanelChange, hasHeader, composer, 0);
                    composer.p(false);
                    break;
                case 3:
                    composer.U(-1292389509);
                    // Unlike the other branches, this one passes the fixed 48, the captured color
                    // and onSwatchChange, and takes no size derived from pickerSize.
                    ComposeColorUtils.ColorPicker(48, color, onSwatchChange, composer, androidx.compose.foundation.layout.c_2.a);
                    composer.p(false);
                    break;
                // Reached only for an ordinal above 3. composer.p(false) runs before
                // NoWhenBranchMatchedException is thrown, so composer.p(true) below is skipped.
                default:
                    composer.U(-873002762);
                    composer.p(false);
                    throw new NoWhenBranchMatchedException();
            }
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
