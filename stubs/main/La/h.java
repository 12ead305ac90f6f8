package La;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;

/** kotlin-reflect's DescriptorRendererImpl under its shrunk name: the real renderer, built from the options (locked when a is set). */
public final class h {
    public final DescriptorRendererImpl renderer;

    public h(l options) {
        if (options.a) {
            options.options.lock();
        }
        renderer = new DescriptorRendererImpl(options.options);
    }
}
