package A0;

/** androidx.lifecycle.MutableLiveData under its shrunk name (an app-made observable): u = getValue, w = observe, B = setValue. */
public class D_2 extends androidx.lifecycle.MutableLiveData<Object> {
    public D_2(Object value) { super(value); }
    public D_2() { super(); }

    public Object u() { return getValue(); }
    public void w(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer observer) { observe(owner, observer); }
    public void B(Object value) { setValue(value); }
}
