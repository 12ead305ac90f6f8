package drawing;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import geometry.ContainerSize;

import java.util.ArrayList;
import java.util.List;

public final class Drawing {

    public DrawingPath path;
    public final ContainerSize size;
    public DrawingBackground background;

    public final ArrayList<Layer> layers;
    
    /**
     * Size and layers go through Intrinsics.checkNotNullParameter before anything is stored, while path and background are
     * stored as given.
     */
    public Drawing(DrawingPath path,
                   ContainerSize size,
                   DrawingBackground background,
                   List<Layer> layers) {
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(layers, "layers");
        this.path = path;
        this.size = size;
        this.background = background;
        this.layers = CollectionsKt.arrayListOf(layers.toArray(new Layer[0]));
    }
}
