/*
 * Card body that shows the trash notice text and, when showHint is set, an outlined button
 * carrying onRestore. The width class read from ComponentStateProvider.LOCAL picks the layout: a
 * column for Compact, a row for any other value. Both layouts build a node the same way, in the
 * same order: text first, then a weighted spacer, then the optional button. Both close their
 * groups in the same order.
 */
package app.drawings.ui;

import app.compose.Arrangements;
import app.compose.ColumnPolicy;
import app.compose.ColumnScope;
import app.compose.Columns;
import app.compose.RowPolicy;
import app.compose.RowScope;
import app.compose.Rows;
import app.compose.Spacers;

import app.sessions.coroutines.Composer;
import app.sessions.coroutines.ComposerKt;
import app.sessions.coroutines.CompositionLocals;

import app.ui.components.ComponentStateProvider;
import app.ui.components.WindowWidth;

import material.Components;
import material.Texts;
import material.Typography;
import material.TypographyLocals;

import com.dalnono.sketchbook.R;

public final class TrashCardContent implements functions.Content3 {
    /**
     * Only decides whether the button is composed; the notice text always appears.
     */
    public final boolean showHint;
    /**
     * Passed as the first argument to OutlinedButton in both layouts and never invoked here.
     */
    public final functions.Action0 onRestore;

    public TrashCardContent(functions.Action0 onRestore, boolean showHint) {
        this.showHint = showHint;
        this.onRestore = onRestore;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope it = (ColumnScope) p1;
        {
            Composer composer = (Composer) p2;
            int dirty = ((Number) p3).intValue();

            checks.Intrinsics.checkNotNullParameter(it, "$this$Card");
            // The card scope is not checked for change. (dirty & 17) == 16 with a skipping
            // composer skips everything; for example, dirty 16 skips and dirty 17 composes.
            if ((dirty & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Compact screens stack the hint above the button, wider ones place them side by side.
                Object widthClass = composer.consume(ComponentStateProvider.LOCAL);
                // Compared by identity with WindowWidth.Compact, so any other value, null
                // included, takes the row layout.
                if (widthClass == WindowWidth.Compact) {
                    // Each layout has its own replace group key, so a change of width class swaps
                    // the whole group instead of reusing slots laid out for the other layout.
                    composer.startReplaceGroup(-482680684);
                    modifiers.Modifier verticalModifier = androidx.compose.foundation.layout.a_2.i(modifiers.ModifierCompanion.INSTANCE, 8, 16);
                    modifiers.HorizontalAlignment verticalAlignment = modifiers.Alignments.centerHorizontally;
                    // The column arranges its children from the top and centers them horizontally.
                    ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, verticalAlignment, composer, 48);
                    int columnCompositeKeyHash = composer.compositeKeyHash;
                    CompositionLocals columnCompositionLocals = composer.currentLocals();
                    modifiers.Modifier columnModifier = modifiers.ComposedModifiers.materialize(composer, verticalModifier);

                    nodes.UiNodes.COMPANION.getClass();
                    nodes.NodeFactory columnFactory = nodes.NodeSetters.factory;
                    // Creates the column node on first insertion and reuses it otherwise, then
                    // applies the measure policy, locals and modifier. The key hash is rewritten
                    // only when inserting or when the remembered value differs.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(columnFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.applyUpdate(nodes.NodeSetters.setMeasurePolicy, composer, columnPolicy);
                    ComposerKt.applyUpdate(nodes.NodeSetters.setLocals, composer, columnCompositionLocals);
                    nodes.KeyHashSetter columnSetCompositeKeyHash = nodes.NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), columnCompositeKeyHash)) {
                        helpers.CompositionHelpers.updateKeyHash(columnCompositeKeyHash, composer, columnCompositeKeyHash, columnSetCompositeKeyHash);
                    }
                    ComposerKt.applyUpdate(nodes.NodeSetters.setModifier, composer, columnModifier);
                    // The notice uses the body style from the local typography.
                    Texts.Text(resources.StringResources.stringResource(R.string.drawings_in_trash_are, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.localTypography)).body, composer, 0, 0, 65534);
                    Spacers.Spacer(composer, ColumnScope.fillWeight(modifiers.ModifierCompanion.INSTANCE));
                    // Wraps the optional button in its own group, so whether the button is present
                    // does not shift the slots that follow it.
                    composer.startReplaceGroup(715922810);

                    if (showHint) {
                        // emptyTrashComposable supplies the button label in the column layout.
                        Components.OutlinedButton(onRestore, null, false, null, null, null, null, EmptyTrashComposables.emptyTrashComposable, composer, 805306368, 510);
                    }
                    // Closing must mirror opening: first the button group, then the layout node
                    // with true, then the layout's replace group.
                    composer.end(false);
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-481652197);
                    modifiers.Modifier horizontalModifier = androidx.compose.foundation.layout.a_2.i(modifiers.ModifierCompanion.INSTANCE, 8, 16);
                    modifiers.VerticalAlignment horizontalArrangement = modifiers.Alignments.centerVertically;
                    // The row starts at the leading edge and centers its children vertically. The
                    // spacer after the text has weight 1.0, and the button comes after the spacer.
                    RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.start, horizontalArrangement, composer, 48);
                    int rowCompositeKeyHash = composer.compositeKeyHash;
                    CompositionLocals rowCompositionLocals = composer.currentLocals();
                    modifiers.Modifier rowModifier = modifiers.ComposedModifiers.materialize(composer, horizontalModifier);

                    nodes.UiNodes.COMPANION.getClass();
                    nodes.NodeFactory rowFactory = nodes.NodeSetters.factory;
                    // Same node setup as the column layout, but with the row's measure policy.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.applyUpdate(nodes.NodeSetters.setMeasurePolicy, composer, rowPolicy);
                    ComposerKt.applyUpdate(nodes.NodeSetters.setLocals, composer, rowCompositionLocals);
                    nodes.KeyHashSetter rowSetCompositeKeyHash = nodes.NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), rowCompositeKeyHash)) {
                        helpers.CompositionHelpers.updateKeyHash(rowCompositeKeyHash, composer, rowCompositeKeyHash, rowSetCompositeKeyHash);
                    }
                    ComposerKt.applyUpdate(nodes.NodeSetters.setModifier, composer, rowModifier);
                    Texts.Text(resources.StringResources.stringResource(R.string.drawings_in_trash_are, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.localTypography)).body, composer, 0, 0, 65534);
                    Spacers.Spacer(composer, RowScope.weight(modifiers.ModifierCompanion.INSTANCE, 1.0f));
                    composer.startReplaceGroup(715955770);

                    if (showHint) {
                        // The row layout differs from the column layout only in using
                        // emptyTrashRowComposable for the label.
                        Components.OutlinedButton(onRestore, null, false, null, null, null, null, EmptyTrashComposables.emptyTrashRowComposable, composer, 805306368, 510);
                    }
                    // Same closing order as the column layout.
                    composer.end(false);
                    composer.end(true);
                    composer.end(false);
                }
            }
            return base.Unit.INSTANCE;
        }
    }
}
