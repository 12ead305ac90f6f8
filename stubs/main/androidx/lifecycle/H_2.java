package androidx.lifecycle;
public interface H_2<T> { void a(T value); }
