package app.lang.internal;

/** kotlin.jvm.internal.Ref.BooleanRef under a made-up name (stubs/remap.txt maps it): element. */
public final class PickerViewModel {
    public boolean element;
}
