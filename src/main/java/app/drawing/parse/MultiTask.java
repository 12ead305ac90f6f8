/*
 * Bundles small unrelated jobs behind one no-argument invoke. The constructor stores up to three
 * arguments and a kind. invoke switches on the kind, casts the arguments to what that case needs,
 * and then either performs a side effect and returns A_2.a or builds and returns an extension. The
 * cases release GL and native render resources, tear down a layer transformation, write a file,
 * request storage permission and navigate. Kind 1 hands a task's result back to
 * RendererHelpers.runBlockingOnRenderThread across a shared barrier. Any throwable leaves invoke
 * unchanged through sneakyThrow, so checked exceptions go undeclared.
 */
package app.drawing.parse;

import D9.A_2;
import D9.k;

import T9.v_2;
import T9.z_2;

import X1.q_2;

import a0.V;

import actions.ContextAction;

import drawing.DrawingActivity;

import ads.fullscreen.ActionSupplier;

import analytics.EventLogger;

import android.content.Context;
import android.opengl.GLES20;

import app.config.ConfigValueSupplier;
import app.drawing.environment.DrawingEnvironment;
import app.drawing.environment.DrawingRenderer;
import app.drawing.environment.RenderDrawingEnvironment;

import brushdata.SymmetryState;
import brushdata.TextureSet;

import com.google.android.gms.internal.measurement.d2_2;
import com.dalnono.brushtool.SymmetryKt;
import com.dalnono.brushtool.sampler.ColorSamplerKt;
import com.altezo.selection.SelectionExtension;

import destinations.CompactDestination;

import errors.ResourceException;

import events.EventSource;

import gl.GlProgram;

import glhandles.GlHandle;

import gridtools.GridOverlay;
import gridtools.GridState;

import helpers.RendererHelpers2;

import hooks.ExtensionHook;

import initialization.OnceInitializer;

import items.ListItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;

import launchblocks.LaunchBlock;

import layers.DrawingLayer;
import layers.Layer;

import layout.LayoutMode;

import logging.DebugLog;

import logsinks.LogSink;

import nb.C_2;
import nb.E_2;

import permissions.StorageAccess;

import altezo.grid.GridExtension;
import altezo.layerseditor.LayerEditingExtension;
import altezo.layertransformation.LayerTransformationExtension;
import altezo.symmetry.SymmetryExtension;

import references.MethodReference;

import rendering.ReleaseCallback;
import rendering.RenderPass;

import runnables.UiTask;

import samplers.ColorSamplerResources;

import selection.SelectionSupplier;

import selectiontools.SelectionCallback;

import session.DrawingSession;

import shading.ShaderPass;

import symmetrymodes.SymmetryMode;

import textures.TextureRef;

import tracking.OwnerTracker;
import tracking.OwnerTracking;

import transformation.TransformationController;

