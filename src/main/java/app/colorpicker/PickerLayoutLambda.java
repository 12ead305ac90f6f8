/*
 * Composes the content of a BoxWithConstraints for the color picker. The box width is the
 * available width capped at 280, with height equal to width plus 52 when the panel is shown. The
 * code emits one layout node by hand through the composer and fills it with the view for the
 * current page. The page ordinal chooses recent colors, a page content view, the color picker, or
 * a palette, each inside its own replaceable group. When nothing relevant changed and the composer
 * is skipping, the whole body is skipped.
 */
package app.colorpicker;

import androidx.compose.foundation.layout.FillElement;

import app.function.TernaryFunction;
import app.function.UnaryFunction;

import app.ui2.ColorPickerUi;

import base.UnitValue;

import boundsstate.BoundsState;

import checks.NullChecks;

import colorstate.ColorSharedState;

import com.altezo.colorpicker.ColorPickerPage;

import composition.ComposerHelpers;

import errors.EglException;

import filltool.FillToolFlags;

import java.util.List;

import layout.BoxKt;
import layout.BoxWithConstraintsScope;

import measure.MeasurePolicy;

import metrics.ConstraintsKt;
import metrics.Density;

import modifiers.AlignmentCompanion;
import modifiers.ComposedModifierUtils;
import modifiers.Modifier;
import modifiers.ModifierCompanion;

import node.ComposeUiNode;
import node.ComposeUiNodeFactory;
import node.ComposeUiNodeSetters;
import node.CompositeKeyHashSetter;

import recentcolors.RecentColorsUi;

import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.CompositionLocalMap;

import util.MathUtils;

public final class PickerLayoutLambda
implements TernaryFunction {
    public final boolean showPanel;
    public final ColorPickerPage page;
    public final List recentColors;
    public final UnaryFunction onColorChange;
    public final ColorSharedState sharedState;
    public final UnaryFunction onPageChange;
    public final BoundsState bounds;
    public final UnaryFunction onTap;
    public final long size;
    public final UnaryFunction onDone;

    public PickerLayoutLambda(boolean showPanel, ColorPickerPage page, List recentColors, UnaryFunction onColorChange, ColorSharedState sharedState, UnaryFunction onPageChange, BoundsState bounds, UnaryFunction onTap, long size, UnaryFunction onDone) {
        this.showPanel = showPanel;
        this.page = page;
        this.recentColors = recentColors;
        this.onColorChange = onColorChange;
        this.sharedState = sharedState;
        this.onPageChange = onPageChange;
        this.bounds = bounds;
        this.onTap = onTap;
        this.size = size;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        MeasurePolicy measurePolicy;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        NullChecks.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // The constraints and density come from the scope and drive the size calculation below.
        long constraints = scope.constraints;
        Density density = scope.density;
        // Record whether the scope changed unless the caller already reported it.
        if ((changed & 6) == 0) {
            changed |= (composer.changed(scope) ? 4 : 2);
        }
        // The body runs unless the bits masked by 19 equal exactly 18 while the composer is
        // skipping. For example, changed 18 with skipping true goes to skipToGroupEnd, while
        // changed 20 masks to 16 and always recomposes.
        if ((changed & 19) != 18 || !composer.skipping()) {
            float maxPanelWidth = 280;
            boolean boundedWidth = ConstraintsKt.hasBoundedWidth(constraints);
            float infinity = Float.POSITIVE_INFINITY;
            // An unbounded width leaves this at infinity, so the 280 cap decides the width.
            float availableWidth = infinity;
            if (boundedWidth) {
                availableWidth = density.toPx(ConstraintsKt.maxWidth(constraints));
            }
            // Worked case: a bounded width converting to 200 gives width 200 and height 200, or
            // 252 with the panel. An unbounded width gives 280, or 332 with the panel.
            float width = Math.min(availableWidth, maxPanelWidth);
            float height = width;
            if (this.showPanel) {
                height = width + 52;
            }
            float availableHeight = infinity;
            if (ConstraintsKt.hasBoundedHeight(constraints)) {
                availableHeight = density.toPx(ConstraintsKt.maxHeight(constraints));
            }
            // The computed height must fit in the available height, or IllegalArgumentException is
            // thrown; for example, 332 needed against 300 available fails. An unbounded height
            // never fails.
            if (Float.compare(height, availableHeight) > 0) throw new IllegalArgumentException("Failed requirement.");
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier sizeModifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, width, height);
            measurePolicy = BoxKt.rememberBoxMeasurePolicy(AlignmentCompanion.topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier = ComposedModifierUtils.materialize(composer, sizeModifier);
            ComposeUiNode.Companion.getClass();
            ComposeUiNodeFactory nodeFactory = ComposeUiNodeSetters.Constructor;
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused through useNode.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, resolved composition locals, key hash and modifier are applied
            // to the node in this order.
            ComposeHelpers.setValue(ComposeUiNodeSetters.SetMeasurePolicy, composer, measurePolicy);
            ComposeHelpers.setValue(ComposeUiNodeSetters.SetResolvedCompositionLocals, composer, localMap);
            CompositeKeyHashSetter keyHashSetter = ComposeUiNodeSetters.SetCompositeKeyHash;
            // The key hash setter runs only when inserting or when the remembered value differs
            // from the current compound key hash.
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerHelpers.reconcileNode(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposeHelpers.setValue(ComposeUiNodeSetters.SetModifier, composer, modifier);
            // Ordinals 0 to 3 each select a page view. Any other ordinal opens and closes an empty
            // group and then throws EglException.
            switch (this.page.ordinal()) {
                default: {
                    composer.startReplaceableGroup(-873002762);
                    composer.endReplaceableGroup(false);
                    throw new EglException();
                }
                case 2: {
                    composer.startReplaceableGroup(-1292680847);
                    // This page is driven by the bounds state and the tap callback, and receives
                    // null as its second argument.
                    ColorPickerUi.colorPicker(this.bounds, null, this.onTap, this.showPanel, composer, 0);
                    composer.endReplaceableGroup(false);
                    break;
                }
                case 1: {
                    composer.startReplaceableGroup(-1293013477);
                    // Only this page receives a modifier built from the computed width, together
                    // with the shared color state and the page-change callback.
                    Modifier widthModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, width);
                    MathUtils.pageContent(this.sharedState, this.onPageChange, this.showPanel, widthModifier, composer, 0);
                    composer.endReplaceableGroup(false);
                    break;
                }
                case 0: {
                    composer.startReplaceableGroup(-1293251650);
                    // Shows the captured recent-color list; choosing one is reported through
                    // onColorChange.
                    RecentColorsUi.RecentColorsRow(this.recentColors, this.onColorChange, composer, 0);
                    composer.endReplaceableGroup(false);
                    break;
                }
                case 3: {
                    composer.startReplaceableGroup(-1292389509);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    // The palette gets the captured size, the done callback and a shared
                    // FillElement, with 48 as its first argument.
                    FillToolFlags.palettePage(48, this.size, this.onDone, composer, fillElement);
                    composer.endReplaceableGroup(false);
                    break;
                }
            }
            // The group is closed with true after any page branch completes; the skip path ends
            // the group with skipToGroupEnd instead.
            composer.endReplaceableGroup(true);
            return UnitValue.instance;
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
