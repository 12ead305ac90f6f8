package U9;

/** kotlin.jvm.internal.Ref.LongRef under its shrunk name: a = element. */
public final class y_2 {
    public long a;
}
