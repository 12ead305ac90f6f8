/*
 * Jetpack Compose panel and button for selection controls, plus helpers acting on the current
 * drawing environment's selection. selectionPanel turns six fields of uiData into observed state
 * and passes them, with the handler, to SelectionContent inside a card. setSelectionMode and
 * setSelectionTool log and queue actions on an EnvironmentHandler. syncSelectionState writes the
 * live selection's mode, tool and undo/redo flags into holder fields. runWithSelectionMask lends a
 * masked copy of the selected layer to a callback, and the remaining helpers make read-only copies
 * or walk override chains.
 */
package app.ui2;

import E9.w_2;
import E9.x_2;

import M0.X_2;

import X.D_2;
import X.V0_2;

import a0.I0_2;
import a0.V;
import a0.Y_2;
import a0.j0;

import app.actions.ActionQueue;

import app.canvas.DrawCanvas;
import app.canvas.DrawSurface;

import app.drawing.DrawingContext;

import app.drawing.pool.TextureAllocator;

import app.drawing.textures.TextureEntry;
import app.drawing.textures.TextureFormat;
import app.drawing.textures.TextureRef;

import app.drawing.environment.DrawingEnvironment;
import app.drawing.environment.EnvironmentHandler;

import app.environments.Environments;

import app.holders.Holders;

import app.image.TextureImage;

import app.layers.DrawingLayer;

import app.mask.MaskBuilder;

import app.selectionhelper.SelectionHelper;

import app.selectionstate.SelectionFields;

import app.state.SelectionStateHolder;

import app.surfaces.Surfaces;

import app.actions2.ActionHandler;
import app.ui.buttons.ActionButtonContent;
import app.ui.callbacks.ActionButtonUpdate;
import app.ui.restart.SelectionPanelUpdate;
import app.ui.selection.SelectionContent;

import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.dalnono.skia.core.SkCanvasKt;
import com.altezo.selection.SelectionExtension;
import com.altezo.selection.model.SelectionMode;
import com.altezo.selection.model.SelectionTool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import altezo.image.ktx.CopyKt;

public abstract class SelectionUi {
    public static final void selectionPanel(EnvironmentHandler handler, X_2 uiData, n0.r_2 modifier, a0.p_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(uiData, "uiData");
        $composer.W(1175461204);
        // Slots: handler 2/4, uiData 16/32, and modifier only from $changed. 146 is 0x93 with bit
        // 0 cleared, so the skip test needs the lower value in all three slots.
        int $dirty = $changed | ($composer.h(handler) ? 4 : 2) | ($composer.h(uiData) ? 32 : 16);
        if (($dirty & 0x93) == 146 && $composer.B()) {
            $composer.P();
        } else {
            V modeState = p0_2.G((l7.c_2) uiData.c, $composer);
            V toolState = p0_2.G((l7.c_2) uiData.d, $composer);
            V canUndoState = p0_2.G((l7.c_2) uiData.e, $composer);
            V canRedoState = p0_2.G((l7.c_2) uiData.f, $composer);
            V layerState = p0_2.G((l7.c_2) uiData.g, $composer);
            I0_2 scaleState = p0_2.G((l7.c_2) uiData.h, $composer);
            Float value = (Float) scaleState.getValue();
            $composer.U(1825778753);
            // scaleValue is recreated only when the f check on the current scale returns true. The
            // checkNotNull requires uiData.h to hold a non-null Float at that point.
            boolean changed$iv = $composer.f(value);
            Object it$iv = $composer.K();
            if (changed$iv || it$iv == a0.l.a) {
                Float currentScale = (Float) scaleState.getValue();
                Intrinsics.checkNotNull(currentScale);
                it$iv = a0.d_2.J(currentScale);
                $composer.e0(it$iv);
            }
            Y_2 scaleValue = (Y_2) it$iv;
            $composer.p(false);
            D_2 cardColors = V0_2.m(62, 8);
            V0_2.d(androidx.compose.foundation.layout.c_2.n(modifier, 0.0F, 320, 1), K.e_2.a(24), null, cardColors,
                    i0.f_2.b(-2066042590, new SelectionContent(handler, scaleValue, toolState, canUndoState, modeState, canRedoState, layerState, uiData), $composer),
                    $composer, 196608, 20);
        }
        j0 scope = $composer.t();
        if (scope != null) {
            scope.d = new SelectionPanelUpdate(handler, uiData, modifier, $changed, 14);
        }
    }

