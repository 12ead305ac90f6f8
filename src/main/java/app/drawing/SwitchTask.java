/*
 * Packs up to three captured values and an integer kind into one no-argument action; invoke casts
 * the values back according to the kind. The kinds cover unrelated jobs: handing a result across
 * threads (kind 1 pairs with RenderThreadHelpers.runOnRenderThreadBlocking), releasing native, GL
 * and texture resources, and building grid, layer-editing, symmetry and selection extensions.
 * Others write a drawing file or perform UI steps such as navigation and permission requests. The
 * creator must put each value in the slot its kind reads, since a wrong type fails with
 * ClassCastException only at invoke. Checked exceptions from any kind leave invoke undeclared.
 */
package app.drawing;

import app.actions.ActionTask;
import gpu.BackendTexture;
import app.billing.ActionRunnable;
import app.brush.layers.LayerHandle;
import strokes.StrokeBrushOp;
import app.brush.render.InvokeTask;
import app.brush.render.NativeHandle;
import app.cache.CacheHolder;
import app.cache.ReferenceCache;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineRunner;
import app.drawing.events.DrawingPageActivity;
import app.bridge.KotlinHandler;
import companions.ActivityCompanion;
import app.drawing.tasks.ProviderFactory;
import app.drawings.DrawingsViewModel;
import app.editor.InitTask;
import app.functions.Action0;
import app.gallery.navigation.GalleryRoute;
import gridmodel.GridModel;
import gridmodel.GridViewData;
import app.image.GpuTextureImage;
import extensions.ExtensionUtils;
import base.Pair2;
import app.lang.Unit;
import app.lang.internal.Intrinsics;
import app.lang.internal.ObjectRef;
import app.lang.internal.PickerViewModel;
import kotlin.jvm.internal.Reflection;
import app.launcher.ImageLauncher;
import app.layer.PolyDrawing;
import app.navigation.NavigationController;
import memory.TexturePool;
import app.fill.TaskRunner;
import app.render.RenderRequest;
import app.render.errors.RendererReleasedException;
import kotlin.jvm.functions.Function1;
import app.sessions.coroutines.AnimatableState;
import gles.GlProgram;
import app.share.ShareRequest;
import app.sketch.editor.ActionLambda;
import app.sketch.editor.ConditionalAction;
import app.util.SymmetryTransform;
import app.tasks.SuspendTask;
import transform.Transformation;
import app.ui.components.WindowWidth;
import app.util.common.AppUtils;

import brush.tool.core.BrushToolImages;
import brush.tool.core.SymmetryParams;

import com.dalnono.brushtool.SymmetryKt;
import com.dalnono.brushtool.sampler.ColorSamplerKt;
import com.altezo.selection.SelectionExtension;

import drawing.BitmapLayer;
import drawing.Layer;
import drawing.environment.BaseEnvironment;
import drawing.environment.DrawingEnvironment;
import drawing.environment.LayerController;

import altezo.grid.GridExtension;
import altezo.layerseditor.LayerEditingExtension;
import altezo.layertransformation.LayerTransformationExtension;
import altezo.symmetry.SymmetryExtension;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLES20;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;

public final class SwitchTask implements Action0 {
    /**
     * Selects the branch of invoke, and first, second and third mean something different for each
     * branch; any kind outside 0 to 14 builds a SelectionExtension.
     */
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Fixes kind 9 and stores loadedImages in second and oldResources in first, which is the
     * layout case 9 reads.
     */
    public SwitchTask(Pair2 loadedImages, StrokeBrushOp oldResources, GpuTextureImage result) {
        this.kind = 9;
        this.second = loadedImages;
        this.first = oldResources;
        this.third = result;
    }

