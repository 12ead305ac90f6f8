package actions;

import android.graphics.Rect;

import app.drawing.ExtensionRegistry;
import app.image.GpuTextureImage;
import app.image.PixelFormat;
import app.tiles.DrawLayerOp;
import app.ui.actions.ToolActionHandler;
import app.util3.FillUtils;

import altezo.fill.FillExtension;

import com.altezo.background.actions.ToggleBackgroundVisibility;
import app.drawing.actions.ExtensionFactory;
import altezo.eyedropper.EyeDropperExtensionKt;

import drawing.environment.BaseEnvironment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The shrinker's merged no-capture lambdas, one body per kind, each run on the drawing environment
 * (kinds of other parts are added here by them).
 */
public final class ClickAction implements Function1, Function0 {
    public final int kind;

    public ClickAction(int kind) {
        this.kind = kind;
    }

    private static FillExtension fillExtension(BaseEnvironment environment) {
        return (FillExtension) environment.extensions.get(Reflection.getOrCreateKotlinClass(FillExtension.class));
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("ClickAction " + kind + " takes an argument");
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 14: {
                BaseEnvironment environment = (BaseEnvironment) p1;
                Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                // The background tool opens only while no other tool of the page is open
                // (ExtensionFactory kind 8: the extension, closed by kind 9).
                if (!ExtensionRegistry.hasExtensionFor(environment.extensions)) {
                    environment.extensions.activate(new ExtensionFactory(environment, 8));
                }
                return Unit.INSTANCE;
            }
            case 15: {
                BaseEnvironment environment = (BaseEnvironment) p1;
                Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                environment.state.perform(new ToggleBackgroundVisibility());
                return Unit.INSTANCE;
            }
            case 23: {
                BaseEnvironment environment = (BaseEnvironment) p1;
                Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                // The eyedropper opens only when no fill is open and no eyedropper is open yet; the
                // picked colour becomes the background's.
                if (fillExtension(environment) == null && EyeDropperExtensionKt.getEyeDropperExtension(environment) == null) {
                    EyeDropperExtensionKt.activateEyeDropperExtension(environment, environment.config.drawing.background.color, new ToolActionHandler(environment, 0));
                }
                return Unit.INSTANCE;
            }
            case 27: {
                BaseEnvironment environment = (BaseEnvironment) p1;
                Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                FillExtension fill = fillExtension(environment);
                if (fill != null) {
                    // The event is logged before the flip, and the fill is then shown with the new
                    // value.
                    fill.logEvent("fill_preserve_alpha_toggle");
                    fill.setPreserveAlpha(!fill.getPreserveAlpha());
                    FillUtils.refresh(environment);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                BaseEnvironment environment = (BaseEnvironment) p1;
                Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                FillExtension fill = fillExtension(environment);
                if (fill != null) {
                    // Only logs the current threshold; the fill is not redone here.
                    fill.logEvent("set_fill_flood", new Pair("threshold", fill.getThreshold()));
                }
                return Unit.INSTANCE;
            }
            case 29: {
                BaseEnvironment environment = (BaseEnvironment) p1;
                Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
                FillExtension fill = fillExtension(environment);
                if (fill != null) {
                    // The layer index and bounds are read, and the result is rendered into the new
                    // texture, before close() is called.
                    int layerIdx = fill.getLayerIdx();
                    Rect fillBounds = fill.getFillBounds();
                    final GpuTextureImage result = new GpuTextureImage(environment.config.drawing.size, PixelFormat.RGBA8, false, 8);
                    fill.renderResult(result);
                    fill.close();
                    // The filled pixels replace the layer's within the bounds; the history keeps the
                    // texture until it drops the change.
                    environment.state.perform(new DrawLayerOp(layerIdx, result, fillBounds, new Function0() {
                        @Override
                        public Object invoke() {
                            result.release();
                            return Unit.INSTANCE;
                        }
                    }, false));
                }
                return Unit.INSTANCE;
            }
            case 11:
                // brush/eventsMapperFactory's default: no guide, so the brush events are not mapped.
                Intrinsics.checkNotNullParameter((com.dalnono.brushtool.model.Brush) p1, "it");
                return null;
            case 16:
                // BrushSelectionState.showBrushes: the brushes panel starts hidden.
                Intrinsics.checkNotNullParameter(p1, "$this$extensionVal");
                return new androidx.lifecycle.G_2(Boolean.FALSE);
            case 17:
                // BrushSelectionState.selectedMelveTiaName: no set picked yet.
                Intrinsics.checkNotNullParameter(p1, "$this$extensionVal");
                return new androidx.lifecycle.G_2(null);
            case 18:
            case 19:
                // BrushSelectionState's log params (brush name, source list) start empty.
                Intrinsics.checkNotNullParameter(p1, "$this$extensionVar");
                return "";
            default:
                throw new IllegalArgumentException("ClickAction kind " + kind);
        }
    }
}
