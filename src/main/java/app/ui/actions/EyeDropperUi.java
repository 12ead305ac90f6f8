/*
 * Builds the eyedropper color panel in Compose and holds a few small helpers. showPanel follows
 * the compiled restart-group pattern. It works out change flags and skips the body when nothing
 * changed. Otherwise it collects the hue, saturation, brightness, alpha and preview preferences as
 * state, keeps local mutable copies of hue and saturation, and draws a rounded surface whose
 * content is PanelContent. When the group closes, it registers a block that recomposes with the
 * same arguments. The other helpers activate the eyedropper, check for null, round a path's bounds
 * to a Rect, and test a MaybeValue for null.
 */
package app.ui.actions;

import android.graphics.Rect;
import android.graphics.RectF;

import androidx.compose.foundation.layout.c_2;

import com.google.android.gms.internal.play_billing.p0_2;
import com.dalnono.skia.core.SkPathBuilderKt;

import app.compose.ComposeState;
import app.compose.ComposeStates;
import app.compose.ComposerEmpty;
import app.compose.ComposerEmptyKey;
import app.compose.Composer;
import app.compose.MutableIntState;
import app.compose.RecomposeScope;
import app.compose.StateHolder;

import app.drawing.environment.EnvironmentHandler;
import app.drawing.parse.RendererHelpers;

import app.editor.actions.DispatchFunction2;
import app.editor.actions.ToolActions;

import app.skia.SkPath;

import app.ui.eyedropper.EyeDropperData;
import app.ui.layout.SurfaceParams;
import app.ui.layout.Surfaces;
import app.ui.lambda.ComposableLambda;
import app.ui.modifier.Modifier;
import app.ui.panel.PanelContent;
import app.ui.shape.RoundedShapes;

import app.util.MaybeValue;
import app.util.NullChecks;

import version.PreferenceItem;

public abstract class EyeDropperUi {
    public static final void showPanel(EnvironmentHandler environmentHandler, EyeDropperData eyeDropperData, Modifier modifier, Composer composer, int i) {
        NullChecks.checkNotNullParameter(environmentHandler, "handler");
        NullChecks.checkNotNullParameter(eyeDropperData, "uiData");
        composer.startRestartGroup(-1409973384);
        // Each parameter adds one of two bits: 4 if the handler changed, else 2, and 32 if the
        // data changed, else 16. These are merged with the caller's flags in i.
        int changedFlags = (composer.changed(environmentHandler) ? 4 : 2) | i | (composer.changed(eyeDropperData) ? 32 : 16);
        // The body is skipped only when the masked bits equal 146 (2, 16 and 128 set, 1 clear) and
        // the composer is skipping. For example, unchanged handler and data give 2|16, so skipping
        // then depends on bits 128 and 1 from i.
        if ((changedFlags & 147) != 146 || !composer.isSkipping()) {
            ComposeState collectAsState = p0_2.G((PreferenceItem) eyeDropperData.hue, composer);
            Integer num = (Integer) collectAsState.getValue();
            composer.startReplaceable(-284669633);
            boolean changedValue = composer.changedValue(num);
            Object rememberedValue = composer.rememberedValue();
            ComposerEmptyKey composerEmptyKey = ComposerEmpty.EMPTY;
            // A new mutable state is created on first composition (the EMPTY sentinel) or when the
            // collected hue changes. Local edits therefore last until the stored preference itself
            // changes.
            if (changedValue || rememberedValue == composerEmptyKey) {
                Integer num2 = (Integer) collectAsState.getValue();
                // Fails here if the hue preference yields null, before any state is remembered.
                NullChecks.checkNotNull(num2);
                rememberedValue = ComposeStates.mutableStateOf(num2);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableIntState mutableIntState = (MutableIntState) rememberedValue;
            // Closes the replaceable group opened for the hue; start and end calls must pair, in
            // order, for the composer's slot table.
            composer.endGroup(false);
            ComposeState collectAsState2 = p0_2.G((PreferenceItem) eyeDropperData.saturation, composer);
            Integer num3 = (Integer) collectAsState2.getValue();
            composer.startReplaceable(-284665123);
            boolean changedValue2 = composer.changedValue(num3);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedValue2 || rememberedValue2 == composerEmptyKey) {
                Integer num4 = (Integer) collectAsState2.getValue();
                NullChecks.checkNotNull(num4);
                rememberedValue2 = ComposeStates.mutableStateOf(num4);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableIntState mutableIntState2 = (MutableIntState) rememberedValue2;
            composer.endGroup(false);
            // Brightness, alpha and preview go to the panel as collected state with no remembered
            // local copy, unlike hue and saturation.
            StateHolder brightness = p0_2.G((PreferenceItem) eyeDropperData.brightness, composer);
            StateHolder alpha = p0_2.G((PreferenceItem) eyeDropperData.alpha, composer);
            StateHolder preview = p0_2.G((PreferenceItem) eyeDropperData.preview, composer);
            SurfaceParams surfaceParams = Surfaces.params(62, 8);
            // The saturation state is passed before the hue state, so this order must match
            // PanelContent's constructor.
            Surfaces.surface(c_2.n(modifier, 0.0F, 320, 1), RoundedShapes.roundedShape(24), null, surfaceParams, ComposableLambda.composableLambda(2093758534, new PanelContent(environmentHandler, mutableIntState2, mutableIntState, alpha, brightness, preview, 2), composer), composer, 196608, 20);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Only set when a restart scope exists; the block calls this method again with the
            // same handler, data, modifier and flags.
            endRestartGroup.block = new DispatchFunction2(environmentHandler, eyeDropperData, modifier, i, 13);
        }
    }

    public static final void activateEyeDropper(EnvironmentHandler environmentHandler) {
        NullChecks.checkNotNullParameter(environmentHandler, "<this>");
        environmentHandler.log("activateEyeDropperExtensionForToolColor");
        // The logged name differs from the method name; the work itself is variant 5 of
        // ToolActions, run on the current renderer.
        RendererHelpers.withCurrentRenderer(environmentHandler, new ToolActions(environmentHandler, 5));
    }

    /**
     * Throws a NullPointerException whose message is the given string.
     */
    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static final Rect toRect(SkPath skPath) {
        NullChecks.checkNotNullParameter(skPath, "<this>");
        // The four floats are read as left, top, right and bottom, in that order.
        float[] computeTightBounds = SkPathBuilderKt.computeTightBounds(skPath.handle);
        RectF rectF = new RectF(computeTightBounds[0], computeTightBounds[1], computeTightBounds[2], computeTightBounds[3]);
        // Floor on the near edges and ceil on the far edges give an integer rectangle that
        // encloses the float bounds. For example, left 1.2 and right 3.7 become 1 and 4.
        return new Rect((int) Math.floor(rectF.left), (int) Math.floor(rectF.top), (int) Math.ceil(rectF.right), (int) Math.ceil(rectF.bottom));
    }

    public static final boolean hasNoValue(MaybeValue maybeValue) {
        NullChecks.checkNotNullParameter(maybeValue, "<this>");
        // True only when the wrapped value is null; any non-null value gives false.
        return maybeValue.getValue() == null;
    }
}
