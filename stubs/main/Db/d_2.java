package Db;

/** kotlinx.serialization.internal.ArrayListSerializer under its shrunk name (stubs/remap.txt maps it). */
public abstract class d_2 implements serialization.ListSerializer {
}
