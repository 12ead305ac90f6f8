package qa;

/** kotlin-reflect's JavaTypeParameterListOwner under its shrunk name (stubs/remap.txt maps it). */
public interface q_2 extends kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner {
}
