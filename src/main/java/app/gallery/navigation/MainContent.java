/*
 * Composable bodies chosen by kind, each taking a composer and change flags and returning Unit
 * after either skipping or emitting. Kind 0 is the activity root: it restores or creates a
 * saveable NavController, launches two effects built from it, the activity, a window-width state
 * and the back-button flag, and provides that width state around ActivityContent kind 1. Kind 1
 * prints a CanvasSize as a caption label. Kind 2 emits a padded box node around a composable
 * lambda. Any other kind draws an ImageVector icon.
 */
package app.gallery.navigation;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.sketchbook.ui.CanvasSize;

import common.StringResources;

import app.ui.components.WindowWidth;
import app.ui.components.ComponentStateProvider;

import app.coroutine.ResumableTask;

import functions.Action0;
import functions.Function2;

import graphics.ImageVector;

import intrinsics.Intrinsics;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import lang.Unit;

import layout.PlacementHelper;

import material.ContextLambda;
import material.IconKt;
import material.TextKt;
import material.Typography;
import material.TypographyLocal;

import measure.MeasurePolicy;

import navhost.NavController;
import navhost.Navigator;

import navstate.NavRestorer;
import navstate.NavSavers;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;

import app.gallery.state.GalleryFlags;

import routes.ComposeHelpers;

import app.sessions.coroutines.Composer;
import runtime.ComposerEmpty;
import app.sessions.coroutines.ComposerKt;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.State;

import saveable.Savers;

import saver.SaverImpl;

import app.ui.helpers.SharedUtils;


import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import ui.ModifierMaterializer;

import com.dalnono.lantalio.gallery.MainActivity;

import java.util.Arrays;

public final class MainContent implements Function2 {
    /**
     * kind picks the body, and input must match it: MainActivity for 0, CanvasSize for 1,
     * ComposableLambda for 2, ImageVector otherwise; a mismatch fails at the cast.
     */
    public final int kind;
    public final Object input;

