package U9;

/** kotlin.jvm.internal.Reflection under its shrunk name: a = its factory. */
public final class A_2 {
    public static final B_2 a = new B_2();
}
