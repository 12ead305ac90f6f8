package F9;

/** kotlin.collections.AbstractList under its shrunk name (stubs/remap.txt maps it), as the type of an enum's entries. */
public abstract class e_2 extends kotlin.collections.AbstractList {
}
