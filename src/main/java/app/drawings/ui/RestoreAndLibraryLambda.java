/*
 * Composable content lambda with two layouts chosen by caseIndex. Case 0 fills a top app bar. It
 * passes a cached vector icon and onRestore to d_2.d. It then builds a Box holding an overflow
 * icon and a dropdown menu; the menu's expanded flag lives in remembered state, and its item,
 * drawn by TrashMenuLambda, calls onSelect. Any other index fills a card with a column of two
 * clickable texts separated by a divider: the first calls onRestore and the second calls onSelect.
 * Each layout opens a reusable node, sets its measure policy, locals, key hash and modifier, and
 * closes it with endGroup(true).
 */
package app.drawings.ui;

import app.compose.Arrangement;
import app.compose.BoxKt;
import app.compose.ColumnKt;
import app.compose.ColumnMeasurePolicy;
import app.compose.ContentScope;
import app.compose.TopAppBarScope;
import app.path.ImageVector;
import app.path.ImageVectorBuilder;
import app.path.PathBuilder;
import app.path.VectorDefaults;
import app.sessions.coroutines.AnimatableState;
import app.sessions.coroutines.Composer;
import nodeapply.ComposerKt;
import app.sessions.coroutines.CompositionLocalKey;
import app.sessions.coroutines.EmptySlot;
import app.sessions.coroutines.CompositionLocalMap;
import app.sessions.coroutines.StateMarker;
import app.ui.components.ClickUtils;

import layout.FillElement;

import base.Unit;

import com.dalnono.sketchbook.R;

import composablelambdas.ComposableLambdas;

import graphics.ColorValues;
import graphics.SolidColor;

import icons.RestoreIcons;

import material.Dividers;
import material.DropdownMenus;
import text.TextComponents;
import text.Typography;
import text.TypographyLocals;

import measure.MeasurePolicy;

import measure.Alignments;
import ui.Modifier;
import modifiers.ModifierCompanion;
import modifiers.ModifierMaterializer;

import nodeapply.CompositeKeys;

import resources.StringResources;

import runtime.Intrinsics;

import app.editor.actions.ToggleStateAction;

import text.TextStyle;

import uinode.ComposeUiNode;
import uinode.KeyHashSetter;
import uinode.NodeFactory;
import nodeapply.NodeSetters;

import vectorutil.MenuIcons;
import vectorutil.Paths;

public final class RestoreAndLibraryLambda implements functions.Content3 {
    public final int caseIndex;
    public final functions.Action0 onRestore;
    public final functions.Action0 onSelect;

