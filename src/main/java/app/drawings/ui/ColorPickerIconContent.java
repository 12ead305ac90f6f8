/*
 * Composable body whose shape is chosen by the constructor. Given an Action0, it lays out a box
 * that hosts a TrashCardContent. Given a ColorPickerPage, it draws that page's icon. The tinted
 * flag serves both shapes: it becomes TrashCardContent's showHint in the first and picks the
 * icon's color source in the second. Both paths skip their group when the low two flag bits equal
 * 2 and the composer is skipping.
 */
package app.drawings.ui;

import material.Components;

import app.sessions.coroutines.Composer;
import app.sessions.coroutines.ComposerKt;
import app.sessions.coroutines.CompositionLocals;

import classic.ContentAlphaLocals;
import classic.ContentColorLocals;
import classic.IconPainter;
import classic.Palette;
import classic.PaletteLocals;

import graphics.ColorValue;

import vector.VectorIcon;

import altezo.colorpicker.model.ColorPickerPage;

public final class ColorPickerIconContent implements functions.Function2 {
    public final int kind;
    public final boolean tinted;
    /**
     * Holds an Action0 when kind is 0 and a ColorPickerPage when kind is 1. Each invoke path casts
     * it back to the type its constructor stored.
     */
    public final Object content;

    public ColorPickerIconContent(functions.Action0 content, boolean tinted) {
        this.kind = 0;
        this.tinted = tinted;
        this.content = content;
    }

    public ColorPickerIconContent(ColorPickerPage content, boolean tinted) {
        this.kind = 1;
        this.tinted = tinted;
        this.content = content;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: return invokeTrashCard((Composer) p1, (Number) p2);
            default: return invokeRenderPage((Composer) p1, (Number) p2);
        }
    }

    private Object invokeTrashCard(Composer composer, Number num) {
        if (!((num.intValue() & 3) == 2 && composer.getSkipping())) {
            float spacing = 8;
            modifiers.Modifier modifier = androidx.compose.foundation.layout.a_2.h(modifiers.ModifierCompanion.INSTANCE, spacing);
            functions.Action0 content = (functions.Action0) this.content;
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = foundationlayout.BoxLayout.measurePolicy(ui.Alignments.topStart, false);
            int compositeKeyHash = composer.compositeKeyHash;
            CompositionLocals compositeKeyHashcode = composer.currentLocals();
            modifiers.Modifier modifierProvida = modifiers.ComposedModifiers.materialize(composer, modifier);
            nodes.UiNodes.COMPANION.getClass();
            nodes.NodeFactory constructor = nodes.NodeSetters.factory;

            // Opens a reusable layout node. A new node is created while inserting; otherwise the
            // existing node is reused. The measure policy, locals and modifier are then applied to
            // it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.applyUpdate(nodes.NodeSetters.setMeasurePolicy, composer, boxMeasurePolicy);
            ComposerKt.applyUpdate(nodes.NodeSetters.setLocals, composer, compositeKeyHashcode);
            nodes.KeyHashSetter setCompositeKeyInsert = nodes.NodeSetters.setCompositeKeyHash;

            // The key hash is written only on first insertion or when the remembered value no
            // longer matches it, so an unchanged recomposition makes no update.
            if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                helpers.CompositionHelpers.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyInsert);
            }

            ComposerKt.applyUpdate(nodes.NodeSetters.setModifier, composer, modifierProvida);
            // The card body is a TrashCardContent built from content and tinted, passed through
            // ComposableBlocks.remember under a fixed key. Here content becomes its onRestore and
            // tinted becomes its showHint.
            X.V0_2.d(null, null, null, X.V0_2.m(62, spacing), (kotlin.jvm.functions.Function3) (Object) lambdas.ComposableBlocks.remember(-1162930091, new TrashCardContent(content, this.tinted), composer), composer, 196608, 23);
            // Closes the node opened by startReusableNode. The two calls must stay paired, or the
            // composer's groups go out of step.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return base.Unit.INSTANCE;
    }

    private Object invokeRenderPage(Composer composer, Number num) {
        if (!((num.intValue() & 3) == 2 && composer.getSkipping())) {
            final VectorIcon pageIcon = ((ColorPickerPage) this.content).getIcon();
            long contentColor;
            // Each color branch sits in its own replace group with a distinct key, so flipping
            // tinted swaps the group. When tinted, the icon uses the palette's primary color.
            // Otherwise it uses the local content color, copied with the local content alpha.
            if (this.tinted) {
                composer.startReplaceGroup(1153941607);
                contentColor = ((Palette) composer.consume(PaletteLocals.localPalette)).primaryColor();
                composer.end(false);
            } else {
                composer.startReplaceGroup(1154008226);
                ColorValue primary = (ColorValue) composer.consume(ContentColorLocals.localContentColor);
                float alpha = ((Number) composer.consume(ContentAlphaLocals.localContentAlpha)).floatValue();
                contentColor = ColorValue.copy(primary.value, alpha, 0f, 0f, 0f, 14);
                composer.end(false);
            }

            IconPainter.Icon(pageIcon, contentColor, composer, 0x4);
        } else {
            composer.skipToGroupEnd();
        }
        return base.Unit.INSTANCE;
    }
}
