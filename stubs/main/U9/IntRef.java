package U9;

/** kotlin.jvm.internal.Ref.IntRef under a made-up name: element. */
public final class IntRef {
    public int element;
}