    public RestoreAndLibraryLambda(functions.Action0 onRestore, functions.Action0 onSelect, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onRestore = onRestore;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object intObj) {
        int i = caseIndex;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        functions.Action0 onSelect = this.onSelect;
        switch (i) {
            case 0: {
                TopAppBarScope topAppBar = (TopAppBarScope)scopeObj;
                Composer composer = (Composer)composerObj;
                int mask = ((Number)intObj).intValue();
                Intrinsics.checkNotNullParameter(topAppBar, "$this$TopAppBar");
                // (mask & 17) == 16 means bit 0 is clear and bit 4 is set. Combined with
                // getSkipping, this lets the composer keep the previous output and skip the whole
                // body.
                if ((mask & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The icon is built only while RestoreIcons.restoreFromTrash is null, then
                    // stored there, so later compositions reuse the same ImageVector.
                    ImageVector icon = RestoreIcons.restoreFromTrash;
                    if (icon == null) {
                        // All path coordinates below lie inside the 24-unit box given here.
                        ImageVectorBuilder ib = new ImageVectorBuilder("Rounded.RestoreFromTrash", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidColor brush = new SolidColor(ColorValues.BLACK);
                        // First subpath: the can body, a rectangle with four rounded corners
                        // running from (6,7) to (18,21).
                        PathBuilder b = Paths.startAt(6.0f, 19.0f);
                        b.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        b.horizontalLineToRelative(8.0f);
                        b.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        b.lineTo(18.0f, 9.0f);
                        b.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        b.lineTo(8.0f, 7.0f);
                        b.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        b.verticalLineToRelative(10.0f);
                        b.close();
                        // Second subpath: an upward arrow inside the body. Its head spans x 8 to
                        // 16 at y 14, its tip sits near (12,10.2), and its stem runs from x 10 to
                        // 14 and from y 14 to 18.
                        b.moveTo(11.65f, 10.35f);
                        b.curveToRelative(0.2f, -0.2f, 0.51f, -0.2f, 0.71f, 0.0f);
                        b.lineTo(16.0f, 14.0f);
                        b.horizontalLineToRelative(-2.0f);
                        b.verticalLineToRelative(4.0f);
                        b.horizontalLineToRelative(-4.0f);
                        b.verticalLineToRelative(-4.0f);
                        b.lineTo(8.0f, 14.0f);
                        b.lineToRelative(3.65f, -3.65f);
                        b.close();
                        // Third subpath: the lid, a bar from x 5 to 19 between y 4 and 6, with a
                        // handle rising to y 3 between x of about 8.5 and 15.5.
                        b.moveTo(15.5f, 4.0f);
                        b.lineToRelative(-0.71f, -0.71f);
                        b.curveToRelative(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f);
                        b.lineTo(9.91f, 3.0f);
                        b.curveToRelative(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f);
                        b.lineTo(8.5f, 4.0f);
                        b.lineTo(6.0f, 4.0f);
                        b.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        b.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                        b.horizontalLineToRelative(12.0f);
                        b.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        b.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                        b.horizontalLineToRelative(-2.5f);
                        b.close();
                        // All three subpaths go into one path filled with solid black.
                        ImageVectorBuilder.addPath(ib, b.nodes, 0, brush);
                        icon = ib.build();
                        RestoreIcons.restoreFromTrash = icon;
                    }
                    com.bumptech.glide.d_2.d(icon, this.onRestore, null, false, false, composer, 0, 28);
                    // Box that hosts the overflow button and its dropdown menu
                    MeasurePolicy measure = BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, false);
                    // The node setup follows a fixed order. It starts the reusable node, creates
                    // or reuses it, sets its properties and, at the end, calls endGroup(true) to
                    // close it.
                    int hash = composer.compoundKeyHash;
                    CompositionLocalMap provides = composer.currentLocalMap();
                    Modifier merged = ModifierMaterializer.materialize(composer, modifier);
                    ComposeUiNode.COMPANION.getClass();
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    // inserting is true the first time this spot is composed, when a node must be
                    // created. On recomposition the existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.setNodeProperty(NodeSetters.SET_MEASURE_POLICY, composer, measure);
                    ComposerKt.setNodeProperty(NodeSetters.SET_LOCALS, composer, provides);
                    KeyHashSetter cache = NodeSetters.SET_KEY_HASH;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from hash, which avoids a rewrite on every recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        CompositeKeys.applyKeyHash(hash, composer, hash, cache);
                    }
                    ComposerKt.setNodeProperty(NodeSetters.SET_MODIFIER, composer, merged);
                    // Each remembered value sits in its own replace group with a fixed key, so its
                    // slot is found again on recomposition.
                    composer.startReplaceGroup(1674767086);
                    Object localVisible = composer.rememberedValue();
                    Object empty = EmptySlot.EMPTY;
                    // EMPTY marks a slot that has never been written. Only then is a new state
                    // created, so the menu's flag starts false and survives recomposition.
                    if (localVisible == empty) {
                        localVisible = ComposerKt.mutableStateOf(Boolean.FALSE, StateMarker.STRUCTURAL_POLICY);
                        composer.updateRememberedValue(localVisible);
                    }
                    AnimatableState visibleState = (AnimatableState) localVisible;
                    composer.endGroup(false);
                    ImageVector icon2 = MenuIcons.getMoreVertIcon();
                    composer.startReplaceGroup(1674771460);
                    Object cb = composer.rememberedValue();
                    if (cb == empty) {
                        // Built once and remembered with index 17. It becomes the callback passed
                        // to d_2.d with the overflow icon; a second ToggleStateAction with index
                        // 18 works on the same visibleState.
                        cb = new ToggleStateAction((uistate.MutableValue) visibleState, 17);
                        composer.updateRememberedValue(cb);
                    }
                    functions.Action0 showMenu = (functions.Action0)cb;
                    composer.endGroup(false);
                    com.bumptech.glide.d_2.d(icon2, showMenu, null, false, false, composer, 48, 28);
                    // Reading the state during composition is what ties the dropdown's expanded
                    // flag to visibleState.
                    boolean expanded = (Boolean) visibleState.getValue();
                    composer.startReplaceGroup(1674776384);
                    Object cb2 = composer.rememberedValue();
                    if (cb2 == empty) {
                        cb2 = new ToggleStateAction((uistate.MutableValue) visibleState, 18);
                        composer.updateRememberedValue(cb2);
                    }
                    functions.Action0 hideMenu = (functions.Action0)cb2;
                    composer.endGroup(false);
                    // The menu content is a remembered TrashMenuLambda in case 0, with onSelect as
                    // its click action. The key 598680777 identifies that remembered lambda.
                    DropdownMenus.dropdownMenu(expanded, hideMenu, null, 0L, null, null, null, 0L, 0.0f, 0.0f, ComposableLambdas.rememberLambda(598680777, new TrashMenuLambda(0, onSelect), composer), composer, 48);
                    // Closes the Box node opened by startReusableNode.
                    composer.endGroup(true);
                }
                return unit;
            }
            default: {
                ContentScope card = (ContentScope)scopeObj;
                Composer menuComposer = (Composer)composerObj;
                int menuMask = ((Number)intObj).intValue();
                Intrinsics.checkNotNullParameter(card, "$this$Card");
                // Same skip rule as case 0: bit 0 is clear, bit 4 is set and the composer is
                // skipping.
                if ((menuMask & 17) == 16 && menuComposer.getSkipping()) {
                    menuComposer.skipToGroupEnd();
                } else {
                    // The card's content is a column aligned top and start. It goes through the
                    // same node sequence as the Box in case 0.
                    ColumnMeasurePolicy measure = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.START, menuComposer, 0);
                    int hash = menuComposer.compoundKeyHash;
                    CompositionLocalMap provides = menuComposer.currentLocalMap();
                    Modifier merged = ModifierMaterializer.materialize(menuComposer, modifier);
                    ComposeUiNode.COMPANION.getClass();
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    menuComposer.startReusableNode();
                    if (menuComposer.inserting) {
                        menuComposer.createNode(factory);
                    } else {
                        menuComposer.useNode();
                    }
                    ComposerKt.setNodeProperty(NodeSetters.SET_MEASURE_POLICY, menuComposer, measure);
                    ComposerKt.setNodeProperty(NodeSetters.SET_LOCALS, menuComposer, provides);
                    KeyHashSetter cache = NodeSetters.SET_KEY_HASH;
                    if (menuComposer.inserting || !Intrinsics.areEqual(menuComposer.rememberedValue(), hash)) {
                        CompositeKeys.applyKeyHash(hash, menuComposer, hash, cache);
                    }
                    ComposerKt.setNodeProperty(NodeSetters.SET_MODIFIER, menuComposer, merged);
                    String title = StringResources.stringResource(R.string.library, menuComposer);
                    CompositionLocalKey titleStyle = TypographyLocals.LOCAL_TYPOGRAPHY;
                    // Both texts use titleMedium from the typography composition local, which is
                    // consumed separately for each text.
                    TextStyle textStyle = ((Typography)menuComposer.consume(titleStyle)).titleMedium;
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    // The first text, the library label, calls onRestore. The second, the PNG
                    // label, calls onSelect, the same pair of callbacks that case 0 uses.
                    Modifier titleModifier = ClickUtils.clickable(fillWidth, this.onRestore);
                    // The same value of 12 is applied to both clickable texts.
                    float padding = 12;
                    TextComponents.text(title, androidx.compose.foundation.layout.a_2.h(titleModifier, padding), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, menuComposer, 0, 0, 65532);
                    // The divider is emitted between the two text calls, so it sits between the
                    // two rows.
                    Dividers.horizontal(null, 0.0f, 0L, menuComposer, 0);
                    String subtitle = StringResources.stringResource(R.string.png_photo, menuComposer);
                    TextStyle subStyle = ((Typography)menuComposer.consume(titleStyle)).titleMedium;
                    TextComponents.text(subtitle, androidx.compose.foundation.layout.a_2.h(ClickUtils.clickable(fillWidth, onSelect), padding), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, subStyle, menuComposer, 0, 0, 65532);
                    // Closes the column node opened by startReusableNode.
                    menuComposer.endGroup(true);
                }
                return unit;
            }
        }
    }
}
