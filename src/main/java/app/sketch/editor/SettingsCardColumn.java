/*
 * Draws the body of one of four settings cards into a column scope, and kind chooses the card.
 * Kind 0 gives the stamp title with size, flow and rotation rows plus a count row fed a Boolean.
 * Kind 1 gives the stroke title with one opacity row. Kind 2 gives the stamp color title with hue,
 * saturation and brightness rows, and any other kind gives the stroke color title with the same
 * three rows. Each row reads its value from a state field of the shared RandomnessSettings and
 * gets a remembered RandomnessSliderCallback built over that same object. Each case first tests
 * whether it may skip, then emits its rows in a fixed order.
 */
package app.sketch.editor;

import androidx.compose.foundation.layout.a_2;
import base.Unit;
import app.brush3.RandomnessSettings;
import app.brush3.RandomnessSliderCallback;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.dalnono.sketchbook.R;
import common.StringResources;
import functions.Content3;
import functions.Function1;
import intrinsics.Intrinsics;
import layout.ColumnScope;
import material.ContentColor;
import material.LocalContentColor;
import material.TextKt;
import app.sessions.coroutines.Composer;
import runtime.ComposerEmpty;
import ui.Alignments;
import ui.Horizontal;
import ui.Modifier;

public final class SettingsCardColumn implements Content3 {

    /**
     * Only 0, 1 and 2 have their own case; every other value falls to default. The field is final,
     * so an instance always draws the same card.
     */
    public final int kind;

    /**
     * Every row reads this object, and every callback is built over it. Recomposition compares it
     * through composer.changed, so passing a different instance rebuilds all of the remembered
     * callbacks.
     */
    public final RandomnessSettings settings;

    public SettingsCardColumn(RandomnessSettings randomnessSettings, int i) {
        this.kind = i;
        this.settings = randomnessSettings;
    }

