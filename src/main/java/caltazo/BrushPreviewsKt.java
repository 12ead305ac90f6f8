/*
 * Gives brush code typed access to four per-context objects (a stamp loader, a texture loader, a
 * brush preview and a previews synchronizer), each held in an ExtensionPropertyDelegate keyed by a
 * "brush/..." string. Each getter takes the property reference at its own index in
 * delegatedProperties, passes it with the RasmContext to its delegate's getValue, and casts the
 * result. Because of textual order, the array is initialized before the static block that builds
 * the delegates, and its index order must match the getters.
 */
package caltazo;

import app.brush2.BrushViewModel;

import preview.BrushPreviewsSynchronizer;

import U9.A_2;
import U9.s_2;

import app.util2.w_2;

import context.RasmContext;

import app.brush.settings.EnvironmentAction;

import app.extension.ExtensionPropertyDelegate;

public abstract class BrushPreviewsKt {
    /**
     * Indices 0 to 3 hold stampsRepository, brushesTexturesRepository, brushPreview and
     * brushPreviewsSynchronizer, in that order. Reordering these entries breaks the hard-coded
     * indices used by the getters.
     */
    public static final w_2[] delegatedProperties = {A_2.a.g(new s_2(BrushPreviewsKt.class, "stampsRepository", "getStampsRepository(Lraedapps/rasm/RasmContext;)Lcom/dalnono/brushtool/data/BrushesStampsRepository;")), A_2.a.g(new s_2(BrushPreviewsKt.class, "brushesTexturesRepository", "getBrushesTexturesRepository(Lraedapps/rasm/RasmContext;)Lcom/dalnono/brushtool/data/BrushesTexturesRepository;")), A_2.a.g(new s_2(BrushPreviewsKt.class, "brushPreview", "getBrushPreview(Lraedapps/rasm/RasmContext;)Lcom/dalnono/brushtool/preview/BitmapBrushPreview;")), A_2.a.g(new s_2(BrushPreviewsKt.class, "brushPreviewsSynchronizer", "getBrushPreviewsSynchronizer(Lraedapps/rasm/RasmContext;)Lcom/dalnono/brushtool/preview/BrushPreviewsSynchronizer;"))};
    public static final ExtensionPropertyDelegate brushPreviewDelegate;
    public static final ExtensionPropertyDelegate brushPreviewsSynchronizerDelegate;
    public static final ExtensionPropertyDelegate brushesTexturesRepositoryDelegate;
    public static final ExtensionPropertyDelegate stampsRepositoryDelegate;

    static {
        // Each delegate gets two EnvironmentAction instances with consecutive codes, from 0 and 1
        // here up to 6 and 7 for the synchronizer, and every delegate gets the same trailing
        // argument 2.
        stampsRepositoryDelegate = new ExtensionPropertyDelegate("brush/stampsRepository", new EnvironmentAction(0), new EnvironmentAction(1), 2);
        brushesTexturesRepositoryDelegate = new ExtensionPropertyDelegate("brush/brushesTexturesRepository", new EnvironmentAction(2), new EnvironmentAction(3), 2);
        brushPreviewDelegate = new ExtensionPropertyDelegate("brush/brushPreview", new EnvironmentAction(4), new EnvironmentAction(5), 2);
        brushPreviewsSynchronizerDelegate = new ExtensionPropertyDelegate("brush/brushPreviewsSynchronizer", new EnvironmentAction(6), new EnvironmentAction(7), 2);
    }

    /**
     * The cast throws ClassCastException if the delegate holds anything but a BrushViewModel.
     */
    public static final brush.StampLoader getStampsRepository(RasmContext context) {
        w_2 property = delegatedProperties[0];
        return (brush.StampLoader) stampsRepositoryDelegate.getValue(context, property);
    }

    public static final brush.TextureLoader getBrushesTexturesRepository(RasmContext context) {
        w_2 property = delegatedProperties[1];
        return (brush.TextureLoader) brushesTexturesRepositoryDelegate.getValue(context, property);
    }

    /**
     * The cast fixes the type callers see; if the delegate yields an object of another type, the
     * cast throws ClassCastException.
     */
    public static final BrushViewModel getBrushPreview(RasmContext context) {
        w_2 property = delegatedProperties[2];
        return (BrushViewModel) brushPreviewDelegate.getValue(context, property);
    }

    public static final BrushPreviewsSynchronizer getBrushPreviewsSynchronizer(RasmContext context) {
        w_2 property = delegatedProperties[3];
        return (BrushPreviewsSynchronizer) brushPreviewsSynchronizerDelegate.getValue(context, property);
    }
}
