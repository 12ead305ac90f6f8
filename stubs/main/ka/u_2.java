package ka;

/** kotlin-reflect's FunctionDescriptor under its shrunk name (stubs/remap.txt maps it). */
public interface u_2 extends c_2, kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor {
}
