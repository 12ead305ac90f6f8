/*
 * Static helpers around the drawing environment. Some log a call and queue a numbered action
 * through RenderThreadHelpers.withRenderer. syncSelectionState copies selection-extension flags
 * into UI holders, and withSelectionMask builds a CPU mask from the selection layer for a
 * callback. Others wrap Ca.d_2 contexts with lazily built delegates or walk overridden descriptors
 * recursively. The class keeps no state of its own.
 */
package app.selection;

import kotlin.collections.CollectionsKt;
import A0.D_2;

import actions.ActionDispatcher;

import android.net.Uri;

import app.brush.state.BrushViewModel;
import app.drawing.EnvironmentAction;
import app.drawing.RenderThreadHelpers;
import app.image.CpuImage;
import app.image.GpuTextureImage;
import app.image.PixelFormat;
import app.platform.AppUtils;

import com.google.android.gms.internal.play_billing.p0_2;
import com.dalnono.skia.core.SkCanvasKt;
import com.altezo.selection.SelectionExtension;
import com.altezo.selection.model.SelectionMode;
import com.altezo.selection.model.SelectionTool;

import drawing.BitmapLayer;
import drawing.environment.EnvironmentHandler;
import drawing.environment.BaseEnvironment;

import kotlin.Lazy;

import extensions.SelectionExtensions;

import Fb.C_2;

import memory.TexturePool;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;

import ka.g_2;

import ob.I_2;

import qa.q_2;

import altezo.image.ktx.CopyKt;

import context.RasmContext;

import refcount.ReferenceHandle;

import skia.wrapper.Canvas2;
import skia.wrapper.TextureSurface;

import gpu.BackendTexture;

import jvm.resolve.e_2;

public abstract class SelectionUtils {
    /**
     * UI data for the handler's thread must exist, or checkNotNull throws. The collection size
     * from the delegate target's u() is read here, before queuing, and passed with the uri to
     * EnvironmentAction code 3 on the renderer.
     */
    public static final void addImageLayer(EnvironmentHandler environmentHandler, Uri uri) {
        Intrinsics.checkNotNullParameter(environmentHandler, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        environmentHandler.log("addImageLayer", uri);
        BrushViewModel data = AppUtils.getUiData(environmentHandler.thread);
        Intrinsics.checkNotNull(data);
        int size = ((Collection) ((D_2) data.componentDelegate.target).u()).size();
        RenderThreadHelpers.withRenderer(environmentHandler, new EnvironmentAction(size, uri, 3));
    }

    public static m1.k createSelectionState(I_2 selectionState) {
        return E0.d_2.r(new E8.a_2(19, selectionState));
    }

    /**
     * Bit 2 of mask marks annotationFilter as omitted. With mask 2 the filter is dropped and the
     * result keeps context.c, while mask 0 with a non-null filter puts a C_2 in that slot. The
     * result always shares context.b and gets a fresh lazy delegate from p0_2.Q.
     */
    public static Ca.d_2 resolveAnnotated(Ca.d_2 context, g_2 descriptorSource, q_2 annotationFilter, int mask) {
        if ((mask & 2) != 0) {
            annotationFilter = null;
        }
        Intrinsics.checkNotNullParameter(context, "<this>");
        Lazy lazyDelegate = p0_2.Q(E9.i_2.NONE, new Pb.l(16, context, descriptorSource, false));
        wa.a_2 annotationOwner = (wa.a_2) context.b;
        return new Ca.d_2(annotationOwner, annotationFilter != null ? new C_2(context, descriptorSource, annotationFilter, 0) : (e_2) context.c, lazyDelegate);
    }

    /**
     * The selection extension must exist. Its layer and a copy of its path are taken before it is
     * closed. The mask buffer comes from the texture pool and goes back to it right after action
     * returns, so action must not keep it. The layer index passed in is -1 if the layer is not in
     * the drawing's layer list.
     */
    public static final Object withSelectionMask(BaseEnvironment environment, Function3 action) {
        SelectionExtension selectionExtension = SelectionExtensions.getSelectionExtension(environment);
        RasmContext rasmContext = environment.config;
        TexturePool factory = rasmContext.texturePool;
        Intrinsics.checkNotNull(selectionExtension);
        BitmapLayer layer = selectionExtension.getLayer();
        ReferenceHandle maskPathHandle = selectionExtension.copySelectionPathBuilder();
        SelectionExtension currentExtension = SelectionExtensions.getSelectionExtension(environment);
        if (currentExtension != null) {
            currentExtension.close();
        }
        CpuImage[] cpuImages = new CpuImage[1];
        CpuImage maskImage = factory.obtainBuffer();
        cpuImages[0] = maskImage;
        GpuTextureImage[] gpuImages = new GpuTextureImage[1];
        GpuTextureImage gpuSurfaceImage = factory.obtainImage(PixelFormat.RGBA8);
        CopyKt.drawInto(layer.surface, gpuSurfaceImage);
        Intrinsics.checkNotNullParameter(maskPathHandle, "mask");
        BackendTexture backendTexture = gpuSurfaceImage.backendTexture;
        gpuImages[0] = gpuSurfaceImage;
        // Draw the selection path onto a GPU copy of the layer, then read the result back into the CPU image
        TextureSurface wrappedSurface = com.bumptech.glide.c_2.f(backendTexture);
        Canvas2 canvas = wrappedSurface.getCanvas();
        canvas.getClass();
        // Clearing to 0 inside the path clip zeroes only the selected pixels, so the layer copy
        // stays intact outside the selection.
        SkCanvasKt.clipPath(canvas.handle, maskPathHandle.id);
        canvas.clear(0);
        com.bumptech.glide.c_2.I(wrappedSurface);
        // The readback has to happen before the GPU image goes back to the pool on the next line.
        CopyKt.copyTextureToPixmap(gpuSurfaceImage, maskImage);
        factory.recycleImages(gpuImages);
        Object result = action.invoke(rasmContext.drawing.layers.indexOf(layer), maskPathHandle, maskImage);
        factory.recycleBuffers(cpuImages);
        return result;
    }

    /**
     * An empty collection returns the very same context. Otherwise the copy keeps context.b and
     * context.c and adds a lazy delegate built over the context and the extra annotations.
     */
    public static final Ca.d_2 withAdditionalAnnotations(Ca.d_2 context, la.h annotationCollection) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(annotationCollection, "additionalAnnotations");
        return annotationCollection.isEmpty() ? context : new Ca.d_2((wa.a_2) context.b, (e_2) context.c, p0_2.Q(E9.i_2.NONE, new Pb.l(17, context, annotationCollection, false)));
    }

