package U9;

/** kotlin.jvm.internal.Ref.BooleanRef under its shrunk name: a = element. */
public final class v_2 {
    public boolean a;
}
