package K9;

/** kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's frame) under its shrunk name (stubs/remap.txt maps it). */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(I9.c_2 completion) {
        super(completion);
    }
}
