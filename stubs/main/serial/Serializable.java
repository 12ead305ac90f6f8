package serial;

/** kotlinx.serialization's @Serializable under a made-up name (stubs/remap.txt maps it): compile-only. */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Serializable {
}
