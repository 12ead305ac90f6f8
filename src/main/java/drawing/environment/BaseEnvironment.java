/*
 * Holds the per-drawing objects that every environment shares: the context, a DrawingState built
 * from that context and the long passed in, an extension holder, a ConfigStore over the given map,
 * one Transformation and a matrix tracker. The getters below are aliases that hand out these same
 * fields under other names, so callers using either name reach one object. The size comes from the
 * gesture handler of the DrawingEnvironment subclass, which ResizeAction updates whenever the
 * surface changes.
 */
package drawing.environment;

import state.DrawingState;

import tracking.MatrixTracker;

import logging.Logger2;

import geometry.ContainerSize;
import geometry.Size2;

import intrinsics.Intrinsics;

import app.billing.BillingWrapper;
import kotlin.jvm.functions.Function0;

import transform.Transformation;

import app.shared.ObjectHolder;

import context.RasmContext;

import java.util.Map;

public abstract class BaseEnvironment {
    public final RasmContext config;
    public final Logger2 logger;
    public final Function0 plugin;
    public final DrawingState state;
    public final ObjectHolder extensions;
    public final ConfigStore values;
    public final Transformation transformation;
    public final Transformation transformationAlias;
    public final MatrixTracker matrixTracker;
    public final BillingWrapper surfaceCache;
    /** How long the drawing has been open and in use (app.editor.InitTask 3/4/5). */
    public final app.usage.UsageTimer sessionTimer = new app.usage.UsageTimer();

    public BaseEnvironment(RasmContext rasmContext, Logger2 logger, Map map, long j, Function0 plugin) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.config = rasmContext;
        this.logger = logger;
        this.plugin = plugin;
        this.state = new DrawingState(rasmContext, j);
        this.extensions = new ObjectHolder(9);
        this.values = new ConfigStore(map);
        Transformation transformation = new Transformation();
        this.transformation = transformation;
        // One Transformation backs both fields. A change made through transformationAlias or
        // getDrawingTransformation is seen through transformation, and the other way round.
        this.transformationAlias = transformation;

        this.matrixTracker = new MatrixTracker();
        // Built over the same extension holder that the extensions field holds.
        this.surfaceCache = new BillingWrapper(this.extensions);
    }

    public final ContainerSize getSize() {
        // Works only on a DrawingEnvironment; any other subclass throws ClassCastException here.
        // The value is the Size2 that ResizeAction last stored on the renderer.
        return (Size2) ((DrawingEnvironment) this).renderer.onCancel;
    }

    // The names the first commit's extensions (GridExtension, PerspectiveExtension, OvalExtension,
    // LayerTransformationExtension), LayerTransformationKt and ActionLambda read the fields above by.
    public final RasmContext getContext() { return config; }
    public final RasmContext getDrawing() { return config; }
    public final ConfigStore getConfiguration() { return values; }
    public final ConfigStore getSettings() { return values; }
    public final DrawingState getDispatcher() { return state; }
    public final Transformation getDrawingTransformation() { return transformationAlias; }
    public final ContainerSize getContainerSize() { return getSize(); }
    public final ContainerSize size() { return getSize(); }

    /** config, transformationAlias and state under the names com/altezo/selection/SelectionExtension.kt reads. */
    public final RasmContext getEnvironmentContext() { return config; }
    public final Transformation getHandledDrawing() { return transformationAlias; }
    public final DrawingState getActionDispatcher() { return state; }
}
