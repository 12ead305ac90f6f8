package Ga;

/** kotlin-reflect's NameResolver under its shrunk name (stubs/remap.txt maps it; a = getQualifiedClassName, u = isLocalClassName). */
public interface f_2 extends kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver {
    String a(int index);

    boolean u(int index);
}