/** Several small tasks behind one class; {@code kind} picks the one that {@link #invoke()} runs. */
public final class MultiTask implements S9.a_2 {
    /**
     * The three argument slots have no fixed type, and each kind casts them differently. A caller
     * must pass objects of exactly the types that kind's case expects, or invoke fails with
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the case in invoke. Kinds 0 to 14 pick a numbered case, and any other value falls
     * through to the SelectionExtension at the end.
     */
    public final int kind;

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    ((ExtensionHook) this.first).invoke((k) this.second, (Extension) this.third);
                    return A_2.a;
                }
                case 1: {
                    // This case runs on the render thread for runBlockingOnRenderThread. The
                    // task's value is stored in result.a before this thread waits at the two-party
                    // barrier, so the caller released by the same barrier reads the stored value.
                    // If the task throws, this await is never reached and the caller's await ends
                    // with TimeoutException after 30 seconds.
                    z_2 result = (z_2) this.first;
                    S9.a_2 task = (S9.a_2) this.second;
                    CyclicBarrier cyclicBarrier = (CyclicBarrier) this.third;
                    result.a = task.invoke();
                    cyclicBarrier.await(30, TimeUnit.SECONDS);
                    return A_2.a;
                }
                case 2: {
                    ((RenderPass) (this.first)).release();
                    ((ShaderPass) (this.second)).release();
                    Object symmetry = this.third;
                    if (symmetry != null) {
                        SymmetryState symmetryState = (SymmetryState) symmetry;
                        SymmetryKt.destroy(symmetryState.nativeHandle);
                    }
                    return A_2.a;
                }
                case 3: {
                    GridState gridState = (GridState) this.first;
                    // The overlay is built from the environment's canvas transform and document
                    // bounds, and it shares the same GridState object with the extension itself.
                    return new GridExtension(gridState, new GridOverlay(((DrawingEnvironment) this.second).canvasTransform, gridState, ((DrawingEnvironment) this.second).drawing.document.bounds), new RendererHelpers2(6, (DrawingEnvironment) this.second, (ConfigValueSupplier) this.third));
                }
                case 4: {
                    Context context = (Context) this.first;
                    e.j_2 directLauncher = (e.j_2) this.second;
                    e.j_2 permissionLauncher = (e.j_2) this.third;
                    // Without write access, the permission launcher is asked for
                    // WRITE_EXTERNAL_STORAGE; with access, the direct launcher is started with a
                    // null input. Exactly one of the two launchers fires per call.
                    if (!StorageAccess.hasWriteAccess(context)) {
                        permissionLauncher.L0("android.permission.WRITE_EXTERNAL_STORAGE");
                    } else {
                        directLauncher.L0(null);
                    }
                    return A_2.a;
                }
                case 5: {
                    C_2 scope = (C_2) this.first;
                    ContextAction action = (ContextAction) this.second;
                    Context context = (Context) this.third;
                    // The action and context are wrapped in a LaunchBlock and handed with the
                    // scope to E_2.y, after which this case returns A_2.a.
                    E_2.y(scope, null, null, new LaunchBlock(action, context, null, 19), 3);
                    return A_2.a;
                }
                case 6: {
                    LayoutMode layoutMode = (LayoutMode) this.first;
                    l2.E_2 navigator = (l2.E_2) this.second;
                    V visibleState = (V) this.third;
                    // Compact layout navigates to CompactDestination. Any other layout mode
                    // instead sets the visible state to true and does not navigate.
                    if (layoutMode == LayoutMode.Compact) {
                        l2.E_2.l(navigator, CompactDestination.INSTANCE);
                    } else {
                        visibleState.setValue(true);
                    }
                    return A_2.a;
                }
                case 7: {
                    ListItem item = (ListItem) this.first;
                    Context context = (Context) this.second;
                    l2.E_2 navigator = (l2.E_2) this.third;
                    EventLogger eventLogger = DrawingActivity.eventLogger;
                    // The event is logged with the item's target before navigator.m() is called.
                    EventLogger.log(context, item.getTarget());
                    navigator.m();
                    return A_2.a;
                }
                case 8: {
                    File file = (File) this.first;
                    byte[] byArray = (byte[]) this.second;
                    File oldFile = (File) this.third;
                    File parentFile = file.getParentFile();
                    T9.k.d(parentFile);
                    // When the parent directory is missing, nothing is written and oldFile is also
                    // kept.
                    if (parentFile.exists()) {
                        T9.k.g(byArray, "array");
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            fileOutputStream.write(byArray);
                        } catch (Throwable error) {
                            // closes the stream while keeping the write failure as the thrown error
                            try {
                                throw error;
                            } finally {
                                d2_2.p(fileOutputStream, error);
                            }
                        }
                        fileOutputStream.close();
                        // oldFile is deleted only after the new bytes were written and the stream
                        // closed. A failed write throws first and leaves oldFile in place.
                        oldFile.delete();
                    }
                    return A_2.a;
                }
                case 9: {
                    // Each texture of the pair is released only when both the pair and that member
                    // are non-null.
                    if (this.second != null && ((k) this.second).a != null) {
                        ((TextureRef) ((k) this.second).a).release();
                    }
                    if (this.second != null && ((k) this.second).b != null) {
                        ((TextureRef) ((k) this.second).b).release();
                    }
                    // The optional sampler resources are torn down in a fixed order: native
                    // sampler, then GL program, then release callback. The third texture is
                    // released last and unconditionally, so this kind needs it non-null.
                    Object samplerResources = this.first;
                    if (samplerResources != null) {
                        ColorSamplerResources resources = (ColorSamplerResources) samplerResources;
                        ColorSamplerKt.destroy(resources.sampler);
                        GLES20.glDeleteProgram(((GlProgram) resources.program).programId);
                        ((ReleaseCallback) resources.onRelease).invoke();
                    }
                    ((TextureRef) this.third).release();
                    return A_2.a;
                }
                case 10: {
                    // Like kinds 3 and 11, this case returns the newly built extension rather than
                    // A_2.a.
                    return new LayerEditingExtension((Layer) this.first, new RendererHelpers2(17, (ConfigValueSupplier) this.second, (DrawingEnvironment) this.third));
                }
                case 11: {
                    return new SymmetryExtension(((DrawingEnvironment) this.first).drawing.document.bounds, ((DrawingEnvironment) this.first).canvasTransform, (SymmetryMode) this.second, new RendererHelpers2(18, (SelectionSupplier) this.third, (DrawingEnvironment) this.first));
                }
                case 12: {
                    DrawingEnvironment drawingEnvironment = (DrawingEnvironment) this.first;
                    TransformationController controller = (TransformationController) this.second;
                    ActionSupplier actionSupplier = (ActionSupplier) this.third;
                    // The LayerTransformationExtension is removed and the controller's listener
                    // dropped before onFinish and the action supplier run. Those two callbacks
                    // therefore run after the transformation extension is gone.
                    drawingEnvironment.extensionManager.removeExtension(T9.A_2.a.b(LayerTransformationExtension.class));
                    EventSource events = controller.events;
                    // an equal method reference removes the registered updatePolyPoints listener
                    MethodReference updateReference = new MethodReference(0, controller, TransformationController.class, "updatePolyPoints", "updatePolyPoints()V", 0, 8);
                    events.listeners.remove(updateReference);
                    controller.onFinish.invoke();
                    actionSupplier.invoke();
                    return A_2.a;
                }
                case 13: {
                    ((DrawingActivity) this.first).runOnUiThread(new UiTask(4, (v_2) this.second, (S9.a_2) this.third));
                    return A_2.a;
                }
                case 14: {
                    OnceInitializer initializer = (OnceInitializer) this.first;
                    q_2 owner = (q_2) this.second;
                    TextureSet textureSet = (TextureSet) this.third;
                    // The third texture is read before initialization because the catch block
                    // needs its handle to look up the owner trace.
                    TextureRef lastTexture = textureSet.third;
                    // The initializer runs at most once per OnceInitializer. Its flag is set only
                    // after a successful run, so an initializer that throws leaves the flag false
                    // and runs again on the next call.
                    if (!initializer.initialized) {
                        initializer.initializer.invoke();
                        initializer.initialized = true;
                    }
                    try {
                        // keeps the catch clause below legal for javac
                        if (false) {
                            throw (ResourceException) null;
                        }
                        T9.k.g(owner, "<this>");
                        // owner.k is called for the three textures in order, and a
                        // ResourceException from any of them is caught below.
                        owner.k(textureSet.first);
                        owner.k(textureSet.second);
                        owner.k(lastTexture);
                    } catch (ResourceException resourceException) {
                        // On failure, this logs the exception stored in the tracker's traces under
                        // the key for the last texture's handle, or a fixed message when none is
                        // stored. It then logs whether the current renderer's render context is
                        // null and rethrows the original exception.
                        OwnerTracker tracker = OwnerTracking.getTracker();
                        GlHandle handle = lastTexture.handle;
                        Object key = tracker.keyOf.invoke(handle);
                        Exception exception = (Exception) tracker.traces.get(key);
                        if (exception != null) {
                            LogSink errorLogger = DebugLog.errorLogger;
                            T9.k.d(errorLogger);
                            errorLogger.invoke(exception);
                        } else {
                            LogSink messageLogger = DebugLog.messageLogger;
                            T9.k.d(messageLogger);
                            messageLogger.invoke("owners trace is null");
                        }
                        LogSink messageLogger = DebugLog.messageLogger;
                        T9.k.d(messageLogger);
                        DrawingEnvironment currentEnvironment = DrawingSession.currentEnvironment();
                        T9.k.d(currentEnvironment);
                        messageLogger.invoke("isRendererReleased = " + (((DrawingRenderer) ((RenderDrawingEnvironment) currentEnvironment).rendererHolder.current).renderContext == null));
                        throw resourceException;
                    }
                    return A_2.a;
                }
            }
            // Any kind outside 0 to 14 ends here and returns a new SelectionExtension over the
            // layer. Its callback receives the selection supplier and the environment.
            return new SelectionExtension((DrawingLayer) this.first, new SelectionCallback(6, (SelectionSupplier) this.second, (DrawingEnvironment) this.third), null, 4, null);
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged and without wrapping. This includes checked ones such
            // as the IOException from the file write and the InterruptedException or
            // TimeoutException from a barrier await.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The caller must choose first, second and third to match the casts in the chosen kind's case.
     */
    public MultiTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Shortcut for kind 9. Note the slot order: the sampler resources go to first and the texture
     * pair to second, the reverse of the parameter order.
     */
    public MultiTask(k texturePair, ColorSamplerResources samplerResources, TextureRef texture) {
        this.kind = 9;
        this.second = texturePair;
        this.first = samplerResources;
        this.third = texture;
    }

    /** Rethrows checked exceptions without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // declared RuntimeException return only lets callers write throw sneakyThrow(...); the
        // method never returns.
        throw (T) thrown;
    }
}
