package androidx.lifecycle;

/** androidx.lifecycle.MutableLiveData under its shrunk name: k = setValue, i = postValue, d = getValue, e = observe. */
public class G_2 extends MutableLiveData<Object> {
    public G_2(Object value) { super(value); }
    public G_2() { super(); }

    public void k(Object value) { setValue(value); }
    public void i(Object value) { postValue(value); }
    public Object d() { return getValue(); }
    public void e(LifecycleOwner owner, Observer observer) { observe(owner, observer); }
}
