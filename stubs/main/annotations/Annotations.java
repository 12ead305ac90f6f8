package annotations;

/** kotlin-reflect's descriptors.annotations.Annotations under a made-up name: EMPTY. */
public final class Annotations {
    public static final kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations EMPTY =
            kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations.Companion.getEMPTY();
}
