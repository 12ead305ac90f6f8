package c3;

import java.util.List;

/** coil3.ComponentRegistry under its shrunk name, built from its five lists (interceptors, mappers, keyers, fetcher and decoder factories). */
public final class d_2 {
    public final coil3.ComponentRegistry real;

    public d_2(List interceptors, List mappers, List keyers, List lazyFetcherFactories, List lazyDecoderFactories) {
        this.real = (coil3.ComponentRegistry) remap.Jvm.call(remap.Jvm.constructor(coil3.ComponentRegistry.class, List.class, List.class,
                List.class, List.class, List.class, kotlin.jvm.internal.DefaultConstructorMarker.class),
                interceptors, mappers, keyers, lazyFetcherFactories, lazyDecoderFactories, null);
    }
}
