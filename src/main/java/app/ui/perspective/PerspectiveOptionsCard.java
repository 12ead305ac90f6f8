/*
 * Composes a card body with a switch, a box holding an optional opacity control and a row of icon
 * controls, an optional overlay and an optional colour control. Two Boolean flags are remembered
 * across compositions. animatableState2 drives the switch, shows or hides the opacity control,
 * changes the row's modifier and is toggled from the row. animatableState is toggled by the looks
 * icon and shows the overlay. Every other value is read from the constructor's holders at each
 * composition. Callbacks are remembered and rebuilt only when host or the state they capture
 * changes, and groups and nodes must open and close in the order written because remembered slots
 * are read in sequence.
 */
package app.ui.perspective;

import app.path.PathBuilder;

import vector.PathConstants;

import vector.VectorBuilder;

import vector.VectorIcon;

import icons.BrushSetRepository;
import app.ui.helpers.SharedUtils;
import app.ui2.SketchbookUtils;

import layout.Alignments;

import layout.BoxLayout;

import layout.BoxMeasurePolicy;

import layout.CardScope;

import layout.RowLayout;

import layout.RowMeasurePolicy;

import layout.VerticalAlignment;

import node.BrushesBinding;

import node.NodeConstructor;

import node.NodeSetters;

import node.PropertySetter;

import app.drawing.actions.ActionLambda;
import app.drawing.controls.StateToggle;

import functions.Action0;

import functions.Content3;

import functions.UIText;

import internal.LongRef;

import internal.NullChecks;

import extensions.ExtensionUtils;

import app.sessions.coroutines.AnimatableFloat;

import app.sessions.coroutines.AnimatableState;

import runtime.ComposerEmpty;

import app.sessions.coroutines.ComposerKt;

import runtime.CompositionLocals;

import runtime.MutableStateHolder;

import runtime.StatePolicy;

import runtime.UiComposer;

import androidx.compose.foundation.layout.c_2;

import com.google.android.gms.internal.measurement.J1_2;
import com.dalnono.sketchbook.R;

import modifier.AlignmentDefaults;

import modifier.ModifierChain;

import modifier.ModifierCompanion;

import modifier.ModifierMaterializer;

import helpers.ComposeHelpers;

import drawing.environment.EnvironmentHandler;

import graphics.ColorUtils;
import graphics.Colors;
import graphics.FillBrush;

import selection.SelectionExtensions;

import colorpick.ColorChangeCallback;

import app.editor.actions.ToggleSettingAction;

import controls.EditTextLambda;
import app.ui.editor.EditTextCallback;

import app.drawing.controls.SettingToggleAction;



import iconcache.IconsCache;

import visibility.VisibilityIcons;


import looksone.LooksOneIcon;

import core.UnitValue;

import resources.StringResources;

/**
 * Implements Content3, so the composition runtime calls invoke with the card scope, the composer
 * and a change mask, and gets UnitValue back.
 */
public final class PerspectiveOptionsCard implements Content3 {

    /**
     * Passed into every callback built below; when composer.changed(host) reports a new instance,
     * those callbacks are rebuilt rather than reused.
     */
    public final EnvironmentHandler host;
    /**
     * Read at each composition for its current value, both as the raw float and scaled to a
     * percentage for the label.
     */
    public final AnimatableFloat opacity;
    /**
     * Must hold a non-null Boolean whenever the row is composed, or checkNotNull fails; true
     * selects the lock icon and false the unlock icon.
     */
    public final MutableStateHolder isFirstOn;
    /**
     * Must hold a non-null Boolean; its value goes to d_2.f, which gets no icon.
     */
    public final MutableStateHolder isSecondOn;
    /**
     * Must hold a non-null Boolean; true selects the visible icon and false the hidden icon.
     */
    public final MutableStateHolder isThirdOn;
    /**
     * Must hold 1, 2 or 3 whenever the row is composed; any other value, null included, throws
     * from invoke.
     */
    public final MutableStateHolder selectedLooks;
    /**
     * Null hides the colour control; otherwise it is used as an index into colorValues.colors and
     * must be in range.
     */
    public final MutableStateHolder selectedIndex;
    /**
     * Its colors field is cast to int[] and indexed by selectedIndex.
     */
    public final BrushesBinding colorValues;

