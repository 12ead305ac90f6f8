package jvm.resolve;

/** kotlin-reflect's TypeParameterResolver under its shrunk name (stubs/remap.txt maps it). */
public interface e_2 extends kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver {
}
