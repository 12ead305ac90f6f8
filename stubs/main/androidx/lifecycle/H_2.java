package androidx.lifecycle;

/** androidx.lifecycle.Observer under its shrunk name (stubs/remap.txt maps it; a = onChanged). */
public interface H_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) { a(value); }
}
