package saver;

/**
 * androidx.compose.runtime.saveable.Saver under a made-up name (R8 merged its implementations under one class and a kind): the
 * library's Saver(save, restore) (SaverKt.Saver), or the one it is given.
 */
public final class SaverImpl implements androidx.compose.runtime.saveable.Saver<Object, Object> {
    private final androidx.compose.runtime.saveable.Saver<Object, Object> saver;

    public SaverImpl(int kind, kotlin.jvm.functions.Function2 save, kotlin.jvm.functions.Function1 restore) {
        this(androidx.compose.runtime.saveable.SaverKt.Saver(save, restore));
    }

    /** autoSaver(): the value is saved as it is */
    public static SaverImpl auto() { return new SaverImpl(androidx.compose.runtime.saveable.SaverKt.autoSaver()); }

    @SuppressWarnings("unchecked")
    private SaverImpl(androidx.compose.runtime.saveable.Saver saver) {
        this.saver = saver;
    }

    public Object save(androidx.compose.runtime.saveable.SaverScope scope, Object value) { return saver.save(scope, value); }

    public Object restore(Object value) { return saver.restore(value); }
}
