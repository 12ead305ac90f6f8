package app.state;

/** androidx.lifecycle.LiveData under a made-up name (stubs/remap.txt maps it). */
public abstract class ObservableValue extends androidx.lifecycle.LiveData<Object> {
}
