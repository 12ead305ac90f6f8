package lifecycleupdates;

/** The block that ResultCollector kind 5 runs in the LiveData scope's context: emits the value to the scope (LiveDataScope.emit). */
public final class ValueEmitTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final androidx.lifecycle.F_2 target;
    private final Object value;

    public ValueEmitTask(androidx.lifecycle.F_2 target, Object value, kotlin.coroutines.Continuation completion) {
        this.target = target;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return target.emit(value, (kotlin.coroutines.Continuation) completion);
    }
}