    public MainContent(int kind, Object input) {
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.input;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changedFlags = ((Number) second).intValue();
                    MainActivity activity = (MainActivity) obj;
                    // Example: flags of 2 or 6 both give (flags & 3) == 2, so a composer that
                    // reports skipping jumps to the group end without building anything.
                    if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Navigator[] navigators = new Navigator[0];
                        // The current Android Context is read from the local-context composition
                        // local.
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        Object[] inputs = Arrays.copyOf(navigators, 0);
                        // The restorer receives this context and is paired with NavSavers.SAVE
                        // inside the SaverImpl handed to rememberSaveable.
                        NavRestorer restorer = new NavRestorer(context, 0);
                        SaverImpl autoSaver = Savers.AUTO;
                        SaverImpl saver = new SaverImpl(13, NavSavers.SAVE, restorer);
                        boolean contextChanged = composer.changedInstance(context);
                        Object initObject = composer.rememberedValue();
                        EmptyMarker empty = (EmptyMarker) ComposerEmpty.EMPTY;
                        // Remember pattern used throughout this method: the stored object is
                        // reused unless a tracked input changed or nothing is stored yet, which
                        // the EMPTY marker shows. Here the tracked input is the context instance.
                        if (contextChanged || initObject == empty) {
                            initObject = new ContextLambda(14, context);
                            composer.updateRememberedValue(initObject);
                        }
                        // The nav controller survives configuration changes
                        NavController navController = (NavController) StringResources.rememberSaveable(inputs, saver, (Action0) initObject, composer, 0, 4);
                        // This replace group wraps only the remembered effect body and must be
                        // closed by end(false) before launchedEffect runs. The body is rebuilt
                        // when either the NavController or the activity instance changes.
                        composer.startReplaceGroup(-84824037);
                        boolean changedInstances = composer.changedInstance(navController) | composer.changedInstance(activity);
                        Object effectObject = composer.rememberedValue();
                        if (changedInstances || effectObject == empty) {
                            effectObject = new ResumableTask(navController, activity, null, 8);
                            composer.updateRememberedValue(effectObject);
                        }
                        Function2 effect = (Function2) effectObject;
                        composer.end(false);
                        // The key is the constant Unit, so only the body object depends on
                        // navController and activity.
                        ComposerKt.launchedEffect(effect, composer, unit);
                        WindowWidth componentState = ComponentStateProvider.remember(activity, composer, 0);
                        // Observes GalleryFlags.HAS_BACK_BUTTON, starting from false until a value
                        // arrives.
                        State flagState = (State) SharedUtils.observeAsStateWithInitial(GalleryFlags.HAS_BACK_BUTTON, Boolean.FALSE, composer, 48);
                        Boolean value = (Boolean) flagState.getValue();
                        value.booleanValue();
                        composer.startReplaceGroup(-84810075);
                        // changed compares the two states and changedInstance compares the
                        // controller; any difference rebuilds the AsyncWorker.
                        boolean changedState = composer.changed(flagState) | composer.changed(componentState) | composer.changedInstance(navController);
                        Object updateObject = composer.rememberedValue();
                        if (changedState || updateObject == empty) {
                            AsyncWorker update = new AsyncWorker(componentState, navController, flagState, null, 0);
                            composer.updateRememberedValue(update);
                            updateObject = update;
                        }
                        Function2 stateEffect = (Function2) updateObject;
                        composer.end(false);
                        // Keyed on the flag's current Boolean, so this call receives a new key
                        // whenever the flag flips between false and true.
                        ComposerKt.launchedEffect(stateEffect, composer, value);
                        // componentState is provided through ComponentStateProvider.LOCAL to
                        // everything inside ActivityContent kind 1, which wraps the theme and the
                        // scaffold.
                        ComposerKt.provide(ComponentStateProvider.LOCAL.provides(componentState), ComposableLambdas.remember(-1677565865, new ActivityContent(navController, activity, 1), composer), composer, 56);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CanvasSize size = (CanvasSize) obj;
                        // Example: width 1080 and height 1920 give the label "1080 x 1920 px".
                        String label = size.width + " x " + size.height + " px";
                        // The style is the caption entry of the Typography read from
                        // TypographyLocal.
                        V0.I_2 style = ((Typography) composer.consume(TypographyLocal.LOCAL)).caption;
                        TextKt.text(label, null, 0L, com.google.android.gms.internal.measurement.B1_2.I(12), null, 0L, null, 0L,
                                0, false, 0, 0, style, composer, 3072, 0, 65526);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Emits a padded box layout node around the content
                        float padding = 24;
                        Modifier modifier = androidx.compose.foundation.layout.a_2.h(EmptyModifier.INSTANCE, padding);
                        ComposableLambda content = (ComposableLambda) obj;
                        // The box measure policy aligns children at TOP_START.
                        MeasurePolicy measurePolicy = PlacementHelper.boxMeasurePolicy(Alignments.TOP_START, false);
                        int compoundKeyHash = composer.compoundKeyHash;
                        LocalMap localMap = (LocalMap) composer.currentCompositionLocalMap();
                        Modifier materialized = (Modifier) ModifierMaterializer.materialize(composer, modifier);
                        UiNode.Companion.getClass();
                        NodeFactory nodeFactory = NodeOps.create;
                        // Node emission order matters: the reusable node is started, then created
                        // from NodeOps.create when inserting or reused otherwise, before any
                        // setter runs; end(true) closes it after the content.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(NodeOps.setMeasurePolicy, composer, measurePolicy);
                        ComposerKt.set(NodeOps.setLocalMap, composer, localMap);
                        NodeSetter setHash = NodeOps.setCompoundKeyHash;
                        // The compound key hash is written only when inserting or when the value
                        // stored in the slot differs from the current hash.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            ComposeHelpers.updateCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setHash);
                        }
                        ComposerKt.set(NodeOps.setModifier, composer, materialized);
                        Integer changedValue = 6;
                        // The content is invoked between the setters and end(true), so it composes
                        // inside this node.
                        content.invoke(androidx.compose.foundation.layout.b_2.a, composer, changedValue);
                        composer.end(true);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Any kind other than 0, 1 and 2 lands here.
                        IconKt.icon((ImageVector) obj, null, null, 0L, composer, 0, 12);
                    }
                    return unit;
                }
        }
    }
}
