/*
 * Declares four per-context brush services as ContextValue entries keyed under "brush/": stamps
 * repository, textures repository, brush preview and previews synchronizer. Each entry gets its
 * own pair of BrushProviders functions, and a descriptor array lists the entries in the same
 * order. The two getters pick the matching descriptor, ask the ContextValue for its value in a
 * DrawingContext and cast the result to the expected type.
 */
package app.brush.settings;

import context.ContextValue;

import core.DrawingContext;

import preview.PreviewSynchronizer;
import preview.RenderTarget;

import reflect.PropertyDescriptor;

import runtime.PropertyFactory;
import runtime.PropertyHost;
import runtime.PropertyReference;

public abstract class BrushRepositories {
    /**
     * Order matters: 0 stamps, 1 textures, 2 preview, 3 synchronizer. The getters below rely on
     * indices 2 and 3.
     */
    public static final PropertyDescriptor[] brushProviders;
    public static final ContextValue stampsRepositoryProperty;
    public static final ContextValue brushesTexturesRepositoryProperty;
    public static final ContextValue brushPreviewProperty;
    public static final ContextValue brushPreviewsSynchronizerProperty;

    static {
        PropertyReference stampsReference = new PropertyReference(BrushRepositories.class, "stampsRepository", "getStampsRepository(Lraedapps/rasm/RasmContext;)Lcom/dalnono/brushtool/data/BrushesStampsRepository;");
        PropertyFactory factory = PropertyHost.factory;
        PropertyDescriptor[] descriptors = {factory.property(stampsReference), factory.property(new PropertyReference(BrushRepositories.class, "brushesTexturesRepository", "getBrushesTexturesRepository(Lraedapps/rasm/RasmContext;)Lcom/dalnono/brushtool/data/BrushesTexturesRepository;")), factory.property(new PropertyReference(BrushRepositories.class, "brushPreview", "getBrushPreview(Lraedapps/rasm/RasmContext;)Lcom/dalnono/brushtool/preview/BitmapBrushPreview;")), factory.property(new PropertyReference(BrushRepositories.class, "brushPreviewsSynchronizer", "getBrushPreviewsSynchronizer(Lraedapps/rasm/RasmContext;)Lcom/dalnono/brushtool/preview/BrushPreviewsSynchronizer;"))};
        brushProviders = descriptors;
        // each value gets a creating and a releasing function
        stampsRepositoryProperty = new ContextValue("brush/stampsRepository", new BrushProviders(0), new BrushProviders(1), 2);
        // BrushProviders selectors 0 to 7 are split into consecutive pairs, one pair per entry.
        // The trailing 2 is the same for all four entries.
        brushesTexturesRepositoryProperty = new ContextValue("brush/brushesTexturesRepository", new BrushProviders(2), new BrushProviders(3), 2);
        brushPreviewProperty = new ContextValue("brush/brushPreview", new BrushProviders(4), new BrushProviders(5), 2);
        brushPreviewsSynchronizerProperty = new ContextValue("brush/brushPreviewsSynchronizer", new BrushProviders(6), new BrushProviders(7), 2);
    }

    public static final RenderTarget getBrushPreview2(DrawingContext config) {
        PropertyDescriptor property = brushProviders[2];
        // The cast to RenderTarget means a stored value of any other type throws
        // ClassCastException.
        return (RenderTarget) brushPreviewProperty.getValue(config, property);
    }

    public static final PreviewSynchronizer getBrushPreviewsSynchronizer2(DrawingContext config) {
        PropertyDescriptor property = brushProviders[3];
        // Uses the synchronizer entry at index 3 and casts to PreviewSynchronizer.
        return (PreviewSynchronizer) brushPreviewsSynchronizerProperty.getValue(config, property);
    }
}
