package La;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl;

/** kotlin-reflect's DescriptorRendererOptionsImpl under its shrunk name: hands on to the real options; a = locked. */
public final class l {
    public final DescriptorRendererOptionsImpl options = new DescriptorRendererOptionsImpl();
    public boolean a;
}