    /**
     * The state parameters are typed AnimatableState but stored as MutableStateHolder; this class
     * only reads them with getValue and hands them to callbacks.
     */
    public PerspectiveOptionsCard(EnvironmentHandler host, AnimatableFloat opacity,
            AnimatableState isFirstOn, AnimatableState isSecondOn, AnimatableState isThirdOn,
            AnimatableState selectedLooks, AnimatableState selectedIndex, BrushesBinding colorValues) {
        this.host = host;
        this.opacity = opacity;
        this.isFirstOn = isFirstOn;
        this.isSecondOn = isSecondOn;
        this.isThirdOn = isThirdOn;
        this.selectedLooks = selectedLooks;
        this.selectedIndex = selectedIndex;
        this.colorValues = colorValues;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Passed to both mutableStateOf calls, so the two remembered flags share one state policy.
        StatePolicy policy = StatePolicy.instance;
        CardScope Card = (CardScope) obj;
        UiComposer composer = (UiComposer) obj2;
        // The change mask from the caller; only bits 1 and 16 are tested here.
        int intValue = ((Number) obj3).intValue();
        NullChecks.checkNotNullParameter(Card, "$this$Card");
        // Skips the whole body only when bit 16 is set, bit 1 is clear and the composer allows
        // skipping. For example, mask 16 gives 16 & 17 = 16 and may skip, while mask 17 gives 17
        // and always recomposes.
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        composer.startReplaceableGroup(-105444332);
        Object rememberedValue = composer.rememberedValue();
        // Remembered slots are compared by identity with this sentinel; a match means the slot has
        // never been filled, which happens only on the first composition at this position.
        StatePolicy statePolicy = ComposerEmpty.EMPTY;
        if (rememberedValue == statePolicy) {
            // Created false once and then reused, so the flag keeps its value across
            // recompositions until a callback changes it.
            rememberedValue = ComposerKt.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(rememberedValue);
        }
        AnimatableState animatableState = (AnimatableState) rememberedValue;
        // Moves on to the group keyed -105442424 before reading the second slot; that group is
        // closed on the next group end, so the two flags stay in separate groups.
        Object rememberedValue2 = ComposeHelpers.nextGroup(composer, false, -105442424);
        if (rememberedValue2 == statePolicy) {
            rememberedValue2 = ComposerKt.mutableStateOf(Boolean.FALSE, policy);
            composer.updateRememberedValue(rememberedValue2);
        }
        AnimatableState animatableState2 = (AnimatableState) rememberedValue2;
        composer.endReplaceableGroup(false);
        // Read once here for the switch; later uses read the flag again, because a callback can
        // change it during the same pass.
        boolean booleanValue = ((Boolean) animatableState2.getValue()).booleanValue();
        composer.startReplaceableGroup(-105439714);
        Object rememberedValue3 = composer.rememberedValue();
        if (rememberedValue3 == statePolicy) {
            // Remembered with no change keys, because it captures only the remembered flag, whose
            // identity never changes.
            rememberedValue3 = new StateToggle(animatableState2, 13);
            composer.updateRememberedValue(rememberedValue3);
        }
        Action0 action0 = (Action0) rememberedValue3;
        composer.endReplaceableGroup(false);
        // The switch gets the flag's current value and the toggle action; 48 and 0 are passed
        // through as call flags.
        ExtensionUtils.Switch(booleanValue, action0, composer, 48, 0);
        ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
        // The card's modifier is built from the base companion through a_2.h and b_2.a; the 3 is
        // passed through unchanged.
        ModifierChain cardModifier = androidx.compose.animation.b_2.a(
                androidx.compose.foundation.layout.a_2.h(c_2.o(baseModifier), 3));
        // The box stacks its children from the top-start corner.
        BoxMeasurePolicy rememberBoxPolicy = BoxLayout.rememberBoxPolicy(Alignments.TopStart, AlignmentDefaults.columnAlignment, composer, 0);
        // The key hash, local scope and materialized modifier are captured before startNode,
        // because the node setters applied afterwards need them.
        final int compoundHash = composer.compoundKeyHash;
        final CompositionLocals currentCompositionLocalScope = composer.currentCompositionLocalScope();
        final ModifierChain materialized = ModifierMaterializer.materialize(composer, cardModifier);
        final NodeConstructor nodeConstructor = NodeSetters.constructor;
        // On first insertion a new node is created with the shared constructor; on later passes
        // the existing node is reused and only its properties are updated.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        final PropertySetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
        ComposerKt.updateNode(setMeasurePolicy, composer, rememberBoxPolicy);
        final PropertySetter setLocals = NodeSetters.setLocals;
        ComposerKt.updateNode(setLocals, composer, currentCompositionLocalScope);
        final PropertySetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
        // The composite key hash is written only when inserting or when the remembered hash
        // differs. For example, an unchanged hash of 42 on a later pass skips the write.
        if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), Integer.valueOf(compoundHash))) {
            ComposeHelpers.updateCompositeKeyHash(compoundHash, composer, compoundHash, setCompositeKeyHash);
        }
        final PropertySetter setModifier = NodeSetters.setModifier;
        ComposerKt.updateNode(setModifier, composer, materialized);
        // The group is opened even when the flag is false, so the slots read after it stay at the
        // same positions whichever branch is taken.
        composer.startReplaceableGroup(1491579761);
        if (((Boolean) animatableState2.getValue()).booleanValue()) {
            String stringResource = StringResources.stringResource(R.string.perspective_opacity, composer);
            Object[] objArr = new Object[1];
            AnimatableFloat animatableFloat = this.opacity;
            float floatValue = animatableFloat.getFloatValue();
            // The percentage label scales the 0 to 1 opacity by 100. For example, 0.35 becomes
            // formatPercent(35.0) and is inserted into the percentage_placeholder string.
            objArr[0] = ExtensionUtils.formatPercent(animatableFloat.getFloatValue() * 100);
            String stringResourceWithArgs = StringResources.stringResourceWithArgs(R.string.percentage_placeholder, objArr, composer);
            float f = 8;
            // The value 8 is passed for three of the four float arguments and 0 for the fourth;
            // the trailing 8 is a flag argument to a_2.l.
            ModifierChain paddingModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, f, f, f, 0.0f, 8);
            EnvironmentHandler context = this.host;
            composer.startReplaceableGroup(1491589063);
            // Uses the non-short-circuit | so both changed checks run on every pass. The callback
            // is rebuilt when host or the opacity instance differs, and reused otherwise.
            boolean changed = composer.changed(context) | composer.changedInstance(animatableFloat);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed || rememberedValue4 == statePolicy) {
                rememberedValue4 = new ActionLambda(28, context, animatableFloat);
                composer.updateRememberedValue(rememberedValue4);
            }
            composer.endReplaceableGroup(false);
            // Receives the opacity value, the padding modifier, the remembered callback, the title
            // string and the percentage text.
            J1_2.J(floatValue, paddingModifier, (UIText) rememberedValue4, stringResource, stringResourceWithArgs, 0.0f, null, composer, 48, 96);
        }
        composer.endReplaceableGroup(false);
        VerticalAlignment verticalAlignment = Alignments.CenterVertically;
        ModifierChain h2 = androidx.compose.foundation.layout.a_2.h(baseModifier, 3);
        ModifierChain rowModifier;
        // The row's modifier depends on the flag: when it is true, c_2.a is chained onto h2; when
        // it is false, h2 is wrapped by c_2.q.
        if (((Boolean) animatableState2.getValue()).booleanValue()) {
            rowModifier = h2.then(c_2.a);
        } else {
            rowModifier = c_2.q(h2);
        }
        // Row children are centred vertically; the 6 is a call flag.
        RowMeasurePolicy rememberRowPolicy = RowLayout.rememberRowPolicy(verticalAlignment, AlignmentDefaults.rowAlignment, composer, 6);
        final int compoundHash2 = composer.compoundKeyHash;
        final CompositionLocals currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
        final ModifierChain materialized2 = ModifierMaterializer.materialize(composer, rowModifier);

        // The row node is created or reused exactly as the box node was, nested inside it until
        // the matching group ends.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        ComposerKt.updateNode(setMeasurePolicy, composer, rememberRowPolicy);
        ComposerKt.updateNode(setLocals, composer, currentCompositionLocalScope2);
        if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), Integer.valueOf(compoundHash2))) {
            ComposeHelpers.updateCompositeKeyHash(compoundHash2, composer, compoundHash2, setCompositeKeyHash);
        }
        ComposerKt.updateNode(setModifier, composer, materialized2);
        VectorIcon settingsIcon = com.bumptech.glide.d_2.Q();
        composer.startReplaceableGroup(1771778484);
        Object rememberedValue5 = composer.rememberedValue();
        if (rememberedValue5 == statePolicy) {
            // The action toggles through the same flag that opens the opacity control, and it is
            // remembered without keys for the same reason as the switch's action.
            rememberedValue5 = new StateToggle(animatableState2, 14);
            composer.updateRememberedValue(rememberedValue5);
        }
        Action0 action02 = (Action0) rememberedValue5;
        composer.endReplaceableGroup(false);
        // The current flag value is passed as the fourth argument, so this control reflects
        // whether the opacity control is shown.
        com.bumptech.glide.d_2.d(settingsIcon, action02, null, ((Boolean) animatableState2.getValue()).booleanValue(), false, composer, 48, 20);
        // Each of the values 1, 2 and 3 picks one cached vector icon; each icon is built on first
        // use, stored in a static field and reused on every later composition.
        Integer num = (Integer) this.selectedLooks.getValue();
        VectorIcon cachedLooksOneIcon = null;
        if (num == null || num.intValue() != 1) {
            if (num == null || num.intValue() != 2) {
                if (num == null || num.intValue() != 3) {
                    // sneakyThrow declares a RuntimeException return type only so this line can be
                    // a throw statement, which ends the branch; the Exception it raises is checked
                    // but undeclared.
                    throw sneakyThrow(new Exception());
                }
                cachedLooksOneIcon = IconsCache.looksThreeIcon;
                if (cachedLooksOneIcon == null) {
                    // The vector uses a 24 by 24 size and viewport; the trailing 96 is a flag
                    // argument to the builder.
                    VectorBuilder vectorBuilder = new VectorBuilder("Rounded.Looks3", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i3 = PathConstants.DefaultFillType;
                    FillBrush fill = new FillBrush(Colors.defaultColor);
                    PathBuilder pathBuilder = new PathBuilder(0, false);
                    pathBuilder.addPoint(19.0f, 3.0f);
                    pathBuilder.addMoveTo(5.01f, 3.0f);
                    pathBuilder.addCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder.addRelativeVertical(14.0f);
                    pathBuilder.addCubicTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder.addMoveTo(19.0f, 21.0f);
                    pathBuilder.addCubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder.addMoveTo(21.0f, 5.0f);
                    pathBuilder.addCubicTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder.addClose();
                    pathBuilder.addPoint(15.01f, 10.5f);
                    pathBuilder.addCubicTo(0.0f, 0.83f, -0.67f, 1.5f, -1.5f, 1.5f);
                    pathBuilder.addCubicTo(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f);
                    pathBuilder.addMoveTo(15.01f, 15.0f);
                    pathBuilder.addCubicTo(0.0f, 1.11f, -0.9f, 2.0f, -2.0f, 2.0f);
                    pathBuilder.addMoveTo(10.0f, 17.0f);
                    pathBuilder.addCubicTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder.addRect(0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder.addVertical(3.01f);
                    pathBuilder.addMoveTo(13.0f, 13.0f);
                    pathBuilder.addVertical(-1.0f);
                    pathBuilder.addCubicTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder.addRect(0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder.addVertical(1.0f);
                    pathBuilder.addLineTo(0.01f, -2.0f);
                    pathBuilder.addMoveTo(10.0f, 9.0f);
                    pathBuilder.addCubicTo(-0.55f, 0.0f, -0.99f, -0.45f, -0.99f, -1.0f);
                    pathBuilder.addRect(0.44f, -1.0f, 0.99f, -1.0f);
                    pathBuilder.addVertical(3.01f);
                    pathBuilder.addCubicTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                    pathBuilder.addRelativeVertical(1.5f);
                    pathBuilder.addClose();
                    // The finished path commands are added with the default-colour fill, and the
                    // result is built into an immutable icon.
                    VectorBuilder.addPath(vectorBuilder, pathBuilder.commands, 0, fill);
                    cachedLooksOneIcon = vectorBuilder.build();
                    // Storing the icon here means later selections of this value skip the path
                    // building above.
                    IconsCache.looksThreeIcon = cachedLooksOneIcon;
                }
            } else {
                // Value 2 reads its cache from SharedUtils, while values 1 and 3 use LooksOneIcon
                // and IconsCache.
                cachedLooksOneIcon = SharedUtils.looksTwoIcon;
                if (cachedLooksOneIcon == null) {
                    VectorBuilder vectorBuilder2 = new VectorBuilder("Rounded.LooksTwo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i4 = PathConstants.DefaultFillType;
                    FillBrush fill2 = new FillBrush(Colors.defaultColor);
                    PathBuilder pathBuilder2 = new PathBuilder(0, false);
                    pathBuilder2.addPoint(19.0f, 3.0f);
                    pathBuilder2.addMoveTo(5.0f, 3.0f);
                    pathBuilder2.addCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder2.addRelativeVertical(14.0f);
                    pathBuilder2.addCubicTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder2.addVertical(14.0f);
                    pathBuilder2.addCubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder2.addMoveTo(21.0f, 5.0f);
                    pathBuilder2.addCubicTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder2.addClose();
                    pathBuilder2.addPoint(15.0f, 11.0f);
                    pathBuilder2.addCubicTo(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                    pathBuilder2.addVertical(-2.0f);
                    pathBuilder2.addRelativeVertical(2.0f);
                    pathBuilder2.addVertical(3.0f);
                    pathBuilder2.addCubicTo(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder2.addRect(-0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder2.addVertical(-4.0f);
                    pathBuilder2.addCubicTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder2.addRelativeVertical(-3.0f);
                    pathBuilder2.addCubicTo(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                    pathBuilder2.addVertical(2.0f);
                    pathBuilder2.addMoveTo(13.0f, 9.0f);
                    pathBuilder2.addVertical(-3.0f);
                    pathBuilder2.addCubicTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder2.addRect(0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder2.addVertical(3.0f);
                    pathBuilder2.addCubicTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                    pathBuilder2.addRelativeVertical(2.0f);
                    pathBuilder2.addClose();
                    VectorBuilder.addPath(vectorBuilder2, pathBuilder2.commands, 0, fill2);
                    cachedLooksOneIcon = vectorBuilder2.build();
                    SharedUtils.looksTwoIcon = cachedLooksOneIcon;
                }
            }
        } else {
            // Value 1 lands here because the outer test fails only when num is exactly 1.
            cachedLooksOneIcon = LooksOneIcon.cached;
            if (cachedLooksOneIcon == null) {
                VectorBuilder vectorBuilder3 = new VectorBuilder("Rounded.LooksOne", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int i5 = PathConstants.DefaultFillType;
                FillBrush fill3 = new FillBrush(Colors.defaultColor);
                PathBuilder pathBuilder3 = new PathBuilder(0, false);
                pathBuilder3.addPoint(19.0f, 3.0f);
                pathBuilder3.addMoveTo(5.0f, 3.0f);
                pathBuilder3.addCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder3.addRelativeVertical(14.0f);
                pathBuilder3.addCubicTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder3.addVertical(14.0f);
                pathBuilder3.addCubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder3.addMoveTo(21.0f, 5.0f);
                pathBuilder3.addCubicTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                pathBuilder3.addClose();
                pathBuilder3.addPoint(13.0f, 17.0f);
                pathBuilder3.addCubicTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                pathBuilder3.addMoveTo(12.0f, 9.0f);
                pathBuilder3.addVertical(-1.0f);
                pathBuilder3.addCubicTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                pathBuilder3.addRect(0.45f, -1.0f, 1.0f, -1.0f);
                pathBuilder3.addVertical(2.0f);
                pathBuilder3.addCubicTo(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                pathBuilder3.addRelativeVertical(8.0f);
                pathBuilder3.addCubicTo(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                pathBuilder3.addClose();
                VectorBuilder.addPath(vectorBuilder3, pathBuilder3.commands, 0, fill3);
                cachedLooksOneIcon = vectorBuilder3.build();
                LooksOneIcon.cached = cachedLooksOneIcon;
            }
        }
        composer.startReplaceableGroup(1771793046);
        Object rememberedValue6 = composer.rememberedValue();
        if (rememberedValue6 == statePolicy) {
            // The looks icon toggles the overlay flag, not the panel flag, so tapping it shows or
            // hides the overlay below the row.
            rememberedValue6 = new StateToggle(animatableState, 15);
            composer.updateRememberedValue(rememberedValue6);
        }
        Action0 action03 = (Action0) rememberedValue6;
        composer.endReplaceableGroup(false);
        // False is passed as the fourth argument, so this control is never drawn in its on state.
        com.bumptech.glide.d_2.d(cachedLooksOneIcon, action03, null, false, false, composer, 48, 28);
        Boolean firstOn = (Boolean) this.isFirstOn.getValue();
        // A null in isFirstOn fails here, before any icon is chosen.
        NullChecks.checkNotNull(firstOn);
        VectorIcon firstIcon;
        if (firstOn.booleanValue()) {
            firstIcon = SketchbookUtils.getLockIcon();
        } else {
            firstIcon = BrushSetRepository.getUnlockIcon();
        }
        composer.startReplaceableGroup(1771803495);
        // Rebuilt when host or the isFirstOn holder instance changes; the action receives both,
        // together with the value 6.
        boolean changed6 = composer.changed(this.host) | composer.changedInstance(this.isFirstOn);
        Object rememberedValue7 = composer.rememberedValue();
        if (changed6 || rememberedValue7 == statePolicy) {
            rememberedValue7 = new SettingToggleAction(this.host, this.isFirstOn, 6);
            composer.updateRememberedValue(rememberedValue7);
        }
        Action0 action04 = (Action0) rememberedValue7;
        composer.endReplaceableGroup(false);
        // Read again instead of reusing firstOn, so the on state passed on matches the holder at
        // this point.
        Boolean value = (Boolean) this.isFirstOn.getValue();
        NullChecks.checkNotNull(value);
        com.bumptech.glide.d_2.d(firstIcon, action04, null, value.booleanValue(), false, composer, 0, 20);
        composer.startReplaceableGroup(1771811427);
        boolean changedHost = composer.changed(this.host);
        MutableStateHolder secondOn = this.isSecondOn;
        // Both changed checks run here too, so the sequence of checks is the same on every pass.
        boolean changed7 = changedHost | composer.changedInstance(secondOn);
        Object rememberedValue8 = composer.rememberedValue();
        if (changed7 || rememberedValue8 == statePolicy) {
            rememberedValue8 = new SettingToggleAction(this.host, secondOn, 7);
            composer.updateRememberedValue(rememberedValue8);
        }
        Action0 action05 = (Action0) rememberedValue8;
        composer.endReplaceableGroup(false);
        Boolean value2 = (Boolean) secondOn.getValue();
        NullChecks.checkNotNull(value2);
        // Unlike the other toggles, d_2.f gets no icon; it gets only the action and the current
        // value.
        com.bumptech.glide.d_2.f(action05, null, value2.booleanValue(), false, composer, 6);

        Boolean value3 = (Boolean) this.isThirdOn.getValue();
        NullChecks.checkNotNull(value3);
        VectorIcon thirdIcon;
        // True selects the visible icon and false the hidden one.
        if (value3.booleanValue()) {
            thirdIcon = BrushSetRepository.getVisibleIcon();
        } else {
            thirdIcon = VisibilityIcons.getHiddenIcon();
        }
        composer.startReplaceableGroup(1771823916);
        // Keyed on host and the isThirdOn holder; the action receives the value 8 to tell it apart
        // from the other two toggles.
        final boolean changed8 = composer.changed(this.host) | composer.changedInstance(this.isThirdOn);
        Object rememberedValue9 = composer.rememberedValue();
        if (changed8 || rememberedValue9 == statePolicy) {
            rememberedValue9 = new SettingToggleAction(this.host, this.isThirdOn, 8);
            composer.updateRememberedValue(rememberedValue9);
        }
        Action0 action06 = (Action0) rememberedValue9;
        composer.endReplaceableGroup(false);
        Boolean value4 = (Boolean) this.isThirdOn.getValue();
        NullChecks.checkNotNull(value4);
        com.bumptech.glide.d_2.d(thirdIcon, action06, null, value4.booleanValue(), false, composer, 0, 20);
        // The close icon is cast through Object to VectorIcon.
        VectorIcon closeIcon = (VectorIcon) (Object) SharedUtils.getCloseIcon();
        composer.startReplaceableGroup(1771832144);
        boolean changed9 = composer.changed(this.host);
        Object rememberedValue10 = composer.rememberedValue();
        if (changed9 || rememberedValue10 == statePolicy) {
            // Keyed only on host; it captures the remembered panel flag, whose identity is stable,
            // and passes the value 5.
            rememberedValue10 = new ToggleSettingAction(this.host, (uistate.MutableValue) animatableState2, 5);
            composer.updateRememberedValue(rememberedValue10);
        }
        Action0 closeAction = (Action0) rememberedValue10;
        composer.endReplaceableGroup(false);
        com.bumptech.glide.d_2.d(closeIcon, closeAction, null, false, false, composer, 0, 28);
        // These two group ends close the row node and then the box node, in reverse order of their
        // startNode calls.
        composer.endReplaceableGroup(true);
        composer.endReplaceableGroup(true);

        // The group is opened unconditionally, so the colour control's slots keep their positions
        // whether the overlay is shown or not.
        composer.startReplaceableGroup(-105333059);
        if (((Boolean) animatableState.getValue()).booleanValue()) {
            composer.startReplaceableGroup(-105330517);
            final boolean changed2 = composer.changed(this.host);
            Object rememberedValue11 = composer.rememberedValue();
            if (changed2 || rememberedValue11 == statePolicy) {
                // Built from host and the overlay flag, and rebuilt when host changes.
                rememberedValue11 = new EditTextCallback(this.host, (app.sessions.coroutines.V) animatableState, 1);
                composer.updateRememberedValue(rememberedValue11);
            }
            final UIText uIText = (UIText) rememberedValue11;
            // Moves on to the group keyed -105325519 for the dismiss action; that group is closed
            // on the next group end.
            Object rememberedValue12 = ComposeHelpers.nextGroup(composer, false, -105325519);
            if (rememberedValue12 == statePolicy) {
                rememberedValue12 = new StateToggle(animatableState, 12);
                composer.updateRememberedValue(rememberedValue12);
            }
            final Action0 action07 = (Action0) rememberedValue12;
            composer.endReplaceableGroup(false);
            // The overlay gets the toggle action, remembered without keys because it captures only
            // the stable flag, and the text callback.
            SelectionExtensions.showOverlay(48, action07, uIText, composer);
        }
        composer.endReplaceableGroup(false);
        MutableStateHolder indexState = this.selectedIndex;

        // Any non-null index shows the colour control; the value is read again below and must
        // index colors within bounds.
        if ((Integer) indexState.getValue() != null) {
            Integer value5 = (Integer) indexState.getValue();
            NullChecks.checkNotNull(value5);
            final int n = value5;
            // One LongRef is shared by the change callback and the text lambda, so a value written
            // by one is seen by the other.
            final LongRef longRef = new LongRef();
            composer.startReplaceableGroup(-105319012);
            // The remembered colour is re-read from the array only when the index changes. Later
            // edits to the same slot in colors are not picked up until the index changes or the
            // slot is recreated.
            boolean indexChanged = composer.changed(Integer.valueOf(n));
            Object value9 = composer.rememberedValue();
            BrushesBinding colors = this.colorValues;
            if (indexChanged || value9 == statePolicy) {
                // The colour is read from the array when this slot is first filled or the index
                // changes. Otherwise the remembered int is used.
                value9 = ((int[]) colors.colors)[n];
                composer.updateRememberedValue(value9);
            }
            final int colorInt = ((Number) value9).intValue();
            composer.endReplaceableGroup(false);
            // The int colour widens to long with its sign kept. For example, -1 is stored as -1L.
            longRef.value = colorInt;
            // Receives the current colour converted from its int form, a change callback that
            // knows host, the index, the shared ref and the binding, and a lambda over the same
            // ref.
            com.bumptech.glide.c_2.b(ColorUtils.fromInt(colorInt), new ColorChangeCallback(this.host, n, longRef, colors),
                    new EditTextLambda(longRef, 1), true, null, composer, 3072, 48);
        }
        // The body ends here; every composed element has been emitted by the composer calls above.
        return UnitValue.INSTANCE;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable propagates unchanged;
        // the method never returns normally.
        throw (T) thrown;
    }
}