    /**
     * The three untyped arguments are cast back to a column scope, a composer and a Number. A
     * caller passing other types gets ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                ColumnScope $this$CardColumn = (ColumnScope) p0;
                Composer $composer = (Composer) p1;
                // Holds the caller's change bits, which the skip test below inspects.
                int $changed = ((Number) p2).intValue();
                // A null scope throws here, before any composer call.
                Intrinsics.checkNotNullParameter($this$CardColumn, "$this$CardColumn");
                // Skips when the scope is unchanged and the composer allows skipping
                if (((($changed & 6) == 0 ? $changed | ($composer.changed($this$CardColumn) ? 4 : 2) : $changed) & 19) == 18 && $composer.skipping()) {
                    // A skip emits nothing and keeps the remembered callbacks for the next full
                    // pass.
                    $composer.skipToGroupEnd();
                } else {
                    String stringResource = StringResources.stringResource(R.string.stamp, $composer);
                    // This smaller inset is used for the title and again as one of the four values
                    // passed to a_2.k on the count row.
                    float paddingAll2 = 8;
                    // The text color is read from LocalContentColor at this point, so the title
                    // follows the content color set by whatever encloses the card. The remaining
                    // arguments are fixed constants.
                    TextKt.text(stringResource, a_2.h($this$CardColumn.align(Horizontal.start, Alignments.vertical), paddingAll2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ContentColor) $composer.consume(LocalContentColor.value)).color, $composer, 0, 0, 65532);
                    String stringResource2 = StringResources.stringResource(R.string.size, $composer);
                    // The value is read through delegate entry [0] and unboxed via Number, so a
                    // non-numeric value stored there throws ClassCastException.
                    float float0 = ((Number) this.settings.sizeState.readDelegatedValue(RandomnessSettings.propertyDelegates[0])).floatValue();
                    float paddingAll = 16;
                    // These rows start from Horizontal.start instead of the column scope, unlike
                    // the title, which goes through scope.align.
                    Modifier padding0 = a_2.h(Horizontal.start, paddingAll);
                    // Each row wraps its remember in a replace group with its own constant key.
                    // The matching end call must run before the next row's start, or the slots of
                    // different rows would mix.
                    $composer.startReplaceGroup(-269715496);
                    boolean changed0 = $composer.changed(this.settings);
                    Object rememberedValue0 = $composer.rememberedValue();
                    // A new callback is made on the first pass, when the slot still holds
                    // ComposerEmpty.INSTANCE, or when settings is a different instance than last
                    // time. Otherwise the stored callback is reused, so the row keeps the same
                    // callback object across recompositions.
                    if (changed0 || rememberedValue0 == ComposerEmpty.INSTANCE) {
                        // The second argument tells the callbacks apart. Across the four cases the
                        // values run 11 through 21, each used once, so changing one here changes
                        // which callback this row receives.
                        rememberedValue0 = new RandomnessSliderCallback(this.settings, 11);
                        $composer.updateRememberedValue(rememberedValue0);
                    }
                    Function1 function10 = (Function1) rememberedValue0;
                    $composer.endReplaceGroup(false);
                    // The value, modifier, callback and label go to J1_2.J. The trailing 48 and
                    // 112 are the same for every such row in this class.
                    J1_2.J(float0, padding0, function10, stringResource2, null, 0.0F, null, $composer, 48, 112);
                    String stringResource3 = StringResources.stringResource(R.string.flow, $composer);
                    // Flow uses delegate entry [2] and rotation below uses [1]. Keep each state
                    // field paired with its own index if the rows are reordered.
                    float float1 = ((Number) this.settings.flowState.readDelegatedValue(RandomnessSettings.propertyDelegates[2])).floatValue();
                    Modifier padding = a_2.h(Horizontal.start, paddingAll);
                    $composer.startReplaceGroup(-269706184);
                    boolean changed2 = $composer.changed(this.settings);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changed2 || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue = new RandomnessSliderCallback(this.settings, 12);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    $composer.endReplaceGroup(false);
                    J1_2.J(float1, padding, function1, stringResource3, null, 0.0F, null, $composer, 48, 112);
                    String stringResource4 = StringResources.stringResource(R.string.rotation, $composer);
                    float float2 = ((Number) this.settings.rotationState.readDelegatedValue(RandomnessSettings.propertyDelegates[1])).floatValue();
                    Modifier padding1 = a_2.h(Horizontal.start, paddingAll);
                    $composer.startReplaceGroup(-269696612);
                    boolean changed1 = $composer.changed(this.settings);
                    Object rememberedValue1 = $composer.rememberedValue();
                    if (changed1 || rememberedValue1 == ComposerEmpty.INSTANCE) {
                        rememberedValue1 = new RandomnessSliderCallback(this.settings, 13);
                        $composer.updateRememberedValue(rememberedValue1);
                    }
                    Function1 function11 = (Function1) rememberedValue1;
                    $composer.endReplaceGroup(false);
                    J1_2.J(float2, padding1, function11, stringResource4, null, 0.0F, null, $composer, 48, 112);
                    String stringResource5 = StringResources.stringResource(R.string.count, $composer);
                    // The count row reads a Boolean, not a float, so its state must hold a Boolean
                    // or the cast throws.
                    boolean booleanValue = ((Boolean) this.settings.stampCountState.readDelegatedValue(RandomnessSettings.propertyDelegates[10])).booleanValue();
                    // Unlike the other rows, this modifier receives four values, 16, 8, 16 and 16,
                    // mixing the larger and smaller insets.
                    Modifier padding2 = a_2.k(Horizontal.start, paddingAll, paddingAll2, paddingAll, paddingAll);
                    $composer.startReplaceGroup(-269685250);
                    boolean changed3 = $composer.changed(this.settings);
                    Object rememberedValue2 = $composer.rememberedValue();
                    if (changed3 || rememberedValue2 == ComposerEmpty.INSTANCE) {
                        rememberedValue2 = new RandomnessSliderCallback(this.settings, 14);
                        $composer.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function12 = (Function1) rememberedValue2;
                    $composer.endReplaceGroup(false);
                    // The count row goes to d2_2.I with the label first, then the Boolean, the
                    // modifier and the callback built with 14.
                    d2_2.I(stringResource5, booleanValue, padding2, function12, $composer, 384);
                }
                // Unit.INSTANCE is returned whether the body was skipped or drawn.
                return Unit.INSTANCE;
            }
            // This is the stroke card: a title and a single row read from delegate entry [3], with
            // callback value 15.
            case 1: {
                ColumnScope $this$CardColumn2 = (ColumnScope) p0;
                Composer $composer2 = (Composer) p1;
                int $changed2 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter($this$CardColumn2, "$this$CardColumn");
                // A worked case: with $changed = 16, bits 2 and 4 are clear, so the scope is
                // checked. An unchanged scope gives 16 | 2 = 18, and 18 & 19 = 18, so the body
                // skips if the composer is skipping. A changed scope gives 16 | 4 = 20, and 20 &
                // 19 = 16, so the body is drawn. With $changed = 17 the result is never 18, so the
                // body is always drawn.
                if (((($changed2 & 6) == 0 ? $changed2 | ($composer2.changed($this$CardColumn2) ? 4 : 2) : $changed2) & 19) == 18 && $composer2.skipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    String stringResource = StringResources.stringResource(R.string.stroke, $composer2);
                    Modifier align = $this$CardColumn2.align(Horizontal.start, Alignments.vertical);
                    // The inline 8 here and the 16 below are the same insets that case 0 keeps in
                    // named locals.
                    TextKt.text(stringResource, a_2.h(align, 8), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ContentColor) $composer2.consume(LocalContentColor.value)).color, $composer2, 0, 0, 65532);
                    String stringResource2 = StringResources.stringResource(R.string.opacity, $composer2);
                    float float0 = ((Number) this.settings.opacityState.readDelegatedValue(RandomnessSettings.propertyDelegates[3])).floatValue();
                    Modifier padding = a_2.h(Horizontal.start, 16);
                    $composer2.startReplaceGroup(-269664549);
                    boolean changed1 = $composer2.changed(this.settings);
                    Object rememberedValue = $composer2.rememberedValue();
                    if (changed1 || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue = new RandomnessSliderCallback(this.settings, 15);
                        $composer2.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    $composer2.endReplaceGroup(false);
                    J1_2.J(float0, padding, function1, stringResource2, null, 0.0F, null, $composer2, 48, 112);
                }
                return Unit.INSTANCE;
            }
            // This is the stamp color card: hue, saturation and brightness rows from delegate
            // entries [4], [5] and [6], with callback values 16, 17 and 18.
            case 2: {
                ColumnScope $this$CardColumn3 = (ColumnScope) p0;
                Composer $composer3 = (Composer) p1;
                int $changed3 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter($this$CardColumn3, "$this$CardColumn");
                // When bit 2 or bit 4 is already set in $changed, composer.changed is not called.
                // For example, 18 is used as-is, and 18 & 19 = 18 allows an immediate skip.
                if (((($changed3 & 6) == 0 ? $changed3 | ($composer3.changed($this$CardColumn3) ? 4 : 2) : $changed3) & 19) == 18 && $composer3.skipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    String stringResource = StringResources.stringResource(R.string.stamp_color, $composer3);
                    Modifier align2 = $this$CardColumn3.align(Horizontal.start, Alignments.vertical);
                    TextKt.text(stringResource, a_2.h(align2, 8), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ContentColor) $composer3.consume(LocalContentColor.value)).color, $composer3, 0, 0, 65532);
                    String stringResource2 = StringResources.stringResource(R.string.hue, $composer3);
                    float float0 = ((Number) this.settings.stampHueState.readDelegatedValue(RandomnessSettings.propertyDelegates[4])).floatValue();
                    // One inset value serves all three rows of this card, so changing it moves
                    // them together.
                    float paddingAll = 16;
                    Modifier padding = a_2.h(Horizontal.start, paddingAll);
                    $composer3.startReplaceGroup(-269643876);
                    boolean changed1 = $composer3.changed(this.settings);
                    Object rememberedValue = $composer3.rememberedValue();
                    if (changed1 || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue = new RandomnessSliderCallback(this.settings, 16);
                        $composer3.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    $composer3.endReplaceGroup(false);
                    J1_2.J(float0, padding, function1, stringResource2, null, 0.0F, null, $composer3, 48, 112);
                    String stringResource3 = StringResources.stringResource(R.string.saturation, $composer3);
                    float float1 = ((Number) this.settings.stampSaturationState.readDelegatedValue(RandomnessSettings.propertyDelegates[5])).floatValue();
                    Modifier padding1 = a_2.h(Horizontal.start, paddingAll);
                    $composer3.startReplaceGroup(-269633885);
                    boolean changed2 = $composer3.changed(this.settings);
                    Object rememberedValue1 = $composer3.rememberedValue();
                    if (changed2 || rememberedValue1 == ComposerEmpty.INSTANCE) {
                        rememberedValue1 = new RandomnessSliderCallback(this.settings, 17);
                        $composer3.updateRememberedValue(rememberedValue1);
                    }
                    Function1 function11 = (Function1) rememberedValue1;
                    $composer3.endReplaceGroup(false);
                    J1_2.J(float1, padding1, function11, stringResource3, null, 0.0F, null, $composer3, 48, 112);
                    String stringResource4 = StringResources.stringResource(R.string.brightness, $composer3);
                    float float2 = ((Number) this.settings.stampBrightnessState.readDelegatedValue(RandomnessSettings.propertyDelegates[6])).floatValue();
                    Modifier padding2 = a_2.h(Horizontal.start, paddingAll);
                    $composer3.startReplaceGroup(-269623677);
                    boolean changed3 = $composer3.changed(this.settings);
                    Object rememberedValue2 = $composer3.rememberedValue();
                    if (changed3 || rememberedValue2 == ComposerEmpty.INSTANCE) {
                        rememberedValue2 = new RandomnessSliderCallback(this.settings, 18);
                        $composer3.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function12 = (Function1) rememberedValue2;
                    $composer3.endReplaceGroup(false);
                    J1_2.J(float2, padding2, function12, stringResource4, null, 0.0F, null, $composer3, 48, 112);
                }
                return Unit.INSTANCE;
            }
            // Reached by kind 3 and by every value outside 0 to 2, negatives included. This is the
            // stroke color card, with delegate entries [7], [8] and [9] and callback values 19, 20
            // and 21.
            default: {
                ColumnScope $this$CardColumn4 = (ColumnScope) p0;
                Composer $composer4 = (Composer) p1;
                int $changed4 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter($this$CardColumn4, "$this$CardColumn");
                // The same skip test as in the other three cases, applied to this card's own scope
                // argument.
                if (((($changed4 & 6) == 0 ? $changed4 | ($composer4.changed($this$CardColumn4) ? 4 : 2) : $changed4) & 19) == 18 && $composer4.skipping()) {
                    $composer4.skipToGroupEnd();
                } else {
                    String stringResource = StringResources.stringResource(R.string.stroke_color, $composer4);
                    Modifier align3 = $this$CardColumn4.align(Horizontal.start, Alignments.vertical);
                    TextKt.text(stringResource, a_2.h(align3, 8), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ContentColor) $composer4.consume(LocalContentColor.value)).color, $composer4, 0, 0, 65532);
                    // The hue, saturation and brightness labels are the same resources case 2
                    // uses; only the title and the state fields read differ between the two cards.
                    String stringResource2 = StringResources.stringResource(R.string.hue, $composer4);
                    float float0 = ((Number) this.settings.strokeHueState.readDelegatedValue(RandomnessSettings.propertyDelegates[7])).floatValue();
                    float paddingAll = 16;
                    Modifier padding = a_2.h(Horizontal.start, paddingAll);
                    $composer4.startReplaceGroup(-269602691);
                    boolean changed1 = $composer4.changed(this.settings);
                    Object rememberedValue = $composer4.rememberedValue();
                    if (changed1 || rememberedValue == ComposerEmpty.INSTANCE) {
                        // The group key and callback value differ from the hue row of case 2, so
                        // each card keeps its own remembered callback.
                        rememberedValue = new RandomnessSliderCallback(this.settings, 19);
                        $composer4.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    $composer4.endReplaceGroup(false);
                    J1_2.J(float0, padding, function1, stringResource2, null, 0.0F, null, $composer4, 48, 112);
                    String stringResource3 = StringResources.stringResource(R.string.saturation, $composer4);
                    float float1 = ((Number) this.settings.strokeSaturationState.readDelegatedValue(RandomnessSettings.propertyDelegates[8])).floatValue();
                    Modifier padding1 = a_2.h(Horizontal.start, paddingAll);
                    $composer4.startReplaceGroup(-269592636);
                    boolean changed2 = $composer4.changed(this.settings);
                    Object rememberedValue1 = $composer4.rememberedValue();
                    if (changed2 || rememberedValue1 == ComposerEmpty.INSTANCE) {
                        rememberedValue1 = new RandomnessSliderCallback(this.settings, 20);
                        $composer4.updateRememberedValue(rememberedValue1);
                    }
                    Function1 function11 = (Function1) rememberedValue1;
                    $composer4.endReplaceGroup(false);
                    J1_2.J(float1, padding1, function11, stringResource3, null, 0.0F, null, $composer4, 48, 112);
                    String stringResource4 = StringResources.stringResource(R.string.brightness, $composer4);
                    float float2 = ((Number) this.settings.strokeBrightnessState.readDelegatedValue(RandomnessSettings.propertyDelegates[9])).floatValue();
                    Modifier padding3 = a_2.h(Horizontal.start, paddingAll);
                    $composer4.startReplaceGroup(-269582364);
                    boolean changed4 = $composer4.changed(this.settings);
                    Object rememberedValue3 = $composer4.rememberedValue();
                    if (changed4 || rememberedValue3 == ComposerEmpty.INSTANCE) {
                        rememberedValue3 = new RandomnessSliderCallback(this.settings, 21);
                        $composer4.updateRememberedValue(rememberedValue3);
                    }
                    Function1 function13 = (Function1) rememberedValue3;
                    $composer4.endReplaceGroup(false);
                    // This is the card's last row, and Unit.INSTANCE follows once all three rows
                    // are emitted.
                    J1_2.J(float2, padding3, function13, stringResource4, null, 0.0F, null, $composer4, 48, 112);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
