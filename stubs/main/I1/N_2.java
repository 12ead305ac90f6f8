package I1;

/** A static map R8 left in ViewCompat (its view property animators), only read by the app: a. */
public final class N_2 {
    public static final java.util.WeakHashMap a = new java.util.WeakHashMap();
}
