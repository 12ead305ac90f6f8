package na;

/** kotlin-reflect's SimpleFunctionDescriptor under its shrunk name (stubs/remap.txt maps it). */
public interface K_2 extends ka.c_2, kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor {
}
