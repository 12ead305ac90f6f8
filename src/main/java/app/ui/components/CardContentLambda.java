/*
 * Lays out the body of a card as either a column or a row, then composes the wrapped content
 * inside it. The kind value picks the layout. Every branch follows the same emission order: build
 * a measure policy, read the key hash and local map, materialize the modifier, open a reusable
 * node, create or reuse it, write its properties, invoke content, then close the node. The
 * receiver is always a card's column scope. The scope handed to content depends on the layout
 * chosen.
 */
package app.ui.components;

import layout.PaddingKt;

import app.compose.Arrangement;
import app.compose.ColumnKt;
import app.compose.ColumnMeasurePolicy;
import app.compose.ColumnScopeInstance;
import app.compose.HorizontalOrVertical;
import app.compose.RowKt;
import app.compose.RowMeasurePolicy;
import app.compose.RowScopeInstance;

import app.sessions.coroutines.Composer;
import app.sessions.coroutines.CompositionLocalMap;
import app.sessions.coroutines.RuntimeHelpers;

import core.Unit;
import functions.Content3;
import helpers.CompositeKeyHashUpdater;
import intrinsics.Intrinsics;
import node.ComposeUiNodeCompanion;
import node.CompositeKeyHashSetter;
import node.NodeFactory;
import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

public final class CardContentLambda implements Content3 {
    /**
     * 0 gives a top-start column with no padding. 1 and 3 give an evenly spaced row. 2 and every
     * other value give a centered row. Every row is vertically centered and padded by 3.
     */
    public final int kind;
    /**
     * The child body. It is invoked once per composition inside the node this lambda emits, with
     * ColumnScopeInstance for kind 0 and RowScopeInstance for every other kind.
     */
    public final i0.a_2 content;

