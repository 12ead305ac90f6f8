package flags;

/** A flag that DispatchAction 19 sets. */
public final class FlagHolder {
    public boolean value;
}