    /**
     * Returns true when the name is in ta.f_2.d and one of two things holds: Qa.e_2.c of the
     * descriptor is in ta.f_2.c with b0() empty, or ha.i_2.z accepts it and some overridden
     * descriptor passes this same test recursively. A descriptor with no overridden descriptors
     * gives false, which ends the recursion.
     */
    public static boolean overridesBuiltinDescriptor(ka.c_2 callableMemberDescriptor) {
        Intrinsics.checkNotNullParameter(callableMemberDescriptor, "callableMemberDescriptor");
        if (!ta.f_2.d.contains(callableMemberDescriptor.getName())) {
            return false;
        }
        if (CollectionsKt.contains((Iterable) ta.f_2.c, Qa.e_2.c(callableMemberDescriptor)) && callableMemberDescriptor.b0().isEmpty()) {
            return true;
        }
        if (!ha.i_2.z(callableMemberDescriptor)) {
            return false;
        }
        Collection overriddenDescriptors = callableMemberDescriptor.m();
        Intrinsics.checkNotNullExpressionValue(overriddenDescriptors, "getOverriddenDescriptors(...)");
        Iterable iterable = (Iterable) overriddenDescriptors;
        if (((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ka.c_2 overridden = (ka.c_2) it.next();
            Intrinsics.checkNotNull(overridden);
            if (overridesBuiltinDescriptor(overridden)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Logs the mode, then queues it on the renderer as ActionDispatcher code 18. setSelectionTool
     * does the same with code 17.
     */
    public static final void setSelectionMode(EnvironmentHandler environmentHandler, SelectionMode selectionMode) {
        Intrinsics.checkNotNullParameter(environmentHandler, "<this>");
        Intrinsics.checkNotNullParameter(selectionMode, "mode");
        environmentHandler.log("setSelectionMode", selectionMode);
        RenderThreadHelpers.withRenderer(environmentHandler, new ActionDispatcher(18, selectionMode));
    }

    public static final void setSelectionTool(EnvironmentHandler environmentHandler, SelectionTool selectionTool) {
        Intrinsics.checkNotNullParameter(environmentHandler, "<this>");
        Intrinsics.checkNotNullParameter(selectionTool, "tool");
        environmentHandler.log("setSelectionTool", selectionTool);
        RenderThreadHelpers.withRenderer(environmentHandler, new ActionDispatcher(17, selectionTool));
    }

    /**
     * Needs current UI data and an environment, or checkNotNull throws. With no selection
     * extension nothing is written. Mode, tool, canUndo and canRedo are pushed through B into the
     * holder's second to fifth fields, in that order.
     */
    public static final void syncSelectionState() {
        BrushViewModel data = AppUtils.currentUiData();
        Intrinsics.checkNotNull(data);
        drawingstate.DrawingState.SelectionState selectionState = data.taggedHolder;
        BaseEnvironment environment = com.bumptech.glide.d_2.P();
        Intrinsics.checkNotNull(environment);
        SelectionExtension selectionExtension = SelectionExtensions.getSelectionExtension(environment);
        if (selectionExtension == null) {
            return;
        }
        selectionState.second.B(selectionExtension.getMode());
        selectionState.third.B(selectionExtension.getTool());
        selectionState.fourth.B(selectionExtension.getCanUndo());
        selectionState.fifth.B(selectionExtension.getCanRedo());
    }

    // Maps a zero-based index to its one-based value, falling back to 1
    public static int mapToToolIndex(int selectedIndex) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int value = values[i];
            if (value == 0) {
                throw null;
            }
            // Example: selectedIndex 2 matches value 3 and returns 3. Anything outside 0 to 5,
            // such as 6 or -1, falls through to 1.
            if (value - 1 == selectedIndex) {
                return value;
            }
        }
        return 1;
    }
}
