package U9;

/** kotlin.jvm.internal.FunctionAdapter under its shrunk name (stubs/remap.txt maps it; b = getFunctionDelegate). */
public interface f_2 extends kotlin.jvm.internal.FunctionAdapter {
    E9.e_2 b();

    @Override
    default kotlin.Function getFunctionDelegate() { return b(); }
}
