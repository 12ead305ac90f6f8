package observable;

/** androidx.lifecycle.MutableLiveData under a made-up name (stubs/remap.txt maps it). */
public abstract class ObservableValue extends androidx.lifecycle.MutableLiveData<Object> {
}
