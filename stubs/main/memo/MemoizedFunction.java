package memo;

/** Compile-only stand-in for kotlin-reflect's MemoizedFunctionToNotNull: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class MemoizedFunction {
    public final java.util.HashMap values = new java.util.HashMap();
    public final kotlin.jvm.functions.Function1 compute;

    public MemoizedFunction(kotlin.jvm.functions.Function1 compute) {
        this.compute = compute;
    }

    public synchronized Object invoke(Object key) {
        Object value = values.get(key);
        if (value == null) {
            value = compute.invoke(key);
            values.put(key, value);
        }
        return value;
    }
}