    public static final void actionButton(int $changed, Function0 onClick, Function1 action, a0.p_2 $composer) {
        $composer.W(-998485892);
        // Only action is checked. onClick has no slot, so the 18 test (0x13 with bit 0 cleared)
        // depends on action's check and on bit 16 from the caller.
        int $dirty = ($composer.h(action) ? 4 : 2) | $changed;
        if (($dirty & 0x13) == 18 && $composer.B()) {
            $composer.P();
        } else {
            J1_2.c(onClick, null, i0.f_2.b(-1685962683, new ActionButtonContent(action, 2), $composer), $composer, 390, 2);
        }
        j0 scope = $composer.t();
        if (scope != null) {
            scope.d = new ActionButtonUpdate($changed, onClick, action, 3);
        }
    }

    // Copies the selected layer, clipped to the selection mask, and hands it to block.
    public static final Object runWithSelectionMask(DrawingEnvironment $this$runWithSelectionMask, Function3 block) {
        // Order matters: the layer and a copy of the mask builder are taken before the selection
        // is closed, so both outlive close(). The layer texture goes into a temporary RGBA8 ref,
        // which gets fill(0) under the mask path's clip, is copied into layerCopy and is then
        // released. block receives the layer's index in drawing.layers.items, the mask and
        // layerCopy. layerCopy returns to the allocator right after block returns, so block must
        // not keep it.
        SelectionExtension selection = SelectionHelper.getSelection($this$runWithSelectionMask);
        DrawingContext drawing = $this$runWithSelectionMask.drawing;
        TextureAllocator allocator = drawing.allocator;
        // Throws when the environment has no selection.
        Intrinsics.checkNotNull(selection);
        DrawingLayer selectedLayer = selection.getLayer();
        MaskBuilder selectionMask = selection.copySelectionPathBuilder();
        SelectionExtension selection2 = SelectionHelper.getSelection($this$runWithSelectionMask);
        if (selection2 != null) {
            selection2.close();
        }
        TextureEntry[] entryArr = new TextureEntry[1];
        TextureEntry layerCopy = allocator.acquireEntry();
        entryArr[0] = layerCopy;
        TextureRef[] refArr = new TextureRef[1];
        TextureRef maskedCopy = allocator.acquireRef(TextureFormat.RGBA8);
        CopyKt.copyTexture(selectedLayer.texture, maskedCopy);
        Intrinsics.checkNotNullParameter(selectionMask, "mask");
        TextureImage image = maskedCopy.image;
        refArr[0] = maskedCopy;
        DrawSurface surface = Surfaces.open(image);
        DrawCanvas canvas = surface.getCanvas();
        SkCanvasKt.clipPath(canvas.nativeCanvas, selectionMask.path);
        canvas.fill(0);
        Surfaces.close(surface);
        CopyKt.copyToEntry(maskedCopy, layerCopy);
        allocator.releaseRefs(refArr);
        Object apply = block.invoke(drawing.layers.items.indexOf(selectedLayer), selectionMask, layerCopy);
        allocator.releaseEntries(entryArr);
        return apply;
    }

