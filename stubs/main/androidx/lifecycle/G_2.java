package androidx.lifecycle;

/** androidx.lifecycle.MutableLiveData under its shrunk name: k = setValue, i = postValue, d = getValue, e = observe. */
public class G_2<T> extends MutableLiveData<T> {
    public G_2(T value) { super(value); }
    public G_2() { super(); }

    public void k(T value) { setValue(value); }
    public void i(T value) { postValue(value); }
    public T d() { return getValue(); }
    public void e(LifecycleOwner owner, Observer<? super T> observer) { observe(owner, observer); }
}
