package E9;

/** kotlin.Unit under a made-up name: INSTANCE and a are Unit.INSTANCE. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