    public CardContentLambda(i0.a_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Any value outside 0 to 3 reaches the default branch, which behaves exactly like kind 2.
        switch (kind) {
            case 0: {
                ColumnScopeInstance Card = (ColumnScopeInstance) p1;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) p3).intValue();
                // Throws on a null receiver before anything is written to the composer.
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                // Skips only when these bits equal 0x10 and the composer allows skipping. For
                // example, $changed 0x10 skips, while 0x11 or 0x00 composes the column again.
                if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The policy is built before the node opens because it is written into the
                    // node right after creation.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, $composer, 0);
                    // The key hash and the local map are both read before the node group opens,
                    // and both are written into the node further down.
                    int compoundKeyHash = $composer.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                    // The bare modifier companion is materialized, so the column adds no padding
                    // or size of its own.
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, ModifierCompanion.INSTANCE);
                    NodeFactory factory = ComposeUiNodeCompanion.Constructor;
                    // Opens the node group. Exactly one of createNode or useNode must follow, and
                    // end(true) closes the group after the content.
                    $composer.startReusableNode();
                    // inserting is true when this position is new, so a fresh node is built from
                    // the factory. Otherwise the existing node is reused and only its properties
                    // are rewritten.
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    // Property writes need the node created or reused just above. The measure
                    // policy and locals go in first and the modifier last.
                    RuntimeHelpers.set(ComposeUiNodeCompanion.SetMeasurePolicy, $composer, columnMeasurePolicy);
                    RuntimeHelpers.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, $composer, currentCompositionLocalMap);
                    CompositeKeyHashSetter setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    // The hash is written only when inserting or when the remembered value
                    // differs. A reused node that already holds the same hash, for example 42
                    // against 42, skips the update.
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                        CompositeKeyHashUpdater.update(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    RuntimeHelpers.set(ComposeUiNodeCompanion.SetModifier, $composer, materializedModifier);
                    // The child composes while this node is open, so the nodes it emits become
                    // children of the column.
                    content.invoke(ColumnScopeInstance.INSTANCE, $composer, 6);
                    // Closes the group opened by startReusableNode, with true marking it as a node
                    // group. Without this call the composer's group stack would be left
                    // unbalanced.
                    $composer.end(true);
                }
                return Unit.INSTANCE;
            }
            // An evenly spaced, vertically centered row, padded by 3 around its children.
            case 1: {
                ColumnScopeInstance Card2 = (ColumnScopeInstance) p1;
                Composer $composer2 = (Composer) p2;
                int $changed2 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(Card2, "$this$Card");
                if (($changed2 & 0x11) == 16 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    // SpaceEvenly puts equal gaps before, between and after the children. For
                    // example, three 20-wide children in a 100-wide row leave 40 spare, which
                    // becomes four gaps of 10.
                    HorizontalOrVertical horizontalArrangement = Arrangement.SpaceEvenly;
                    VerticalAlignment verticalAlignment = Alignment.CenterVertically;
                    // The padding wraps the whole row, so its children start 3 units in from every
                    // edge.
                    Modifier modifier = PaddingKt.padding(ModifierCompanion.INSTANCE, 3);
                    // Built from the arrangement and alignment chosen above, before the node
                    // opens, as in the column branch.
                    RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer2, 54);
                    int compoundKeyHash2 = $composer2.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap2 = $composer2.getCurrentCompositionLocalMap();
                    // Unlike the column branch, this materializes the padding modifier, which is
                    // attached to the row node last.
                    Modifier materializedModifier2 = ComposedModifierKt.materializeModifier($composer2, modifier);
                    NodeFactory factory2 = ComposeUiNodeCompanion.Constructor;
                    $composer2.startReusableNode();
                    if ($composer2.inserting) {
                        $composer2.createNode(factory2);
                    } else {
                        $composer2.useNode();
                    }
                    RuntimeHelpers.set(ComposeUiNodeCompanion.SetMeasurePolicy, $composer2, rowMeasurePolicy);
                    RuntimeHelpers.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, $composer2, currentCompositionLocalMap2);
                    CompositeKeyHashSetter setCompositeKeyHash2 = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    // The same conditional hash write as the column branch: it is skipped on reuse
                    // when the stored hash already matches.
                    if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), compoundKeyHash2)) {
                        CompositeKeyHashUpdater.update(compoundKeyHash2, $composer2, compoundKeyHash2, setCompositeKeyHash2);
                    }
                    RuntimeHelpers.set(ComposeUiNodeCompanion.SetModifier, $composer2, materializedModifier2);
                    // content gets a row scope even though this lambda received a column scope, so
                    // the child composes as the row's children.
                    content.invoke(RowScopeInstance.INSTANCE, $composer2, 6);
                    $composer2.end(true);
                }
                return Unit.INSTANCE;
            }
            // The same row as kind 1, except that the children are packed together in the middle
            // instead of spread out.
            case 2: {
                ColumnScopeInstance Card3 = (ColumnScopeInstance) p1;
                Composer $composer3 = (Composer) p2;
                int $changed3 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(Card3, "$this$Card");
                if (($changed3 & 0x11) == 16 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    // Center packs the children with no gaps and splits the leftover width equally
                    // on both sides. For example, 40 spare units in a 100-wide row leave 20 on
                    // each side.
                    HorizontalOrVertical horizontalArrangement2 = Arrangement.Center;
                    VerticalAlignment verticalAlignment2 = Alignment.CenterVertically;
                    Modifier modifier2 = PaddingKt.padding(ModifierCompanion.INSTANCE, 3);
                    RowMeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(horizontalArrangement2, verticalAlignment2, $composer3, 54);
                    int compoundKeyHash3 = $composer3.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap3 = $composer3.getCurrentCompositionLocalMap();
                    Modifier materializedModifier3 = ComposedModifierKt.materializeModifier($composer3, modifier2);
                    NodeFactory factory3 = ComposeUiNodeCompanion.Constructor;
                    $composer3.startReusableNode();
                    if ($composer3.inserting) {
                        $composer3.createNode(factory3);
                    } else {
                        $composer3.useNode();
                    }
                    RuntimeHelpers.set(ComposeUiNodeCompanion.SetMeasurePolicy, $composer3, rowMeasurePolicy2);
                    RuntimeHelpers.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, $composer3, currentCompositionLocalMap3);
                    CompositeKeyHashSetter setCompositeKeyHash3 = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    if ($composer3.inserting || !Intrinsics.areEqual($composer3.rememberedValue(), compoundKeyHash3)) {
                        CompositeKeyHashUpdater.update(compoundKeyHash3, $composer3, compoundKeyHash3, setCompositeKeyHash3);
                    }
                    RuntimeHelpers.set(ComposeUiNodeCompanion.SetModifier, $composer3, materializedModifier3);
                    content.invoke(RowScopeInstance.INSTANCE, $composer3, 6);
                    $composer3.end(true);
                }
                return Unit.INSTANCE;
            }
            // Identical to kind 1: an evenly spaced, vertically centered row padded by 3.
            case 3: {
                ColumnScopeInstance Card4 = (ColumnScopeInstance) p1;
                Composer $composer4 = (Composer) p2;
                int $changed4 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(Card4, "$this$Card");
                if (($changed4 & 0x11) == 16 && $composer4.getSkipping()) {
                    $composer4.skipToGroupEnd();
                } else {
                    HorizontalOrVertical horizontalArrangement3 = Arrangement.SpaceEvenly;
                    VerticalAlignment verticalAlignment3 = Alignment.CenterVertically;
                    Modifier modifier3 = PaddingKt.padding(ModifierCompanion.INSTANCE, 3);
                    RowMeasurePolicy rowMeasurePolicy3 = RowKt.rowMeasurePolicy(horizontalArrangement3, verticalAlignment3, $composer4, 54);
                    int compoundKeyHash4 = $composer4.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap4 = $composer4.getCurrentCompositionLocalMap();
                    Modifier materializedModifier4 = ComposedModifierKt.materializeModifier($composer4, modifier3);
                    NodeFactory factory4 = ComposeUiNodeCompanion.Constructor;
                    $composer4.startReusableNode();
                    if ($composer4.inserting) {
                        $composer4.createNode(factory4);
                    } else {
                        $composer4.useNode();
                    }
                    RuntimeHelpers.set(ComposeUiNodeCompanion.SetMeasurePolicy, $composer4, rowMeasurePolicy3);
                    RuntimeHelpers.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, $composer4, currentCompositionLocalMap4);
                    CompositeKeyHashSetter setCompositeKeyHash4 = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    if ($composer4.inserting || !Intrinsics.areEqual($composer4.rememberedValue(), compoundKeyHash4)) {
                        CompositeKeyHashUpdater.update(compoundKeyHash4, $composer4, compoundKeyHash4, setCompositeKeyHash4);
                    }
                    RuntimeHelpers.set(ComposeUiNodeCompanion.SetModifier, $composer4, materializedModifier4);
                    content.invoke(RowScopeInstance.INSTANCE, $composer4, 6);
                    $composer4.end(true);
                }
                return Unit.INSTANCE;
            }
            // Reached by any kind not matched above, such as 4 or -1. It lays out the same
            // centered row as kind 2.
            default: {
                ColumnScopeInstance Card5 = (ColumnScopeInstance) p1;
                Composer $composer5 = (Composer) p2;
                int $changed5 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(Card5, "$this$Card");
                if (($changed5 & 0x11) == 16 && $composer5.getSkipping()) {
                    $composer5.skipToGroupEnd();
                } else {
                    HorizontalOrVertical horizontalArrangement4 = Arrangement.Center;
                    VerticalAlignment verticalAlignment4 = Alignment.CenterVertically;
                    Modifier modifier4 = PaddingKt.padding(ModifierCompanion.INSTANCE, 3);
                    RowMeasurePolicy rowMeasurePolicy4 = RowKt.rowMeasurePolicy(horizontalArrangement4, verticalAlignment4, $composer5, 54);
                    int compoundKeyHash5 = $composer5.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap5 = $composer5.getCurrentCompositionLocalMap();
                    Modifier materializedModifier5 = ComposedModifierKt.materializeModifier($composer5, modifier4);
                    NodeFactory factory5 = ComposeUiNodeCompanion.Constructor;
                    $composer5.startReusableNode();
                    if ($composer5.inserting) {
                        $composer5.createNode(factory5);
                    } else {
                        $composer5.useNode();
                    }
                    RuntimeHelpers.set(ComposeUiNodeCompanion.SetMeasurePolicy, $composer5, rowMeasurePolicy4);
                    RuntimeHelpers.set(ComposeUiNodeCompanion.SetResolvedCompositionLocals, $composer5, currentCompositionLocalMap5);
                    CompositeKeyHashSetter setCompositeKeyHash5 = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    if ($composer5.inserting || !Intrinsics.areEqual($composer5.rememberedValue(), compoundKeyHash5)) {
                        CompositeKeyHashUpdater.update(compoundKeyHash5, $composer5, compoundKeyHash5, setCompositeKeyHash5);
                    }
                    // The modifier is written after the locals and the key hash, matching the
                    // other branches.
                    RuntimeHelpers.set(ComposeUiNodeCompanion.SetModifier, $composer5, materializedModifier5);
                    content.invoke(RowScopeInstance.INSTANCE, $composer5, 6);
                    // Every branch closes its own node before returning Unit, so the groups stay
                    // balanced whichever kind ran.
                    $composer5.end(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
