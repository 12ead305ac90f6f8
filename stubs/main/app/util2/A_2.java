package app.util2;

/** kotlin.reflect.KTypeProjection under its shrunk name (stubs/remap.txt maps it; a = getVariance, b = getType). */
public abstract class A_2 {
    public kotlin.reflect.KVariance a;
    public ba.x_2 b;

    private A_2() {
    }
}
