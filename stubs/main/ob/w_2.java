package ob;

/** kotlinx.coroutines.CopyableThreadContextElement under its shrunk name (stubs/remap.txt maps it). */
public interface w_2 extends I9.f_2 {
    w_2 copyForChild();

    I9.h mergeForChild(I9.f_2 overwritingElement);
}
