package app.util;

/** kotlin.jvm.internal.Reflection under a made-up name: INSTANCE.getClassRef = getOrCreateKotlinClass. */
public final class PropertyHost {
    public static final PropertyHost INSTANCE = new PropertyHost();

    public app.meta.TypeRef getClassRef(Class type) { return (app.meta.TypeRef) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type); }
}