    /**
     * Arguments fill first, second and third in order, with kind last.
     */
    public SwitchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    {
                        // Kind 0 forwards second and third to the two-argument function held in
                        // first.
                        kotlin.Pair oldSize = (kotlin.Pair) second;
                        GpuInfo boundingBox = (GpuInfo) third;
                        ((kotlin.jvm.functions.Function2) first).invoke(oldSize, boundingBox);
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        ObjectRef res = (ObjectRef) first;
                        Action0 block = (Action0) second;
                        CyclicBarrier barrier = (CyclicBarrier) third;
                        // The result is stored before awaiting, so the caller reads a finished
                        // value once its own await returns; if the caller already timed out, the
                        // broken barrier makes this await throw.
                        res.element = block.invoke();
                        barrier.await(30L, TimeUnit.SECONDS);
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        NativeHandle remoteLayers = (NativeHandle) first;
                        LayerHandle localLayers = (LayerHandle) second;
                        SymmetryParams localSymmetry = (SymmetryParams) third;
                        // Both handles are always released; the symmetry is released through its
                        // encoded value only when present.
                        remoteLayers.release();
                        localLayers.release();
                        if (localSymmetry != null) {
                            SymmetryKt.releaseSymmetry(localSymmetry.encodedSymmetry);
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        GridModel config = (GridModel) first;
                        BaseEnvironment environment = (BaseEnvironment) second;
                        ProviderFactory transformer = (ProviderFactory) third;
                        // The grid view data takes the environment's transformation alias and
                        // drawing size, and the extension's action is ActionTask kind 9 over
                        // environment and transformer.
                        GridViewData gridController = new GridViewData(environment.transformationAlias, config, environment.config.drawing.size);
                        return new GridExtension(config, gridController, new ActionTask(9, environment, transformer));
                    }
                case 4:
                    {
                        Context context = (Context) first;
                        ImageLauncher launcher = (ImageLauncher) second;
                        ImageLauncher imageLauncher = (ImageLauncher) third;
                        // With storage permission granted, launcher is asked with a null
                        // permission; otherwise imageLauncher asks for WRITE_EXTERNAL_STORAGE.
                        if (AppUtils.hasStoragePermission(context)) {
                            launcher.requestPermission(null);
                        } else {
                            imageLauncher.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        CoroutineRunner scope = (CoroutineRunner) first;
                        DrawingsViewModel viewModel = (DrawingsViewModel) second;
                        Context encoded = (Context) third;
                        // Launches SuspendTask kind 23 with the view model and context in the
                        // given scope.
                        CoroutineLauncher.launch(scope, null, null, new SuspendTask(viewModel, encoded, null, 23), 3);
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        WindowWidth sizeClass = (WindowWidth) first;
                        NavigationController navController = (NavigationController) second;
                        AnimatableState isDrawerOpen = (AnimatableState) third;
                        // Compact windows navigate to the gallery route, while wider windows open
                        // the drawer by setting its state to true.
                        if (sizeClass == WindowWidth.Compact) {
                            NavigationController.navigate(navController, GalleryRoute.INSTANCE);
                        } else {
                            isDrawerOpen.setValue(Boolean.TRUE);
                        }
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        ShareRequest shareRequest = (ShareRequest) first;
                        Context context = (Context) second;
                        NavigationController navController = (NavigationController) third;
                        ActivityCompanion starter = DrawingPageActivity.Companion;
                        // Opens the shared URI as a drawing, then pops the current destination off
                        // the back stack.
                        KotlinHandler.openDrawing(context, shareRequest.getUri());
                        navController.popBackStack();
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        File filePath = (File) first;
                        byte[] imageBytes = (byte[]) second;
                        File cacheDrawingUri = (File) third;
                        // A null parent fails the check, and a parent that does not exist means
                        // nothing is written and the cache file is kept.
                        File parentFile = filePath.getParentFile();
                        Intrinsics.checkNotNull(parentFile);
                        if (parentFile.exists()) {
                            Intrinsics.checkNotNullParameter(imageBytes, "array");
                            FileOutputStream os = new FileOutputStream(filePath);
                            try {
                                os.write(imageBytes);
                            } catch (Throwable t) {
                                ExtensionUtils.closeFinally(os, t);
                                throw t;
                            }
                            os.close();
                            // The cache file is deleted only after the bytes are written and the
                            // stream closed.
                            cacheDrawingUri.delete();
                        }
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        Pair2 loadedImages = (Pair2) second;
                        StrokeBrushOp oldResources = (StrokeBrushOp) first;
                        GpuTextureImage result = (GpuTextureImage) third;
                        // Each image of the pair and the old brush resources are optional, but the
                        // result image is released unconditionally, so it must be non-null.
                        if (loadedImages != null) {
                            GpuTextureImage image = (GpuTextureImage) loadedImages.first;
                            if (image != null) {
                                image.release();
                            }
                        }
                        if (loadedImages != null) {
                            GpuTextureImage secondImage = (GpuTextureImage) loadedImages.second;
                            if (secondImage != null) {
                                secondImage.release();
                            }
                        }
                        if (oldResources != null) {
                            ColorSamplerKt.releaseColorSampler(oldResources.colorSampler);
                            // glDeleteProgram acts on the GL context current on the calling
                            // thread, so this kind must run where that context is current.
                            GLES20.glDeleteProgram(((GlProgram) oldResources.program).id);
                            ((InvokeTask) oldResources.onRelease).invoke();
                        }
                        result.release();
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        Layer layer = (Layer) first;
                        ProviderFactory factory = (ProviderFactory) second;
                        BaseEnvironment environment = (BaseEnvironment) third;
                        // Builds a LayerEditingExtension for the layer, with ActionTask kind 20
                        // over factory and environment as its action.
                        return new LayerEditingExtension(layer, new ActionTask(20, factory, environment));
                    }
                case 11:
                    {
                        BaseEnvironment environment = (BaseEnvironment) first;
                        SymmetryTransform symmetryHandler = (SymmetryTransform) second;
                        InitTask startRendererAction = (InitTask) third;
                        // The symmetry extension takes the drawing size and transformation alias
                        // from environment, and ActionTask kind 21 pairs startRendererAction with
                        // environment.
                        return new SymmetryExtension(environment.config.drawing.size, environment.transformationAlias, symmetryHandler, new ActionTask(21, startRendererAction, environment));
                    }
                case 12:
                    {
                        BaseEnvironment finished = (BaseEnvironment) first;
                        PolyDrawing oldTool = (PolyDrawing) second;
                        ConditionalAction stateHolder = (ConditionalAction) third;
                        // Undoes the transformation setup by removing the extension keyed by its
                        // Kotlin class, then the updatePolyPoints listener.
                        finished.extensions.remove(Reflection.getOrCreateKotlinClass(LayerTransformationExtension.class));
                        Transformation transformation = oldTool.drawingTransformation;
                        // A fresh reference to oldTool's updatePolyPoints is built for the
                        // removal, and listeners.remove finds the registered entry only if that
                        // entry equals this reference.
                        TaskRunner reference = new TaskRunner(0, oldTool, PolyDrawing.class, "updatePolyPoints", "updatePolyPoints()V", 0, 8);
                        transformation.listeners.remove(reference);
                        // The old tool's change listener is notified before the caller's state
                        // holder.
                        oldTool.changeListener.invoke();
                        stateHolder.invoke();
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        Activity activity = (DrawingPageActivity) first;
                        PickerViewModel stateHolder = (PickerViewModel) second;
                        Action0 onExit = (Action0) third;
                        // Posted to the activity's UI thread as ActionRunnable kind 5; if invoke
                        // is already on that thread, runOnUiThread runs it immediately.
                        activity.runOnUiThread(new ActionRunnable(5, stateHolder, onExit));
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        RenderRequest request = (RenderRequest) first;
                        TexturePool placement = (TexturePool) second;
                        BrushToolImages args = (BrushToolImages) third;
                        GpuTextureImage resultImage = args.resultImage;
                        // The request callback fires once, because ready is set after the first
                        // call; if the callback throws, ready stays false and a later invoke calls
                        // it again.
                        if (!request.ready) {
                            request.callback.invoke();
                            request.ready = true;
                        }
                        try {
                            // lets the exception be caught below
                            if (false) {
                                throw (RendererReleasedException) null;
                            }
                            Intrinsics.checkNotNullParameter(placement, "<this>");
                            // The layer, stroke and result images go back to the pool in that
                            // order.
                            placement.recycleImages(args.layerImage);
                            placement.recycleImages(args.strokeImage);
                            placement.recycleImages(resultImage);
                            return Unit.INSTANCE;
                        } catch (RendererReleasedException e) {
                            // For the result texture's token, the recorded failure trace is
                            // reported if present, otherwise a fixed message; the renderer's null
                            // state is then reported and the exception rethrown.
                            ReferenceCache cache = CacheHolder.getSecondCache();
                            BackendTexture texture = resultImage.backendTexture;
                            Object key = cache.tokenFunction.invoke(texture);
                            Exception trace = (Exception) cache.failures.get(key);
                            if (trace != null) {
                                Function1 parser = AppUtils.keysetParser;
                                Intrinsics.checkNotNull(parser);
                                parser.invoke(trace);
                            } else {
                                Function1 reporter = AppUtils.keysetCache;
                                Intrinsics.checkNotNull(reporter);
                                reporter.invoke("owners trace is null");
                            }
                            Function1 reporter = AppUtils.keysetCache;
                            Intrinsics.checkNotNull(reporter);
                            // The value from P is cast to DrawingEnvironment, and the report says
                            // whether its layer controller's renderer is null.
                            BaseEnvironment environment = com.bumptech.glide.d_2.P();
                            Intrinsics.checkNotNull(environment);
                            reporter.invoke("isRendererReleased = " + (((LayerController) ((DrawingEnvironment) environment).renderer.shape).renderer == null));
                            throw e;
                        }
                    }
                default:
                    {
                        BitmapLayer assetResponse = (BitmapLayer) first;
                        ProviderFactory glExtensions = (ProviderFactory) second;
                        BaseEnvironment environment = (BaseEnvironment) third;
                        // Builds a SelectionExtension over the bitmap layer, with ActionLambda
                        // kind 9 over glExtensions and environment as its action.
                        return new SelectionExtension(assetResponse, new ActionLambda(9, glExtensions, environment));
                    }
            }
        } catch (Throwable error) {
            // Checked exceptions, such as those from FileOutputStream or CyclicBarrier.await,
            // leave invoke unwrapped through rethrow.
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
