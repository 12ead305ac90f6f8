package U9;

/** kotlin.jvm.internal.Ref.IntRef under its shrunk name: a = element. */
public final class x_2 {
    public int a;
}
