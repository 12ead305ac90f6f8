package types;

/** kotlin-reflect's types.TypeAttributes under a made-up name: Empty. */
public final class TypeAttributes {
    public static final kotlin.reflect.jvm.internal.impl.types.TypeAttributes Empty =
            kotlin.reflect.jvm.internal.impl.types.TypeAttributes.Companion.getEmpty();
}
