package U9;

/** kotlin.jvm.internal.Ref.ObjectRef under its shrunk name: a = element. */
public final class z_2 {
    public Object a;
}