    /**
     * Returns false unless the name is in sa.f_2.d. When the A0 test against sa.f_2.c passes and
     * d0() is empty, it returns true at once. Otherwise ga.i_2.z must hold, and at least one
     * overridden descriptor from n() must itself pass this method, recursing up the override
     * chain. An empty override collection gives false.
     */
    public static boolean isBuiltinOverride(ja.c_2 callableMemberDescriptor) {
        boolean b;
        Intrinsics.checkNotNullParameter(callableMemberDescriptor, "callableMemberDescriptor");

        if (!sa.f_2.d.contains(callableMemberDescriptor.getName())) {
            return false;
        }
        if (!E9.o_2.A0((Iterable) sa.f_2.c, Pa.e_2.c(callableMemberDescriptor)) || !callableMemberDescriptor.d0().isEmpty()) {
            if (!ga.i_2.z(callableMemberDescriptor)) {
                return false;
            }
            Collection collection = callableMemberDescriptor.n();
            Intrinsics.checkNotNullExpressionValue(collection, "getOverriddenDescriptors(...)");
            if (!collection.isEmpty()) {
                Iterator it = collection.iterator();

                do {
                    if (!it.hasNext()) {
                        return false;
                    }
                    Object next = it.next();
                    Intrinsics.checkNotNull((ja.c_2) next);
                    b = isBuiltinOverride((ja.c_2) next);
                } while (!b);

            }
            else {
                return false;
            }
        }
        return true;
    }

    public static final void setSelectionMode(EnvironmentHandler $this$setSelectionMode, SelectionMode mode) {
        Intrinsics.checkNotNullParameter($this$setSelectionMode, "<this>");
        Intrinsics.checkNotNullParameter(mode, "mode");
        $this$setSelectionMode.log("setSelectionMode", mode);
        // The call is logged, then queued as an ActionHandler. The integer code alone separates a
        // mode change (18) from a tool change (17).
        ActionQueue.post($this$setSelectionMode, new ActionHandler(18, mode));
    }

    public static final void setSelectionTool(EnvironmentHandler $this$setSelectionTool, SelectionTool tool) {
        Intrinsics.checkNotNullParameter($this$setSelectionTool, "<this>");
        Intrinsics.checkNotNullParameter(tool, "tool");
        $this$setSelectionTool.log("setSelectionTool", tool);
        ActionQueue.post($this$setSelectionTool, new ActionHandler(17, tool));
    }

    /**
     * Empty input returns the shared w_2.a, one element gives a singletonList, and anything larger
     * an unmodifiable ArrayList copy. Each non-empty result is detached from later changes to the
     * source.
     */
    public static final List immutableList(List $this$immutableList) {
        int size = $this$immutableList.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableList(new ArrayList<>($this$immutableList));
            }
            return Collections.singletonList(E9.o_2.G0($this$immutableList));
        }
        return w_2.a;
    }

    /**
     * Same size split as immutableList. The LinkedHashMap copy keeps the source's iteration order,
     * and a lone entry is rebuilt as a singletonMap.
     */
    public static final Map immutableMap(Map $this$immutableMap) {
        int size = $this$immutableMap.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableMap(new LinkedHashMap<>($this$immutableMap));
            }
            Map.Entry only = (Map.Entry) E9.o_2.F0((Iterable) $this$immutableMap.entrySet());
            return Collections.singletonMap(only.getKey(), only.getValue());
        }
        return x_2.a;
    }

    public static final void syncSelectionState() {
        SelectionStateHolder stateHolder = Holders.getSelectionStateHolder();
        Intrinsics.checkNotNull(stateHolder);
        SelectionFields fields = stateHolder.fields;
        DrawingEnvironment environment = Environments.getCurrent();
        Intrinsics.checkNotNull(environment);
        SelectionExtension selection = SelectionHelper.getSelection(environment);

        // Throws if the holder or the current environment is missing, but returns quietly with no
        // selection, leaving the fields as they were. Otherwise mode, tool, canUndo and canRedo
        // are passed, in that order, to I() on the matching fields.
        if (selection == null) {
            return;
        }

        ((l7.c_2) fields.mode).I(selection.getMode());
        ((l7.c_2) fields.tool).I(selection.getTool());

        ((l7.c_2) fields.canUndo).I(selection.getCanUndo());
        ((l7.c_2) fields.canRedo).I(selection.getCanRedo());
    }

}
